package com.prirara.ad;

/**
 * Ad unit ids of the banner placements.
 */
public class AdUnit {

    public static class AdMob {
        public static final String BN_HOME = "YOUR_ADMOB_HOME_BANNER_UNIT_ID";
        public static final String BN_COMPRESS = "YOUR_ADMOB_COMPRESS_BANNER_UNIT_ID";
        public static final String BN_EXTRACT = "YOUR_ADMOB_EXTRACT_BANNER_UNIT_ID";
    }
}

/*
 * Names placement points by string, with a nested enum for timing.
 */
package com.prirara.ad.interstitialAd;

public enum InterstitialPlacement {
    IT_BEFORE("IT_BEFORE"),
    IT_AFTER("IT_AFTER"),
    APP_OPEN_AD("APP_OPEN_AD");

    public final String name;

    InterstitialPlacement(String name) {
        this.name = name;
    }


    /**
     * Returns the same home ad unit id whatever placement is passed.
     */
    public static String getAdMobInterstitialId(InterstitialPlacement interstitialPlacement) {
        return "YOUR_HOME_INTERSTITIAL_AD_UNIT_ID";
    }

    public String getName() {
        return this.name;
    }

    /**
     * Timing relative to an action, each constant carrying its lowercase string value.
     */
    public enum When {
        before("before"),
        after("after");

        public final String value;

        When(String showName) {
            this.value = showName;
        }

        public String getValue() {
            return this.value;
        }

    }
}

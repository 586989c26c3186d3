/*
 * Native banner placement "nt_home" with fixed AdMob, MAX and Pangle ids, an empty FAN id and a
 * null Unity id. The Pangle id keys the PNativeAd fallback when AdMob fails.
 */
package com.prirara.ad.adoption.nativebannerad;

public class BrowserNativeAd extends AdNativeBannerAd {
    @Override
    public String getPlacementName() {
        // Also the inventory name looked up in load.
        return "nt_home";
    }

    @Override
    public String getApplovinId() {
        return "YOUR_MAX_NATIVE_SMALL_AD_UNIT_ID";
    }

    @Override
    public String getAdMobUnitId() {
        return "YOUR_ADMOB_HOME_NATIVE_UNIT_ID";
    }

    @Override
    public String getFanUnitId() {
        return "";
    }

    @Override
    public String getUnityId() {
        return null;
    }

    @Override
    public String getPangleId() {
        return "YOUR_PANGLE_NATIVE_ID";
    }
}

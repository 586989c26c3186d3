/*
 * Fixes the AdMob unit ID and the "nt_exit" placement name for an AdMobNativeAd subclass.
 */
package com.prirara.ad;

public class ExitNativeAd extends AdMobNativeAd {

    @Override
    public String getAdMobUnitID() {
        return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    }

    @Override
    public String getPlacementName() {
        return "nt_exit";
    }
}

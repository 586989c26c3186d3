/*
 * AdMob placement keyed it_home2 with its own ad unit id; showing status comes straight from the
 * base class.
 */
package com.prirara.ad.interstitialAd;

public class HomeInterstitial2 extends AdMobInterstitial {

    @Override
    public String getAdId() {
        return "YOUR_HOME2_INTERSTITIAL_AD_UNIT_ID";
    }

    @Override
    public String getAdPlace() {
        return "it_home2";
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}

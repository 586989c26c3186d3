/*
 * AdMob placement keyed it_home with its own ad unit id; showing status comes straight from the
 * base class.
 */
package com.prirara.ad.interstitialAd;

public class HomeInterstitial extends AdMobInterstitial {

    @Override
    public String getAdId() {
        return "YOUR_HOME_INTERSTITIAL_AD_UNIT_ID";
    }

    @Override
    public String getAdPlace() {
        return "it_home";
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}

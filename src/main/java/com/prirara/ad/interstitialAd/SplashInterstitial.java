/*
 * AdMob placement keyed it_splash with its own ad unit id.
 */
package com.prirara.ad.interstitialAd;

public class SplashInterstitial extends AdMobInterstitial {
  @Override
  public String getAdId() {
    return "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID";
  }

  @Override
  public String getAdPlace() {
    return "it_splash";
  }
}

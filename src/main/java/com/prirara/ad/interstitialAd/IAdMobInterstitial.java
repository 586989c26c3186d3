/*
 * Contract each placement meets for the registry: load, show with a result listener, state
 * queries.
 */
package com.prirara.ad.interstitialAd;

import android.app.Activity;

public interface IAdMobInterstitial {

    void load(Activity activity);

    void show(Activity activity, ShowAdsListener showAdsListener);

    boolean isLoaded();

    boolean isLoading();

    boolean isShowing();
}

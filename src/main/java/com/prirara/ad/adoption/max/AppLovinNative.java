/*
 * Loads one AppLovin MAX native ad using the SDK's own template view, places it in a
 * caller-supplied container, and reports the outcome through a ShowAdsListener. Subclasses supply
 * the ad unit id and the placement name. Each load call tears down the previous loader and ad,
 * builds a new loader whose callbacks swap the fresh ad in, and then sends the request. The ad,
 * loader and loaded flag are shared by load, the callbacks and onDestroy.
 */
package com.prirara.ad.adoption.max;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.prirara.ad.LogUtil;
import com.prirara.ad.interstitialAd.ShowAdsListener;

public abstract class AppLovinNative implements IAppLovinbNative {
    /**
     * Recreated on every load call that passes the guard; the previous loader is destroyed first.
     */
    public MaxNativeAdLoader adLoader;
    public MaxAd ad;
    /**
     * Set true only in onNativeAdLoaded; cleared on bad input, on load failure and when a prior ad
     * is discarded.
     */
    public boolean loaded = false;


    @Override
    public void load(Context context, ViewGroup container, ShowAdsListener listener) {
        // An empty id, a missing container or a missing listener ends the call with loaded false
        // and no request sent.
        if (TextUtils.isEmpty(getAdId()) || container == null || listener == null) {
            LogUtil.logMessage("Placement is loading or loaded...");
            loaded = false;
            return;
        }
        // The old ad is released before the old loader because it was produced by that loader.
        if (adLoader != null) {
            if (ad != null) {
                adLoader.destroy(ad);
                ad = null;
                loaded = false;
            }
            adLoader.destroy();
        }
        adLoader = new MaxNativeAdLoader(getAdId(), context);
        adLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                LogUtil.logMessage("load ad onNativeAdLoaded:  ");
                // Destroys an ad still held in the field before the new one replaces it.
                if (AppLovinNative.this.ad != null) {
                    adLoader.destroy(AppLovinNative.this.ad);
                }
                loaded = true;
                AppLovinNative.this.ad = ad;
                container.removeAllViews();
                container.addView(nativeAdView);
                listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);

            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                LogUtil.logMessage("load ad onNativeAdLoadFailed:  " + error.getMessage());
                // Failure leaves the container's current children untouched and only reports FAIL.
                loaded = false;
                listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {

            }
        });
        adLoader.loadAd();
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    public abstract String getAdId();

    public abstract String getPlaceName();

    @Override
    public void onDestroy() {
        // The ad is released through the loader, so it goes before the loader itself.
        if (ad != null) {
            adLoader.destroy(ad);
        }
        if (adLoader != null) adLoader.destroy();
    }
}

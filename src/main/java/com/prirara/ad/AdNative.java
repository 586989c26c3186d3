/*
 * Keeps at most one native ad object per placement in a shared map, made on demand by get().
 * load() goes through get() and so may create the ad, while show() reads the map directly, so a
 * placement must be loaded before it can show; destroy() empties the map, and the next get()
 * builds a fresh ad.
 */
package com.prirara.ad;

import android.content.Context;
import android.widget.RelativeLayout;

import com.prirara.ad.interstitialAd.ShowAdsListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The AdMob native ads by placement name. Only "nt_exit" has an ad class (ExitNativeAd); any
 * other name reports FAIL on load.
 */
public class AdNative {

    public static final AdNative INSTANCE = new AdNative();

    public final Map<String, AdMobNativeAd> ads = new HashMap<>();

    public AdMobNativeAd get(String placement) {
        AdMobNativeAd ad = ads.get(placement);
        if (ad == null && "nt_exit".equals(placement)) {
            ad = new ExitNativeAd();
            ads.put(placement, ad);
        }
        return ad;
    }

    public void load(Context context, String placement, ShowAdsListener listener) {
        AdMobNativeAd ad = get(placement);
        if (ad == null) {
            if (listener != null) listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            return;
        }
        ad.load(context, listener);
    }

    public void show(RelativeLayout container, String placement) {
        // Reads the map without creating, so show() before any load or after destroy() finds
        // nothing and does nothing.
        AdMobNativeAd ad = ads.get(placement);
        if (ad != null) {
            ad.show(container);
        }
    }

    public void destroy() {
        for (AdMobNativeAd ad : ads.values()) {
            ad.destroy();
        }
        ads.clear();
    }
}

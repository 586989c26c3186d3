// Stand-in for the AppLovin MAX SDK (not served): ads never fill.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    /**
     * The given view is ignored and no ad is requested; unlike the MAX SDK, this stub only posts a
     * "No Fill" failure.
     */
    public void loadAd(MaxNativeAdView nativeAdView) {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxError error = () -> "No Fill";
            if (listener != null) listener.onNativeAdLoadFailed(adUnitId, error);
        });
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
    }
}

// Stand-in for the Pangle SDK (not served): ads never fill.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class PAGInterstitialAd {
    /**
     * Unlike Pangle, this stub requests no ad: every load ends in onError.
     */
    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "No fill"));
    }

    public abstract void setAdInteractionListener(PAGInterstitialAdInteractionListener listener);

    public abstract void show(Activity activity);
}

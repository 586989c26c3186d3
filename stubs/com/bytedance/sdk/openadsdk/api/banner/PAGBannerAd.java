// Stand-in for the Pangle SDK (not served): ads never fill.
package com.bytedance.sdk.openadsdk.api.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class PAGBannerAd {
    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "No fill"));
    }

    public abstract View getBannerView();
}

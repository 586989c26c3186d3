// Stand-in for Unity Ads (not served): ads never fill.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    private final String placementId;
    private Listener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Always reports a failed load on the main thread, so no banner content is ever added to this
     * view.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill for placement " + placementId));
        });
    }

    public abstract static class Listener {
        public void onBannerLoaded(BannerView bannerAdView) {
        }

        public void onBannerClick(BannerView bannerAdView) {
        }

        public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        }
    }
}

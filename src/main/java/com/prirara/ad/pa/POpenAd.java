package com.prirara.ad.pa;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.prirara.ad.AdConfigManager;
import com.prirara.ad.LogUtil;

/**
 * The Pangle app-open ad, shown by the splash when neither AdMob ad is ready.
 */
public class POpenAd {

    public static POpenAd instance;

    public PAGAppOpenAd openAd;
    public boolean loading = false;
    public boolean showing = false;

    public static synchronized POpenAd get() {
        if (instance == null) {
            instance = new POpenAd();
        }
        return instance;
    }

    public boolean isLoaded() {
        return openAd != null;
    }

    /**
     * Pro users, a held ad or a load in flight start no request.
     */
    public void fetchAd() {
        if (loading || openAd != null || AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) {
            return;
        }
        loading = true;
        PAGAppOpenAd.loadAd("YOUR_PANGLE_OPEN_PLACEMENT_ID", new PAGAppOpenRequest(), new PAGAppOpenAdLoadListener() {
            @Override
            public void onAdLoaded(PAGAppOpenAd ad) {
                loading = false;
                openAd = ad;
            }

            @Override
            public void onError(int code, String message) {
                loading = false;
                openAd = null;
                LogUtil.logMessage("Pangle open ad load fail: " + code + " " + message);
            }
        });
    }

    /**
     * Returns false, with the listener not called, when there is no ad to show. Otherwise the
     * listener runs once the ad is closed.
     */
    public boolean show(Activity activity, OnShowAdCompleteListener listener) {
        if (openAd == null || showing) {
            return false;
        }
        PAGAppOpenAd ad = openAd;
        ad.setAdInteractionListener(new PAGAppOpenAdInteractionListener() {
            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
                showing = false;
                if (listener != null) listener.onShowAdComplete();
            }
        });
        // The held ad is used up by this show.
        openAd = null;
        showing = true;
        ad.show(activity);
        return true;
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }
}

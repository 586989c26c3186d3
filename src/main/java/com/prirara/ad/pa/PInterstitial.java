package com.prirara.ad.pa;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.prirara.ad.AdConfigManager;
import com.prirara.ad.LogUtil;
import com.prirara.ad.adoption.openad.DialogLoadingAds;
import com.prirara.ad.interstitialAd.ShowAdsListener;

import org.jetbrains.annotations.NotNull;

import unnamed.ShowInterstitialRunnable;

/**
 * The Pangle interstitial. One ad is held at a time; showing it clears it and the next one is
 * loaded when it closes.
 */
public class PInterstitial {

    public static PInterstitial instance;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public PAGInterstitialAd interstitialAd;
    public boolean loading = false;
    public boolean showing = false;

    public static synchronized PInterstitial get() {
        if (instance == null) {
            instance = new PInterstitial();
        }
        return instance;
    }

    public boolean isITPangleShowing() {
        return showing;
    }

    public boolean isLoaded() {
        return interstitialAd != null;
    }

    /**
     * Pro users, a held ad or a load in flight start no request.
     */
    public void loadInterstitial() {
        if (loading || interstitialAd != null || AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) {
            return;
        }
        loading = true;
        PAGInterstitialAd.loadAd("YOUR_PANGLE_INTERSTITIAL_PLACEMENT_ID", new PAGInterstitialRequest(), new PAGInterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                loading = false;
                interstitialAd = ad;
            }

            @Override
            public void onError(int code, String message) {
                loading = false;
                interstitialAd = null;
                LogUtil.logMessage("Pangle interstitial load fail: " + code + " " + message);
            }
        });
    }

    /**
     * Returns false, with the listener not called, when there is no ad to show; the caller goes
     * on itself. Otherwise a loading dialog shows for 1000 ms before the ad, and the listener hears
     * COMPLETED when the ad closes.
     */
    public boolean showAd(@NotNull Activity activity, @NotNull ShowAdsListener listener) {
        if (interstitialAd == null || showing || activity.isFinishing()) {
            return false;
        }
        DialogLoadingAds loadingDialog = new DialogLoadingAds(activity);
        loadingDialog.show();
        handler.postDelayed(new ShowInterstitialRunnable(this, loadingDialog, listener, activity), 1000);
        return true;
    }
}

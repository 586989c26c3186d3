package com.prirara.ad.adoption.openad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import azip.master.jni.AZIPApplication;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.prirara.ad.AdConfigManager;
import com.prirara.ad.LogUtil;
import com.prirara.ad.adoption.cos.GUtil;
import com.prirara.ad.config.AdsConfigPreferences;
import com.prirara.ad.config.AdsInventoryItem;
import com.prirara.ad.config.AdsInventoryManager;
import com.prirara.ad.config.SourceHelper;

import java.util.Date;

import unnamed.BackKeyDismissListener;

import zip.unrar.R;

/**
 * Loads and shows one app open ad at a time, with a full screen loading dialog behind it.
 * appOpenAd is null from the moment a shown ad is dismissed or fails until the next load succeeds.
 */
public class AppOpenAdManager {

    /**
     * Minimum time since the placement's stored capping time before a new load: 2 * 60 * 1000 =
     * 120000 ms.
     */
    private static final long TIMEOUT_CAPPING = 2 * 60 * 1000; // 2 minutes

    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
        /**
         * Called instead of onShowAdComplete when no ready ad exists; the caller gets only one of
         * the two.
         */
        void doNotShow();
    }

    /**
     * The AppOpenAd instance.
     */
    public AppOpenAd appOpenAd = null;

    /**
     * Keep track of if content is currently showing.
     */
    public boolean isShowingAd = false;
    public boolean isLoading = false;

    public Dialog dialog;


    /**
     * Clearing the ad first is required, because loadAd returns early while isAdAvailable() is
     * true. A load already in flight still blocks the new one.
     */
    public void resetAdsOpen(Context context){
        appOpenAd = null;
        loadAd(context);
    }

    /**
     * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
     */
    public long loadTime = 0;

    public void showAdIfAvailable(@NonNull final Activity activity) {
        showAdIfAvailable(activity, new NoOpShowAdCompleteListener());
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable(@NonNull final Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        LogUtil.m("ad showAdIfAvailable");
        // If the app open ad is already showing, do not show the ad again.
        final OnShowAdCompleteListener listener = onShowAdCompleteListener;
        // Pro users never see the ad. Neither listener method is called on this path.
        if (isShowingAd || AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) {
            LogUtil.m("The app open ad is already showing.");
            return;
        }

        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isAdAvailable()) {
            LogUtil.m("The app open ad is not ready yet.");
            // The caller is told at once; the load below only readies an ad for a later call.
            listener.doNotShow();
            loadAd(activity);
            return;
        }

        LogUtil.m("Will show ad.");
        // A failure while building the dialog is printed and the ad is still shown.
        try {

            dialog = new Dialog(activity, R.style.AppTheme);
            //---- show dialog
            final View view = LayoutInflater.from(activity).inflate(R.layout.dl_loading_ad, null, false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.CENTER);
            }

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            // The dialog is not cancelable, so back presses reach only
            // BackKeyDismissListener.INSTANCE.
            dialog.setOnKeyListener(BackKeyDismissListener.INSTANCE);
            LogUtil.m("Show dialog loading ads");
            dialog.show();
            //---- end
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Must be set before show() so dismissal and show failure clear the state below.
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Set the reference to null so isAdAvailable() returns false.
                        AppOpenAdManager.this.appOpenAd = null;
                        isShowingAd = false;

                        LogUtil.m("onAdDismissedFullScreenContent.");
                        listener.onShowAdComplete();
                        // Runs after appOpenAd is nulled, otherwise loadAd would see a held ad and
                        // return without loading.
                        loadAd(activity);
                        dismissDialog(AppOpenAdManager.this, activity);

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Set the reference to null so isAdAvailable() returns false.
                        AppOpenAdManager.this.appOpenAd = null;
                        isShowingAd = false;

                        LogUtil.m("onAdFailedToShowFullScreenContent: " + adError.getMessage());
                        listener.onShowAdComplete();
                        loadAd(activity);
                        dismissDialog(AppOpenAdManager.this, activity);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        LogUtil.m("onAdShowedFullScreenContent.");
                    }
                });
        // Set before show() so a second call while the ad is up returns early. Both the dismissed
        // and the failed callback reset it.
        isShowingAd = true;
        appOpenAd.show(activity);
    }
    /**
     * Load an ad.
     *
     * @param context the context of the activity that loads the ad
     */
    public final void loadAd(Context context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoading || isAdAvailable()) {
            return;
        }

        AdsInventoryItem placementItem = AdsInventoryManager.get().getAdsPlacement("app_open");
        // All must hold to load. A missing capping time defaults to 0, so it always passes.
        // Example: stored 1000000, now 1100000, difference 100000 <= 120000, so no load.
        boolean canLoadAds = placementItem != null && GUtil.isConnected(AZIPApplication.context.getApplicationContext())
                && (System.currentTimeMillis() - AdsConfigPreferences.getInstance(AZIPApplication.context.getApplicationContext()).getTimeCapping(placementItem.getName(), 0)) > TIMEOUT_CAPPING
                && placementItem.isActive()
                && SourceHelper.getInstance().isAllowLoadAd();
        if (canLoadAds && !AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) {
            // Set before the request so repeat calls return early; both load callbacks clear it.
            isLoading = true;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(
                    context, "ca-app-pub-0000000000000000/0000000000", request,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            // Called when an app open ad has loaded.
                            appOpenAd = ad;
                            isLoading = false;
                            // Read by isAdAvailable for the 4 hour expiry.
                            loadTime = (new Date()).getTime();

                            LogUtil.m("APP_OPEN2 onAdLoaded.");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Called when an app open ad has failed to load.
                            isLoading = false;
                            LogUtil.m(" APP_OPEN2 onAdFailedToLoad: " + loadAdError.getMessage());
                        }
                    });
        }
    }
    /**
     * Check if ad exists and can be shown.
     */
    public final boolean isAdAvailable() {
        // An ad older than 4 hours (4 * 3600000 = 14400000 ms) counts as unavailable, so loadAd
        // replaces it.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    /**
     * Does nothing when activity is null. Exceptions from dismiss() are swallowed.
     */
    public static void  dismissDialog(AppOpenAdManager appOpenAdManager, Activity activity) {
        if (activity != null) {
            try {
                if (appOpenAdManager.dialog != null && appOpenAdManager.dialog.isShowing())
                    appOpenAdManager.dialog.dismiss();
            } catch (Exception ex) {
                // pass
            }
        }
    }
}

/*
 * Keeps one app open ad for the whole app through the shared INSTANCE. load() requests an ad only
 * when the "app_open" placement exists with AdMob enabled and no ad is held, and the load callback
 * stores the result. show(activity) puts up a transparent full-screen dialog, attaches the shared
 * full-screen callback and displays the ad, unless an ad is already showing or the pro version is
 * on. Dismissal or a failed show clears the ad and the showing flag and closes the dialog, so
 * load() must run again before the next show.
 */
package com.prirara.ad.adoption.openad;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import azip.master.jni.AZIPApplication;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.prirara.ad.AdConfigManager;
import com.prirara.ad.LogUtil;
import com.prirara.ad.config.AdsInventoryItem;
import com.prirara.ad.config.AdsInventoryManager;

import zip.unrar.R;

public class OpenAdHelper {
    /**
     * Activity from the last successful show(); the full-screen callback passes it to
     * hideDialogLoading, which closes the dialog only when it is non-null.
     */
    private Activity activity;

    /**
     * Built again by initDialog on every show, replacing the previous one.
     */
    private Dialog dialog;

    /**
     * Set only once the SDK reports the ad on screen, and cleared on dismissal or a failed show;
     * show() refuses to run while it is true.
     */
    private boolean isShowingAd = false;

    private AppOpenAd appOpenAd = null;

    /**
     * Result of the most recent load callback: true after onAdLoaded, false after
     * onAdFailedToLoad.
     */
    private boolean isLoaded = false;

    /**
     * Single shared instance; the private constructor prevents any other.
     */
    public static final OpenAdHelper INSTANCE = new OpenAdHelper();


    /**
     * OpenAdHelper is a utility class to manage app open ad.
     */
    private OpenAdHelper() {
    }

    /**
     * Storing the ad here makes isAdAvailable() true and gives show() something to display.
     */
    public  AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
        @Override
        public void onAdLoaded(AppOpenAd appOpenAd) {
            OpenAdHelper.this.appOpenAd = appOpenAd;
            LogUtil.m("AppOpenAd onAdLoaded");
            isLoaded = true;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            LogUtil.m("AppOpenAd " + loadAdError.toString());
            isLoaded = false;
        }
    };

    /**
     * Attached to the ad in show() just before it is displayed.
     */
    public  FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            // Set the ad reference to null so you don't show the ad a second time.
            appOpenAd = null;
            isShowingAd = false;

            hideDialogLoading(activity);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            appOpenAd = null;
            isShowingAd = false;

            hideDialogLoading(activity);
        }

        @Override
        public void onAdShowedFullScreenContent() {
            isShowingAd = true;
        }
    };

    /**
     * A missing placement counts as disabled; otherwise the placement's AdMob flag decides.
     */
    private boolean enablePlacement() {
        AdsInventoryItem placement = AdsInventoryManager.get().getAdsPlacement("app_open");
        if (placement == null) {
            LogUtil.m("Disable");
            return false;
        }  else {
            LogUtil.m("PlacementModel");
            return placement.isEnableAdmob();
        }
    }

    /**
     * Skips while an ad is held, so the single slot is refilled only after a show clears it.
     * Exceptions are caught and printed, so callers never see them.
     */
    public void load() {
        try {
            boolean canLoadAds = enablePlacement()
                    && !isAdAvailable();
            if (canLoadAds) {
                LogUtil.m("AppOpenAd load");
                AdRequest request = getAdRequest();
                // Loads with the application context, so load() needs no activity.
                AppOpenAd.load(AZIPApplication.ctx(), "ca-app-pub-0000000000000000/1111111111", request, loadCallback);
            } else {
                LogUtil.m("disaple");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the ad's show call was reached; it returns false when an ad is
     * showing, none is held, the pro version is on, or any step throws.
     */
    public boolean show(Activity activity){
        try {
            boolean canShowAds = !isShowingAd && isAdAvailable() && appOpenAd != null;
            if (canShowAds && !AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) {
                LogUtil.m("AppOpenAd show");
                this.activity = activity;
                // The dialog is shown before the ad and stays until the full-screen callback
                // closes it.
                initDialog(activity);
                // The callback must be set before showing so that dismissal and failure come back
                // to this helper.
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(activity);
                return true;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Any exception is only printed, so show() still displays the ad without the dialog.
     */
    private void initDialog(Activity activity){
        if (activity == null) {
            return;
        }

        try {
            dialog = new Dialog(activity, R.style.AppTheme);
            //---- show dialog
            final View view = LayoutInflater.from(activity).inflate(R.layout.background_open_ads, null, false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.CENTER);
            }

            // Window features must be requested before content is set, so this has to come before
            // setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            // Touch cancelling is off; only the key listener below can close the dialog early.
            dialog.setCancelable(false);
            // The back key dismisses on ACTION_DOWN and consumes that event; its ACTION_UP and all
            // other keys return false and get default handling.
            dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        dialogInterface.dismiss();
                        return true;
                    }
                }

                return false;
            });
            LogUtil.m("Show dialog loading ads");
            dialog.show();
            //---- end
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The activity argument only gates the call; errors from dismissing are swallowed.
     */
    private void hideDialogLoading(Activity activity) {
        if (activity != null) {
            try {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            } catch (Exception ignored) {
                // pass
            }
        }
    }

    private AdRequest getAdRequest() {
        AdRequest request = new AdRequest.Builder().build();
        return request;
    }

    /**
     * True whenever an ad is held; the time it was loaded is not checked.
     */
    public boolean isAdAvailable(){
        return appOpenAd != null;
    }

    public boolean isLoaded(){
        return isLoaded;
    }
}

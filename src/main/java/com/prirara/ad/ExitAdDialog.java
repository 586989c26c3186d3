/*
 * Prepares and shows a bottom-anchored exit dialog holding the "nt_exit" native ad. loadAds must
 * run first: it checks the Activity, pro status, connectivity and the placement's AdMob switch,
 * builds the dialog, and starts the native load, whose result ExitAdLoadListener handles.
 * isShowExitAds later shows that dialog when adReady is set and the user is not premium, and
 * onDestroyView dismisses it if it is still showing.
 */
package com.prirara.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.utils.AppPreference;

import com.prirara.ad.config.AdsInventoryItem;
import com.prirara.ad.config.AdsInventoryManager;
import com.prirara.ad.helper.AppHelper;

import unnamed.ClickDispatcher;
import unnamed.KeyBlocker;

import zip.unrar.R;
import zip.unrar.billing.utils.AppDefaultConfig;

public class ExitAdDialog {


    public Context context;
    public boolean adReady = false;
    public Dialog exitNativeAdDialog;

    public ExitAdDialog(Context context) {
        this.context = context;
    }


    /**
     * Returns false while no dialog exists, so calling this before a successful loadAds shows
     * nothing; a true result tells the caller the exit dialog is now on screen.
     */
    public boolean isShowExitAds() {
        if (exitNativeAdDialog == null) return false;
        if (adReady && !AppPreference.isActivePremium()) {
            if (exitNativeAdDialog != null) {
                exitNativeAdDialog.show();
            }
            return true;
        } else {
            return false;
        }
    }


    /**
     * Returns true once the dialog is built and the ad load has started, not when the ad has
     * arrived; any exception while building it is printed and turns into false.
     */
    public boolean loadAds() {
        if (!(context instanceof Activity)) {
            return false;
        }
        try {
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return false;
            }
            if (AppDefaultConfig.isPro() || !AppHelper.isConnected()) {
                return false;
            }
            AdsInventoryItem adsInventoryItem = AdsInventoryManager.get().getAdsPlacement("nt_exit");
            if (!adsInventoryItem.isEnableAdmob()) return false;

            // adReady is set before the load finishes, so the dialog can be shown while its
            // placeholder is still visible.
            adReady = true;
            exitNativeAdDialog = new Dialog(context);
            // Initialize the View of the dialog
            final View rootView = LayoutInflater.from(context).inflate(R.layout.ex_ad_exit_view, null, false);
            RelativeLayout adView = rootView.findViewById(R.id.root_ad_view);
            View viewAdsPlaceHolder = rootView.findViewById(R.id.viewAdsPlaceHolder);

            AdNative.INSTANCE.load(context, "nt_exit", new ExitAdLoadListener(this, viewAdsPlaceHolder, adView, adsInventoryItem));


            // Handle quit button click
            rootView.findViewById(R.id.tv_quit).setOnClickListener(new ClickDispatcher(this, ((Activity) context), 1));

            Window window = exitNativeAdDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            exitNativeAdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            exitNativeAdDialog.setContentView(rootView);
            // Back-press cancellation is off, and key events go to KeyBlocker.listener instead.
            exitNativeAdDialog.setCancelable(false);
            exitNativeAdDialog.setOnKeyListener(KeyBlocker.listener);

            //set width
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Bottom gravity, together with the full-width, wrap-content layout set just above,
            // makes the dialog a strip along the screen's lower edge.
            window.setGravity(Gravity.BOTTOM);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void onDestroyView() {
        if (exitNativeAdDialog != null && exitNativeAdDialog.isShowing()) {
            exitNativeAdDialog.dismiss();
        }
    }


}

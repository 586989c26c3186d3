/*
 * Receives the outcome of the "nt_exit" native load started by ExitAdDialog.loadAds and fills the
 * dialog's ad container. Success shows the loaded native ad; failure falls back either to Pangle,
 * whose result ExitAdFallbackListener handles, or to an AGNativeAdView. Both outcomes set the
 * dialog's adReady flag.
 */
package com.prirara.ad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prirara.ad.adoption.cos.AGNativeAdView;
import com.prirara.ad.config.AdsInventoryItem;
import com.prirara.ad.interstitialAd.ShowAdsListener;
import com.prirara.ad.pa.PNativeAd;

public final class ExitAdLoadListener implements ShowAdsListener {
    public final ExitAdDialog dialog;
    public final View placeHolder;
    public final RelativeLayout adView;
    public final AdsInventoryItem adsInventoryItem;


    public ExitAdLoadListener(ExitAdDialog dialog, View placeHolder, RelativeLayout adView, AdsInventoryItem adsInventoryItem) {
        this.dialog = dialog;
        this.placeHolder = placeHolder;
        this.adView = adView;
        this.adsInventoryItem = adsInventoryItem;

    }

    @Override
    public final void onShowCompleted(ShowAdsListener.CodeType status) {
        if (status == ShowAdsListener.CodeType.COMPLETED) {
            dialog.adReady = true;
            placeHolder.setVisibility(View.GONE);
            AdNative.INSTANCE.show(adView, "nt_exit");
        } else if (status == ShowAdsListener.CodeType.FAIL) {
            dialog.adReady = true;
            // The placement's Unity Ads switch decides this fallback path even though the path
            // leads to a Pangle placement; any status other than COMPLETED or FAIL changes
            // nothing.
            if (adsInventoryItem.isEnableUnityAds()) {
                PNativeAd.get().getPlace("YOUR_PANGLE_NATIVE_PLACEMENT_ID").loadLarge(adView, new ExitAdFallbackListener(this));
            } else {
                placeHolder.setVisibility(View.GONE);
                AGNativeAdView nativeView = new AGNativeAdView(adView.getContext());
                nativeView.loadAd();
                boolean canShow = nativeView.show();
                // The container is cleared and refilled only when show() reports it can display;
                // otherwise the container keeps its children while the placeholder is already
                // hidden.
                if (canShow) {
                    adView.removeAllViews();
                    adView.addView(nativeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }
    }

}

/*
 * Handles the result of the Pangle large native load for the exit dialog: on FAIL it tries a large
 * native ad from NativeExitLarge in the same ad container, passing the placeholder and container
 * to an AdPlaceholderListener; any other result hides the placeholder.
 */
package com.prirara.ad;

import android.view.View;

import com.prirara.ad.adoption.max.NativeExitLarge;
import com.prirara.ad.interstitialAd.ShowAdsListener;

import unnamed.AdPlaceholderListener;

public final class ExitAdFallbackListener implements ShowAdsListener {
    public final ExitAdLoadListener loadListener;


    public ExitAdFallbackListener(ExitAdLoadListener loadListener) {
        this.loadListener = loadListener;

    }

    @Override
    public final void onShowCompleted(ShowAdsListener.CodeType status) {
        if (status == ShowAdsListener.CodeType.FAIL) {
            // Fall back to the large MAX native ad
            new NativeExitLarge().load(loadListener.adView.getContext(), loadListener.adView, new AdPlaceholderListener(loadListener.placeHolder, loadListener.adView));
        } else {
            loadListener.placeHolder.setVisibility(View.GONE);
        }
    }

}

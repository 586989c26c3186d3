/*
 * Reacts to full-screen events of a loaded AdMob interstitial by reaching through the load
 * callback to the placement that owns the ad. Dismissal and show failure both drop the spent ad
 * and report a result to the placement's stored show listener; only dismissal also starts loading
 * a fresh ad.
 */
package com.prirara.ad.interstitialAd;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.prirara.ad.LogUtil;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    final private AdMobInterstitial.AdLoadCallback owner;


    public AdFullScreenCallback(AdMobInterstitial.AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.owner.owner.interstitialAd = null;
        ShowAdsListener listener = this.owner.owner.showListener;
        if (listener != null) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        }
        this.owner.owner.loading = false;
        // Reloads with the activity captured when the ad was loaded; loading is reset just before
        // because load returns early while it is true.
        this.owner.owner.load(owner.activity);
        this.owner.owner.showing = false;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        this.owner.owner.interstitialAd = null;
        LogUtil.m("The ad failed to show.");
        ShowAdsListener listener = this.owner.owner.showListener;
        if (listener != null) {
            listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
        }
        this.owner.owner.showing = false;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        LogUtil.m("The ad was shown.");
        this.owner.owner.showing = true;
    }
}

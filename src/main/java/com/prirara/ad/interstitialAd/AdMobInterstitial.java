/*
 * Base for one AdMob interstitial placement that holds at most one loaded ad plus loading and
 * showing flags. load sends an asynchronous request whose AdLoadCallback stores the ad and
 * attaches an AdFullScreenCallback; that callback later clears the ad, notifies showListener and
 * reloads. Subclasses supply only the ad unit id and place name.
 */
package com.prirara.ad.interstitialAd;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.prirara.ad.LogUtil;

public abstract class AdMobInterstitial implements IAdMobInterstitial {
    public boolean loading = false;
    public boolean showing = false;
    public InterstitialAd interstitialAd;
    public ShowAdsListener showListener;

    public abstract String getAdId();

    public abstract String getAdPlace();

    @Override
    public void load(Activity activity) {
        if (TextUtils.isEmpty(this.getAdId())) {
            return;
        }

        // These guards stop duplicate requests: a request already in flight or an ad already held
        // makes this a no-op.
        if (this.loading) {
            return;
        }

        if (this.isLoaded()) {
            return;
        }

        // Set before the asynchronous call so a second load before the callback returns is
        // rejected; both callback outcomes clear it.
        this.loading = true;
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, this.getAdId(), adRequest,
                new AdMobInterstitial.AdLoadCallback(this, activity));
    }

    @Override
    public void show(Activity activity, ShowAdsListener onAdCloseListener) {
        // Stored even when no ad exists, because AdFullScreenCallback reads this field to report
        // the result after the ad closes or fails.
        this.showListener= onAdCloseListener;
        if (this.interstitialAd== null) {
            if (onAdCloseListener!= null) {
                onAdCloseListener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }
        } else {
            // Marked before show so status checks see it at once; AdFullScreenCallback resets it
            // on dismissal or failure.
            this.showing = true;
            this.interstitialAd.show(activity);
        }
    }

    @Override
    public boolean isLoaded() {
        return this.interstitialAd!= null;
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public boolean isShowing() {
        return this.showing;
    }


    class AdLoadCallback extends InterstitialAdLoadCallback {
        final AdMobInterstitial owner;
        final Activity activity;


        public AdLoadCallback(AdMobInterstitial owner, Activity activity) {
            this.owner = owner;
            this.activity = activity;
        }

        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            LogUtil.m("admob onAdFailedToLoad: " + loadAdError.toString());
            this.owner.interstitialAd = null;
            this.owner.loading = false;
        }

        @Override
        public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            LogUtil.m("admob The ad was onAdLoaded.");
            this.owner.loading = false;
            this.owner.interstitialAd = interstitialAd;
            interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
        }
    }
}

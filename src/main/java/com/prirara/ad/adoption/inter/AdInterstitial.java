/*
 * Holds one AdMob interstitial for a placement and loads it on demand through the Google Mobile
 * Ads SDK. loadAdmob sets the loading flag, and the SDK callback either stores the loaded ad or
 * clears it. Both callbacks reset the flag, so isLoaded reflects the outcome of the last request.
 */
package com.prirara.ad.adoption.inter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.prirara.ad.helper.LogUtils;

public class AdInterstitial {
  public static final int MAX_DELAY_SHOW_AD = 1000;

  public boolean loading = false;
  public InterstitialAd loadedAd;

  public void loadAdmob(Activity activity, String adMobUnitId) {
    // Skipping while an ad is held or a request is in flight keeps at most one outstanding request
    // per instance.
    if (isLoaded() || loading) {
      LogUtils.logE("Placement is loaded or loading");
      return;
    }

    loading = true;
    LogUtils.logE("Loading... " + adMobUnitId);
    AdRequest adRequest = new AdRequest.Builder().build();
    InterstitialAd.load(activity, adMobUnitId, adRequest, new InterstitialAdLoadCallback() {
      @Override
      public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        loadedAd = interstitialAd;
        loading = false;
      }

      @Override
      public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        LogUtils.logE("onAdFailedToLoad: " + loadAdError.toString());
        // Clearing the ad keeps isLoaded false, so the next loadAdmob call can retry instead of
        // returning early.
        loadedAd = null;
        loading = false;
      }
    });
  }

  public boolean isLoaded() {
    return loadedAd != null;
  }

  public boolean isShowing() {
    return false;
  }
}

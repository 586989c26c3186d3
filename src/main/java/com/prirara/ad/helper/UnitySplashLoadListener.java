/*
 * Load callback for the splash placement that sets its own isUnityAdsSplashLoaded flag, separate
 * from the interstitial flag. A failure also clears isITUnityAdsShowing and logs the error message
 * instead of the placement id.
 */
package com.prirara.ad.helper;

import com.prirara.ad.LogUtil;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnitySplashLoadListener implements IUnityAdsLoadListener {
  @Override
  public void onUnityAdsAdLoaded(String placementId) {
    LogUtil.logMessage("onUnityAdsAdLoaded: " + placementId);
    UnityHelper.isUnityAdsSplashLoaded = true;
  }

  @Override
  public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    LogUtil.logMessage("onUnityAdsFailedToLoad: " + message);
    UnityHelper.isITUnityAdsShowing = false;
    UnityHelper.isUnityAdsSplashLoaded = false;
  }
}

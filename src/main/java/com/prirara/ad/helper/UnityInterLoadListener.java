/*
 * Load callback for an interstitial placement that records success or failure in UnityHelper's
 * static flags; a failure also clears isITUnityAdsShowing.
 */
package com.prirara.ad.helper;

import com.prirara.ad.LogUtil;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityInterLoadListener implements IUnityAdsLoadListener {
  @Override
  public void onUnityAdsAdLoaded(String placementId) {
    LogUtil.logMessage("onUnityAdsAdLoaded: " + placementId);
    UnityHelper.isUnityAdsLoaded = true;


  }

  @Override
  public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    LogUtil.logMessage("onUnityAdsFailedToLoad: " + placementId);
    UnityHelper.isUnityAdsLoaded = false;
    UnityHelper.isITUnityAdsShowing = false;
  }
}

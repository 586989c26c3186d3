/*
 * Load callback whose success and failure methods both ignore the result and leave UnityHelper's
 * flags untouched.
 */
package com.prirara.ad.helper;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityInterReloadListener implements IUnityAdsLoadListener {
  @Override
  public void onUnityAdsAdLoaded(String placementId) {
  }

  @Override
  public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
  }
}

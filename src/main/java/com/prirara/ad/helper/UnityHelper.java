package com.prirara.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.prirara.ad.AdConfigManager;
import com.prirara.ad.LogUtil;
import com.prirara.ad.adoption.inter.AdInterstitialManager;
import com.prirara.ad.adoption.openad.DialogLoadingAds;
import com.prirara.ad.interstitialAd.ShowAdsListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import unnamed.UnityShowRunnable;

/**
 * Static flags here are shared with the load listeners, which set them.
 */
public class UnityHelper {

  /**
   * The no-argument Handler binds to the looper of the thread that first loads this class. Posted
   * shows run there.
   */
  private static final Handler handler = new Handler();
  public static boolean isUnityAdsLoaded = false;

  public static boolean isITUnityAdsShowing = false;
  public static boolean isUnityAdsSplashLoaded = false;

  /**
   * Pro version skips Unity entirely. Once initialized, "inter_all" is loaded twice, once for each
   * listener, and each sets its own flag.
   */
  public static void init(Context context) {
    if (AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) {
      return;
    }
    if (!UnityAds.isInitialized()) {
      UnityAds.initialize(context, AdConfigManager.getInstance().getmDefaultConfig().getUnityAppId(), AppHelper.debugMode(), new IUnityAdsInitializationListener() {
        @Override
        public void onInitializationComplete() {
          String bannerAdUnitId =  "inter_all";
          UnityAds.load(bannerAdUnitId, new UnitySplashLoadListener());
          UnityAds.load(bannerAdUnitId, new UnityInterLoadListener());
        }

        @Override
        public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
          isITUnityAdsShowing = false;
          LogUtil.logMessage("onInitializationFailed: ");

        }
      });
    }
  }

  public static Handler getHandler() {
    return handler;
  }


  /**
   * No loaded check is made. The listener gets onAdClose on both failure and completion. The
   * reload after completion uses a listener that changes no flags.
   */
  public static void showInterstitial(Activity activity, String interstitialUnitId, AdInterstitialManager.OnInterstitialShowListener listener) {
    LogUtil.logMessage("(isITUnityAdsShowing == true");
    UnityAds.show(activity, interstitialUnitId, new IUnityAdsShowListener() {

      @Override
      public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        if (listener != null)
          listener.onAdClose();
        LogUtil.logMessage("(onUnityAdsShowFailure == true");
      }

      @Override
      public void onUnityAdsShowStart(String placementId) {
        isITUnityAdsShowing = true;
        LogUtil.logMessage("(onUnityAdsShowStart == true");
      }

      @Override
      public void onUnityAdsShowClick(String placementId) {
        LogUtil.logMessage("(onUnityAdsShowClick == true");
      }

      @Override
      public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        LogUtil.logMessage("(onUnityAdsShowComplete == true");
        isITUnityAdsShowing = false;
        if (listener != null)
          listener.onAdClose();
        if (placementId.equals("inter_all")) {
          UnityAds.load("inter_all", new UnityInterReloadListener());
        }
      }
    });
  }

  /**
   * A true result means a show was posted, not shown. In pro version, onAdClose fires at once and
   * the result is false.
   */
  public static boolean show(Activity activity, String adUnitId, AdInterstitialManager.OnInterstitialShowListener onInterAdShowFailed) {
    if (AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) {
      if (onInterAdShowFailed != null) {
        isITUnityAdsShowing = false;
        LogUtil.logMessage("(onInterAdShowFailed != null ");
        onInterAdShowFailed.onAdClose();
      }
      return false;
    }
    handler.post(new UnityShowRunnable(activity, adUnitId, onInterAdShowFailed, 1));
    return true;
  }

  /**
   * Pro reports COMPLETED and not loaded reports FAIL, and both return false. Otherwise a loading
   * dialog shows for 1000 ms before the ad.
   */
  public static boolean show2(Activity activity, String unitId, ShowAdsListener onInterAdShowFailed) {
    if (AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) {
      if (onInterAdShowFailed != null) {
        isITUnityAdsShowing = false;
        onInterAdShowFailed.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
      }
      return false;
    }
    if (!isUnityAdsLoaded) {
      if (onInterAdShowFailed != null) {
        isITUnityAdsShowing = false;
        onInterAdShowFailed.onShowCompleted(ShowAdsListener.CodeType.FAIL);
      }
      return false;
    }
    DialogLoadingAds dialogLoadingAds = new DialogLoadingAds(activity);
    dialogLoadingAds.show();
    getHandler().postDelayed(() -> {
      // Dismissed only while the activity is alive.
      if (dialogLoadingAds != null && dialogLoadingAds.isShowing() && !activity.isFinishing()) {
        dialogLoadingAds.dismiss();
      }
      UnityAds.show(activity, unitId, new IUnityAdsShowListener() {

        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
          if (onInterAdShowFailed != null)
            onInterAdShowFailed.onShowCompleted(ShowAdsListener.CodeType.FAIL);
          LogUtil.logMessage("onUnityAdsShowFailure: " + placementId);
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
          isITUnityAdsShowing = true;
          LogUtil.logMessage("onUnityAdsShowStart: " + placementId);
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
          LogUtil.logMessage("onUnityAdsShowClick: " + placementId);
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
          LogUtil.logMessage("onUnityAdsShowComplete: " + placementId);
          isITUnityAdsShowing = false;
          if (onInterAdShowFailed != null)
            onInterAdShowFailed.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
          if (placementId.equals("inter_all")) {
            // This reload sets isUnityAdsLoaded for the next show2. It is not cleared on show,
            // only when a load fails.
            UnityAds.load("inter_all", new UnityShowReloadListener());
          }
        }
      });
    }, 1000);
    return true;
  }
}

/*
 * Decides whether an interstitial may be shown now and which network shows it. A single timestamp
 * under the key it_home caps shows to one every two minutes across all placements, and it is
 * written only when a show is started. AdMob placements are tried in the order Home, Home2,
 * Splash; if none is loaded, all three are asked to load and the PInterstitial and then Unity
 * paths are tried. The listener gets COMPLETED whenever nothing is shown, so callers can continue
 * without waiting.
 */
package com.prirara.ad.interstitialAd;

import android.app.Activity;

import com.prirara.ad.AdConfigManager;
import com.prirara.ad.LogUtil;
import com.prirara.ad.config.AdsConfigPreferences;
import com.prirara.ad.helper.AppHelper;
import com.prirara.ad.helper.UnityHelper;
import com.prirara.ad.pa.PInterstitial;

import org.jetbrains.annotations.NotNull;

public class AdInterstitialExecutor {


    public static boolean isExpiredTime() {
        long currentClickTime = System.currentTimeMillis();
        // With no stored time the default 0 makes the elapsed time equal to the current epoch
        // millis, so the first call counts as expired. Example: a last show 90 000 ms ago gives 90
        // 000 > 120 000, false, so the ad is skipped.
        long elapsedTime = currentClickTime - AdsConfigPreferences.getInstance(AdConfigManager.getInstance().getContext()).getTimeCapping("it_home", 0);
        return elapsedTime > getTimeCappingConfig();
    }

    public static boolean showInterAds(@NotNull Activity activity, @NotNull String placement, @NotNull String when, @NotNull ShowAdsListener onCloseAd) {
        if (!AppHelper.isConnected() || !isExpiredTime()) {
            onCloseAd.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        } else {
            AdInterstitial Ads = AdInterstitial.INSTANCE;
            if (Ads.isLoaded(AdInterstitial.PlacementLoad.Home)) {
                Ads.show(activity, AdInterstitial.PlacementLoad.Home, onCloseAd);
                // Recording the time as soon as the show starts blocks further shows for the
                // capping window even before the ad closes.
                AdsConfigPreferences.getInstance(AdConfigManager.getInstance().getContext()).putTimeCapping("it_home", System.currentTimeMillis());
                LogUtil.m(placement + " lastTimeShow=====: " + System.currentTimeMillis());
                return true;
            } else if (Ads.isLoaded(AdInterstitial.PlacementLoad.Home2)) {
                Ads.show(activity, AdInterstitial.PlacementLoad.Home2, onCloseAd);
                AdsConfigPreferences.getInstance(AdConfigManager.getInstance().getContext()).putTimeCapping("it_home", System.currentTimeMillis());
                LogUtil.m(placement + " lastTimeShow=====: " + System.currentTimeMillis());
                return true;
            } else if (Ads.isLoaded(AdInterstitial.PlacementLoad.Splash)) {
                Ads.show(activity, AdInterstitial.PlacementLoad.Splash, onCloseAd);
                AdsConfigPreferences.getInstance(AdConfigManager.getInstance().getContext()).putTimeCapping("it_home", System.currentTimeMillis());
                LogUtil.m(placement + " lastTimeShow=====: " + System.currentTimeMillis());
                return true;
            } else {
                // Nothing cached yet: start loading every placement and fall back to the other networks.
                Ads.load(activity, AdInterstitial.PlacementLoad.Home);
                Ads.load(activity, AdInterstitial.PlacementLoad.Home2);
                Ads.load(activity, AdInterstitial.PlacementLoad.Splash);
                if (PInterstitial.get().showAd(activity, onCloseAd)) {
                    AdsConfigPreferences.getInstance(AdConfigManager.getInstance().getContext()).putTimeCapping("it_home", System.currentTimeMillis());
                    return true;
                } else if (UnityHelper.isUnityAdsLoaded) {
                    UnityHelper.show2(activity, "inter_all", onCloseAd);
                    AdsConfigPreferences.getInstance(AdConfigManager.getInstance().getContext()).putTimeCapping("it_home", System.currentTimeMillis());
                    return true;
                } else {
                    onCloseAd.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                    return false;
                }
            }
        }
    }

    public static long getTimeCappingConfig() {
        // 2 * 60 * 1000 = 120 000 ms, the capping window.
        return  2 * 60 * 1000;
    }

}

package com.prirara.ad.utils;

import android.app.Activity;

import com.prirara.ad.AdConfigManager;
import com.prirara.ad.config.AdsInventoryItem;
import com.prirara.ad.config.AdsInventoryManager;
import com.prirara.ad.interstitialAd.AdInterstitialExecutor;
import com.prirara.ad.interstitialAd.ShowAdsListener;

public class AdUtils {

    /**
     * Shows an interstitial for the placement before the user's action goes on. The listener is
     * always called once: PRO for pro users, COMPLETED when the placement is off or no ad shows,
     * and after the ad otherwise.
     */
    public static void showAdsInter(String placement, Activity activity, ShowAdsListener listener) {
        if (AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) {
            listener.onShowCompleted(ShowAdsListener.CodeType.PRO);
            return;
        }
        AdsInventoryItem item = AdsInventoryManager.get().getAdsPlacement(placement);
        if (!item.isEnableAdmob()) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return;
        }
        AdInterstitialExecutor.showInterAds(activity, placement, item.getWhen(), listener);
    }
}

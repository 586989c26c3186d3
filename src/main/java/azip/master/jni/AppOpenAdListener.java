/*
 * Callbacks for an app-open ad: after it shows, the current time is stored as the time cap for the
 * home interstitial key; when no ad is shown, the purchase screen opens.
 */
package azip.master.jni;

import com.prirara.ad.AdConfigManager;
import com.prirara.ad.adoption.openad.AppOpenAdManager;
import com.prirara.ad.config.AdsConfigPreferences;

import zip.unrar.billing.PurchaseActivity;

public final class AppOpenAdListener implements AppOpenAdManager.OnShowAdCompleteListener {
    @Override
    public final void onShowAdComplete() {
        AdsConfigPreferences instance = AdsConfigPreferences.getInstance(AdConfigManager.getInstance().getContext());
        instance.putTimeCapping("it_home", System.currentTimeMillis());
    }

    @Override
    public final void doNotShow() {
        PurchaseActivity.open(AZIPApplication.context);
    }
}

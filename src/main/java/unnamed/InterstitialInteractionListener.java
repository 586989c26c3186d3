package unnamed;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.prirara.ad.LogUtil;
import com.prirara.ad.interstitialAd.ShowAdsListener;
import com.prirara.ad.pa.PInterstitial;

/**
 * Follows one shown Pangle interstitial: when it closes, the held ad is dropped, the caller goes
 * on with COMPLETED and the next ad is loaded.
 */
public final class InterstitialInteractionListener implements PAGInterstitialAdInteractionListener {
    public final PInterstitial interstitial;
    public final ShowAdsListener listener;

    public InterstitialInteractionListener(PInterstitial interstitial, ShowAdsListener listener) {
        this.interstitial = interstitial;
        this.listener = listener;
    }

    @Override
    public final void onAdShowed() {
        LogUtil.logMessage("Pangle interstitial showed");
    }

    @Override
    public final void onAdClicked() {
        LogUtil.logMessage("Pangle interstitial clicked");
    }

    @Override
    public final void onAdDismissed() {
        interstitial.showing = false;
        interstitial.interstitialAd = null;
        if (listener != null) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        }
        interstitial.loadInterstitial();
    }
}

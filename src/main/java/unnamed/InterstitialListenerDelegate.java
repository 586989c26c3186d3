/*
 * Forwards each interstitial ad event to whatever listener is currently assigned, through one
 * shared INSTANCE. Callers change the public listener field to redirect events. While that field
 * is null, every event is dropped without error.
 */
package unnamed;

import com.prirara.ad.adoption.cos.AGInterstitialAdListener;
import com.prirara.ad.adoption.cos.AppPromo;

public final class InterstitialListenerDelegate implements AGInterstitialAdListener {
    public static InterstitialListenerDelegate INSTANCE = new InterstitialListenerDelegate();
    /**
     * Receives the forwarded events; it can be replaced at any time, and null silences them.
     */
    public AGInterstitialAdListener listener;
    public AppPromo promo;

    public InterstitialListenerDelegate() {
    }

    @Override // com.prirara.ad.adoption.cos.AGAdListener
    public final void onAdClicked() {
        if (this.listener != null) {
            this.listener.onAdClicked();
        }
    }

    @Override // com.prirara.ad.adoption.cos.AGAdListener
    public final void onAdLoaded(AppPromo appPromo) {
        if (this.listener != null) {
            this.listener.onAdLoaded(appPromo);
        }
    }

    @Override // com.prirara.ad.adoption.cos.AGAdListener
    public final void onError(String str) {
        if (this.listener != null) {
            this.listener.onError(str);
        }
    }

    @Override // com.prirara.ad.adoption.cos.AGInterstitialAdListener
    public final void onInterstitialDismissed() {
        if (this.listener != null) {
            this.listener.onInterstitialDismissed();
        }
    }

    @Override // com.prirara.ad.adoption.cos.AGInterstitialAdListener
    public final void onInterstitialDisplayed() {
        if (this.listener != null) {
            this.listener.onInterstitialDisplayed();
        }
    }

    @Override // com.prirara.ad.adoption.cos.AGAdListener
    public final void onLoggingImpression() {
        if (this.listener != null) {
            this.listener.onLoggingImpression();
        }
    }
}

package unnamed;

import android.view.ViewGroup;

import com.prirara.ad.adoption.cos.AGNativeBannerAdView;
import com.prirara.ad.adoption.nativebannerad.AdNativeBannerAd;
import com.prirara.ad.interstitialAd.ShowAdsListener;

/**
 * Last step of the native banner chain, after the small MAX ad: on FAIL the banner's cross-promo
 * view takes the container, as on the AdMob failure path without Unity.
 */
public final class NativeSmallCallback implements ShowAdsListener {
    public final AdNativeBannerAd ad;
    public final ViewGroup container;

    public NativeSmallCallback(AdNativeBannerAd ad, ViewGroup container) {
        this.ad = ad;
        this.container = container;
    }

    @Override
    public final void onShowCompleted(ShowAdsListener.CodeType codeType) {
        if (codeType == ShowAdsListener.CodeType.FAIL) {
            AGNativeBannerAdView adView = ad.adView;
            if (adView != null && adView.show()) {
                container.removeAllViews();
                // A view already attached elsewhere is not moved.
                if (adView.getParent() != null) return;
                container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}

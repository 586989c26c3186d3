/*
 * Fallback for a native banner: when showing completes with FAIL, it loads a NativeSmall for the
 * same placement into the same container. Any other result does nothing.
 */
package unnamed;

import android.view.ViewGroup;

import com.prirara.ad.adoption.max.NativeSmall;
import com.prirara.ad.adoption.nativebannerad.AdNativeBannerAd;
import com.prirara.ad.interstitialAd.ShowAdsListener;

public final class NativeBannerFailListener implements ShowAdsListener {
    public final AdNativeBannerAd ad;
    public final ViewGroup container;

    public NativeBannerFailListener(AdNativeBannerAd adNativeBannerAd, ViewGroup viewGroup) {
        this.ad = adNativeBannerAd;
        this.container = viewGroup;
    }

    @Override // com.prirara.ad.interstitialAd.ShowAdsListener
    public final void onShowCompleted(ShowAdsListener.CodeType codeType) {
        if (codeType == ShowAdsListener.CodeType.FAIL) {
            AdNativeBannerAd adNativeBannerAd = this.ad;
            ViewGroup viewGroup = this.container;
            // NativeSmallCallback is handed the same ad and container.
            new NativeSmall(adNativeBannerAd.getPlacementName()).load(viewGroup.getContext(), viewGroup, new NativeSmallCallback(adNativeBannerAd, viewGroup));
        }
    }
}

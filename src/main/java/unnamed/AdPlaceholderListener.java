/*
 * Handles the end of an ad show attempt. It always hides adView. Only when the result is FAIL does
 * it build a native ad view in the placeholder's context and load it. If show() then returns true,
 * that view replaces everything in the placeholder, at full width and content height.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.prirara.ad.adoption.cos.AGNativeAdView;
import com.prirara.ad.interstitialAd.ShowAdsListener;

public final class AdPlaceholderListener implements ShowAdsListener {

	private final View adView;
	private final ViewGroup placeholder;

	public AdPlaceholderListener(View adView, ViewGroup placeholder) {
		this.adView = adView;
		this.placeholder = placeholder;
	}

	@Override
	public final void onShowCompleted(ShowAdsListener.CodeType codeType) {
		adView.setVisibility(View.GONE);

		if (codeType == ShowAdsListener.CodeType.FAIL) {
			// A new native view is made on every failure, so repeated failures each load a
			// separate ad.
			AGNativeAdView nativeAdView = new AGNativeAdView(placeholder.getContext());
			nativeAdView.loadAd();
			if (nativeAdView.show()) {
				placeholder.removeAllViews();
				placeholder.addView(nativeAdView, new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT
				));
			}
		}
	}
}

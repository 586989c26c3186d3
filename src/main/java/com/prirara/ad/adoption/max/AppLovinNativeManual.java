/*
 * Loads an AppLovin MAX native ad into a custom layout, shows it in a given container, and reports
 * success or failure through a ShowAdsListener. Each load builds a view binder that maps fixed
 * view ids (title, body, icon, media, options and call to action) inside the subclass layout to ad
 * assets. It then creates a fresh MaxNativeAdView from the binder, replaces any previous loader
 * and ad, and asks the new loader to render into that view. Subclasses choose the ad unit id, the
 * placement name and the layout resource.
 */
package com.prirara.ad.adoption.max;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.prirara.ad.LogUtil;
import com.prirara.ad.interstitialAd.ShowAdsListener;

import zip.unrar.R;

public abstract class AppLovinNativeManual implements IAppLovinbNative {
    /**
     * Rebuilt on each load; the loader renders into this view, which the callback then adds to the
     * container.
     */
    public MaxNativeAdView adView;
    public MaxNativeAdLoader adLoader;
    public MaxAd ad;
    public boolean loaded = false;

    @Override
    public void load(Context context, ViewGroup container, ShowAdsListener listener) {
        // An empty id, a null container or a null listener returns before any view or loader is
        // created.
        if (TextUtils.isEmpty(getAdId()) || container == null || listener == null) {
            LogUtil.logMessage("Placement is loading or loaded...");
            loaded = false;
            return;
        }
        // Create a native ad view
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(getLayout())
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        // A new view is made for each load, so a request does not render into an earlier request's
        // view.
        adView = new MaxNativeAdView(binder, context);


        // Unlike the template variant, loaded is not cleared here; it keeps a previous true value
        // until the new request succeeds or fails.
        if (adLoader != null) {
            if (ad != null) {
                adLoader.destroy(ad);
                ad = null;
            }
            adLoader.destroy();
        }
        adLoader = new MaxNativeAdLoader(getAdId(), context);
        adLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                LogUtil.logMessage("load ad onNativeAdLoaded:  ");
                if (AppLovinNativeManual.this.ad != null) {
                    adLoader.destroy(AppLovinNativeManual.this.ad);
                }
                loaded = true;
                AppLovinNativeManual.this.ad = ad;
                container.removeAllViews();
                // The view fills the container's width, and its height wraps the ad content.
                container.addView(nativeAdView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);

            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                LogUtil.logMessage("load ad onNativeAdLoadFailed:  " + error.getMessage());
                loaded = false;
                listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {

            }
        });
        // Passing adView makes the loader render the ad into this custom view.
        adLoader.loadAd(adView);
        LogUtil.logMessage("vo day");
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    public abstract String getAdId();

    public abstract String getPlaceName();

    /**
     * Layout resource handed to the binder; it holds the views whose ids are bound in load.
     */
    public abstract int getLayout();

    @Override
    public void onDestroy() {
        if (ad != null) {
            adLoader.destroy(ad);
        }
        if (adLoader != null) adLoader.destroy();
    }
}

/*
 * Base for one native banner placement: it fetches an AdMob native ad, renders it into an inflated
 * AdMob layout, and falls back to other sources when AdMob fails. load creates a fallback
 * AGNativeBannerAdView and requests AdMob with the container, while preeLoad requests with no
 * container. Both first check the pro flag and that the placement is active in the ads inventory.
 * The AdMob ad lands in nativeAd, which alone decides isLoaded, while loading marks a request in
 * flight. show binds that ad into the layout, or shows the fallback view when no ad has arrived.
 */
package com.prirara.ad.adoption.nativebannerad;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.prirara.ad.AdConfigManager;
import com.prirara.ad.R;
import com.prirara.ad.adoption.cos.AGNativeBannerAdView;
import com.prirara.ad.config.AdsInventoryItem;
import com.prirara.ad.config.AdsInventoryManager;
import com.prirara.ad.helper.AppHelper;
import com.prirara.ad.helper.LogUtils;
import com.prirara.ad.pa.PNativeAd;

import unnamed.NativeBannerFailListener;

public abstract class AdNativeBannerAd {
    /**
     * Set by the AdMob callback and cleared by load, preeLoad and destroy; isLoaded just tests
     * whether this is non-null.
     */
    public NativeAd nativeAd;
    /**
     * Fallback view created in load, or in show when no AdMob ad exists; it is added to the
     * container on AdMob failure only if its show call returns true.
     */
    public AGNativeBannerAdView adView;
    /**
     * Set true right after a request is sent and cleared on AdMob failure, in show and in destroy,
     * but not when onAdLoaded fires.
     */
    public boolean loading = false;

    public boolean isLoaded() {
        return nativeAd != null;
    }

    public boolean isLoading() {
        return loading;
    }

    public abstract String getPlacementName();

    public abstract String getApplovinId();

    public abstract String getAdMobUnitId();

    public abstract String getFanUnitId();

    public abstract String getUnityId();

    public abstract String getPangleId();

    /**
     * Clearing both fields lets AdNativeBanner's not-loaded-and-not-loading check allow a new
     * load.
     */
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        loading = false;
    }

    public void load(Context context, ViewGroup container, AdNativeBanner.NativeLoadingCallback nativeLoadingCallback) {
        if (AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) return;
        // Clears the earlier ad reference, so isLoaded stays false until the new ad arrives.
        this.nativeAd = null;
        LogUtils.logD("Load:native " + getPlacementName());
        AdsInventoryItem placement = AdsInventoryManager.get().getAdsPlacement(getPlacementName());
        // A placement that is missing from the inventory or switched off ends the call without
        // invoking the callback.
        if (placement == null || !placement.isActive()) {
            LogUtils.logE("Disable native edit!");
            return;
        }
        // Built before the AdMob request so it is ready to fill the container if AdMob fails.
        adView = new AGNativeBannerAdView(container.getContext());
        adView.loadAd();
        loadAdMob(context, nativeLoadingCallback, placement, container);
    }

    public void preeLoad(Context context, AdNativeBanner.NativeLoadingCallback nativeLoadingCallback) {
        if (AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) return;
        this.nativeAd = null;
        LogUtils.logD("Load: " + getPlacementName());
        AdsInventoryItem placement = AdsInventoryManager.get().getAdsPlacement(getPlacementName());
        if (placement == null || !placement.isActive()) {
            LogUtils.logE("Disable native edit!");
            return;
        }
        // With a null container, the fallback-view branch adds nothing on failure, and only the
        // callback reports the outcome.
        loadAdMob(context, nativeLoadingCallback, placement, null);
    }

    public final void loadAdMob(Context context, AdNativeBanner.NativeLoadingCallback nativeLoadingCallback, AdsInventoryItem placement, ViewGroup container) {
        // An empty AdMob id, or AdMob disabled for the placement, reports failure at once and
        // sends no request; loading is left unchanged.
        if (TextUtils.isEmpty(getAdMobUnitId()) || !placement.isEnableAdmob()) {
            if (nativeLoadingCallback != null)
                nativeLoadingCallback.onAdLoadFailed();
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(context, getAdMobUnitId())
                .forNativeAd(nativeAd1 -> {
                    nativeAd = nativeAd1;
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        loading = false;
                        LogUtils.logE(loadAdError.getMessage());
                        // When the inventory enables Unity Ads, the fallback request goes to
                        // PNativeAd under the Pangle id, with a NativeBannerFailListener bound to
                        // this placement and container.
                        if (placement.isEnableUnityAds()) {
                            PNativeAd.get().getPlace(getPangleId()).loadSmall(container,
                                    new NativeBannerFailListener(AdNativeBannerAd.this, container));
                        } else {
                            // The fallback view is used only when a container was given, the view
                            // exists, and its show call returns true.
                            if (container != null && adView != null && adView.show()) {
                                container.removeAllViews();
                                // If the fallback view already has a parent, the method returns
                                // here with the container already cleared and without calling
                                // onAdLoadFailed.
                                if (adView.getParent() != null) return;
                                container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            }
                        }
                        if (nativeLoadingCallback != null)
                            nativeLoadingCallback.onAdLoadFailed();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        if (nativeLoadingCallback != null)
                            nativeLoadingCallback.onAdLoaded();
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
        // Set after loadAd returns, so the flag reads true once the request is queued.
        loading = true;
    }

    /**
     * Fills the AdMob layout from the loaded ad when there is one, otherwise lazily creates and
     * shows the fallback view; any exception is printed and swallowed.
     */
    public void show(ViewGroup viewGroup, boolean animated) {
        try {
            if (viewGroup == null || AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) {
                return;
            }

            Context context = viewGroup.getContext();
            if (nativeAd != null) {
                View inflateView = LayoutInflater.from(context)
                        .inflate(R.layout.native_banner_admob_view, null, false);
                NativeAdView adView = inflateView.findViewById(R.id.native_ad_view);
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));

                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                MediaContent mediaContent = nativeAd.getMediaContent();
                if (mediaContent != null && adView.getMediaView() != null) {
                    adView.getMediaView().setMediaContent(mediaContent);
                }

                // A missing body or call to action is hidden with INVISIBLE and keeps its space,
                // while a missing icon below uses GONE and gives its space up.
                if (nativeAd.getBody() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }

                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }

                if (nativeAd.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(
                            nativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                // Registers the filled view with the ad after every asset view has been set.
                adView.setNativeAd(nativeAd);
                // The animated path hands both the new layout and the fallback view to
                // AppHelper.addViewAnimation; the plain path replaces the group's children.
                if (animated)
                    AppHelper.addViewAnimation(context, viewGroup, inflateView, this.adView, false);
                else {
                    viewGroup.removeAllViews();
                    viewGroup.addView(inflateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // Clears the in-flight flag once an ad is placed; nativeAd stays set, so the
                // placement still reads as loaded.
                loading = false;
                return;
            }
            // The fallback is built only once; if it already exists and no AdMob ad is loaded,
            // show does nothing further.
            if (adView == null) {
                adView = new AGNativeBannerAdView(viewGroup.getContext());
                adView.loadAd();
                loading = false;
                // The fallback view is added only when its show call returns true.
                if (adView.show()) {
                    viewGroup.removeAllViews();
                    viewGroup.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

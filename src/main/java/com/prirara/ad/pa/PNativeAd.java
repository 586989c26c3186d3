/*
 * Caches one Place per placement id in a shared map, made on the first getPlace(). A Place's load
 * asks Pangle for a native ad. In the load callback it keeps the ad, inflates the large or small
 * binding and hands that binding's views to render(). render() fills text, icon, media and logo,
 * swaps the container's content and registers the click and creative views. The listener is told
 * only after render() has returned.
 */
package com.prirara.ad.pa;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.prirara.ad.AdConfigManager;
import com.prirara.ad.LogUtil;
import com.prirara.ad.interstitialAd.ShowAdsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zip.unrar.databinding.DefPAdLayoutBinding;
import zip.unrar.databinding.NativeBannerPangleSmallViewBinding;

/**
 * Pangle native ads, one Place per placement id. A Place loads an ad and renders it into the
 * container at once; the listener hears COMPLETED once it is in, FAIL when the load fails.
 */
public class PNativeAd {

    public static PNativeAd instance;

    /**
     * Only getPlace() adds entries and nothing here removes them, so a Place and its last ad stay
     * for as long as the singleton holds this map.
     */
    public final Map<String, Place> places = new HashMap<>();

    public static synchronized PNativeAd get() {
        if (instance == null) {
            instance = new PNativeAd();
        }
        return instance;
    }

    /**
     * Returns the cached Place or creates and stores one, so repeated calls with the same id share
     * one Place and its nativeAd field.
     */
    public Place getPlace(String placementId) {
        Place place = places.get(placementId);
        if (place == null) {
            place = new Place(placementId);
            places.put(placementId, place);
        }
        return place;
    }

    public static class Place {
        public final String placementId;
        /**
         * Replaced by each successful load and set to null by a failed one.
         */
        public PAGNativeAd nativeAd;

        public Place(String placementId) {
            this.placementId = placementId;
        }

        /**
         * Large layout (def_p_ad_layout), used by the exit dialog.
         */
        public void loadLarge(RelativeLayout container, ShowAdsListener listener) {
            load(container, listener, true);
        }

        /**
         * Small layout (native_banner_pangle_small_view), used by the native banners.
         */
        public void loadSmall(ViewGroup container, ShowAdsListener listener) {
            load(container, listener, false);
        }

        /**
         * Pro users and a missing container get no request and no callback.
         */
        public void load(ViewGroup container, ShowAdsListener listener, boolean large) {
            // The container is checked here because the load callback later needs its context to
            // inflate and its children to replace.
            if (container == null || AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) {
                return;
            }
            // Each call starts a new request; if two are in flight, whichever callback arrives
            // last renders its ad and ends up in the container.
            PAGNativeAd.loadAd(placementId, new PAGNativeRequest(), new PAGNativeAdLoadListener() {
                @Override
                public void onAdLoaded(PAGNativeAd ad) {
                    nativeAd = ad;
                    // Both layouts are inflated without a parent; render() adds the root to the
                    // container itself, with match-parent width and wrap-content height.
                    LayoutInflater inflater = LayoutInflater.from(container.getContext());
                    if (large) {
                        DefPAdLayoutBinding binding = DefPAdLayoutBinding.inflate(inflater);
                        // Both bindings expose the same view names, so one render() call serves
                        // either layout.
                        render(ad, container, binding.getRoot(), binding.adHeadline, binding.adBody, binding.adCallToAction,
                                binding.adAppIcon, binding.layoutMediaView, binding.rlLogo, binding.ivListitemDislike);
                    } else {
                        NativeBannerPangleSmallViewBinding binding = NativeBannerPangleSmallViewBinding.inflate(inflater);
                        render(ad, container, binding.getRoot(), binding.adHeadline, binding.adBody, binding.adCallToAction,
                                binding.adAppIcon, binding.layoutMediaView, binding.rlLogo, binding.ivListitemDislike);
                    }
                    if (listener != null) listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                }

                @Override
                public void onError(int code, String message) {
                    nativeAd = null;
                    LogUtil.logMessage("Pangle native load fail: " + code + " " + message);
                    if (listener != null) listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                }
            });
        }

        public void render(PAGNativeAd ad, ViewGroup container, View root, TextView headline, TextView body, TextView callToAction,
                           ImageView icon, ViewGroup mediaLayout, ViewGroup logoLayout, View dislike) {
            // Icon, media and logo are filled only when the ad data has them; otherwise the
            // inflated layout keeps its own content in those views.
            PAGNativeAdData data = ad.getNativeAdData();
            headline.setText(data.getTitle());
            body.setText(data.getDescription());
            callToAction.setText(data.getButtonText());
            if (data.getIcon() != null) {
                Glide.with(icon.getContext()).load(data.getIcon().getImageUrl()).into(icon);
            }
            if (data.getMediaView() != null) {
                mediaLayout.removeAllViews();
                mediaLayout.addView(data.getMediaView());
            }
            if (data.getAdLogoView() != null) {
                logoLayout.removeAllViews();
                logoLayout.addView(data.getAdLogoView());
            }
            // Clearing first makes a reload replace the previous ad rather than stack a second one
            // beside it.
            container.removeAllViews();
            container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // Only the call-to-action is a click view; headline, body and icon are creative views,
            // and the dislike view goes to the same call.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(callToAction);
            List<View> creativeViews = new ArrayList<>();
            creativeViews.add(headline);
            creativeViews.add(body);
            creativeViews.add(icon);
            // The cast needs the root of each of the two layouts to be a ViewGroup, or this throws
            // ClassCastException after the views are already in the container.
            ad.registerViewForInteraction((ViewGroup) root, clickViews, creativeViews, dislike, new PAGNativeAdInteractionListener() {
                @Override
                public void onAdShowed() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdDismissed() {
                    // The dislike button closes the ad.
                    container.removeAllViews();
                }
            });
        }
    }
}

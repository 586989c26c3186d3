/*
 * Base banner view that loads one network per screen and falls back through the others. Attaching
 * it to a window runs createBannerAd, which hides the view when offline, on the pro version or
 * when the placement is inactive, and otherwise loads an AdMob adaptive banner. On an AdMob
 * failure, when the placement enables Unity Ads, the chain goes to Pangle, then AppLovin MAX, then
 * Unity, and each step is triggered by the previous one's failure or empty ID. Subclasses supply
 * the placement key and the per-network IDs; detaching destroys the AdMob and MAX views.
 */
package com.prirara.ad.adoption.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import azip.master.jni.AZIPApplication;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.prirara.ad.AdConfigManager;
import com.prirara.ad.LogUtil;
import com.prirara.ad.config.AdsConfigPreferences;
import com.prirara.ad.config.AdsInventoryItem;
import com.prirara.ad.config.AdsInventoryManager;
import com.prirara.ad.helper.AppHelper;
import com.prirara.ad.helper.LogUtils;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.unity3d.services.core.properties.ClientProperties;

import java.util.UUID;

import zip.unrar.R;

abstract public class BannerMediationAds extends RelativeLayout {

    /**
     * Starts false, and createBannerAd reads it to decide whether the view is hidden when AdMob is
     * not used.
     */
    private boolean isUnityAdLoad = false;
    public MaxAdView maxAdView;
    /**
     * Main-thread handler whose pending callbacks are cleared when the view is detached.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept so that onDetachedFromWindow can destroy the AdMob banner this view created.
     */
    private AdView bannerAdView;

    /**
     * Placement key constants equal to the values that BannerAdCompress and BannerAdExtract return
     * from getPlacement.
     */
    public @interface Placement {
        String bn_compress = "bn_compress";
        String bn_extract = "bn_extract";
    }

    /**
     * The key looked up in AdsInventoryManager to read the placement's active flag and its
     * per-network switches.
     */
    public abstract String getPlacement();

    /**
     * Each ID getter is checked with TextUtils.isEmpty: an empty AdMob ID skips AdMob, an empty
     * Pangle ID jumps to AppLovin, and an empty AppLovin or Unity ID hides the view.
     */
    public abstract String getAdMobId();

    public abstract String getUnityId();

    public abstract String getPangleId();

    public abstract String getApplovinId();


    public BannerMediationAds(Context context) {
        super(context);
    }

    public BannerMediationAds(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerMediationAds(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BannerMediationAds(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Casts the context to Activity, so a non-Activity context throws and createBannerAd's catch
     * hides the view. The width in dp is the pixel width divided by density, truncated: 1080 px at
     * density 2.625 gives 411 dp, and the anchored adaptive size for the current orientation is
     * computed for that width.
     */
    private AdSize getAdSize() {
        Activity activity = (Activity) getContext();
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity, adWidth);
    }


    /**
     * Loads an AppLovin banner, falling back to Unity on failure.
     */
    private void loadAppLovinAds() {
        // With no AppLovin ID the chain ends here and the view is hidden; Unity is not tried.
        if (TextUtils.isEmpty(getApplovinId())) {
            this.setVisibility(GONE);
            return;
        }

        maxAdView = new com.applovin.mediation.ads.MaxAdView(getApplovinId(), getContext());
        maxAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                LogUtil.logMessage("==== banner applovin loaded");
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // A load failure continues the chain to Unity, and a later display failure does
                // the same.
                LogUtil.logMessage("==== banner applovin onAdLoadFailed " + adUnitId);
                loadBNUnity();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                loadBNUnity();
            }
        });
        // Stretch to the width of the screen
        final boolean isTablet = AppLovinSdkUtils.isTablet(getContext());
        // The banner height is 90 dp on tablets and 50 dp otherwise, converted to pixels: 50 dp at
        // density 3 is 150 px.
        final int height = AppLovinSdkUtils.dpToPx(getContext(), isTablet ? 90 : 50);

        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        maxAdView.setBackgroundColor(Color.BLACK);
        // The MAX view replaces any earlier children before its load starts, and it stays in place
        // after a failure until a Unity banner loads and replaces it.
        removeAllViews();
        addView(maxAdView);
        LogUtil.logMessage("==== banner Applovin load");
        // Load the ad
        maxAdView.loadAd();
    }


    /**
     * Returns true as soon as the Unity request is set up, not when a banner has loaded; returns
     * false, with the view hidden, when there is no Unity ID.
     */
    private boolean loadBNUnity() {
        if (TextUtils.isEmpty(getUnityId())) {
            this.setVisibility(GONE);
            return false;
        }
        BannerView bannerUnity = new BannerView((Activity) getContext(), getUnityId(), UnityBannerSize.getDynamicSize(getContext()));
        // The Unity SDK is initialised on every call, and the banner is loaded only from the
        // completion callback; an initialisation failure is just logged, so no banner appears.
        UnityAds.initialize(ClientProperties.getApplicationContext(), AdConfigManager.getInstance().getmDefaultConfig().getUnityAppId(), true, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                bannerUnity.load();
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
                LogUtils.logI("error: " + unityAdsInitializationError + "========" + s);
            }
        });
        // When it loads, the Unity banner replaces all children; a load failure is only logged,
        // which ends the fallback chain with whatever child is already present.
        bannerUnity.setListener(new BannerView.Listener() {
            @Override
            public void onBannerLoaded(BannerView bannerAdView) {
                super.onBannerLoaded(bannerAdView);
                LogUtils.logI("error: vo day");
                removeAllViews();
                addView(bannerUnity);
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
                try {
                    super.onBannerFailedToLoad(bannerAdView, errorInfo);
                    LogUtils.logI("error: " + errorInfo.errorMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBannerClick(BannerView bannerView) {
                super.onBannerClick(bannerView);
            }
        });
        return true;
    }

    /**
     * Requests a fixed 320x50 Pangle banner; an empty ID or any load error moves on to AppLovin.
     */
    private void loadBannerPangle() {
        if (TextUtils.isEmpty(getPangleId())) {
            loadAppLovinAds();
            return;
        }
        LogUtil.logMessage("==== banner loadBannerPangle load");
        PAGBannerSize pagBannerSize = PAGBannerSize.BANNER_W_320_H_50;

        PAGBannerRequest request = new PAGBannerRequest(pagBannerSize);
        PAGBannerAd.loadAd(getPangleId(), request, new PAGBannerAdLoadListener() {
            @Override
            public void onError(int i, String s) {
                LogUtil.logMessage("=== load pangle onError: " + i + "=====" + s);
                loadAppLovinAds();
            }

            @Override
            public void onAdLoaded(PAGBannerAd pagBannerAd) {
                LogUtil.logMessage("=== load pangle success");
                if (pagBannerAd != null) {
                    removeAllViews();
                    addView(pagBannerAd.getBannerView());
                }
            }
        });
    }

    /**
     * Runs on every attach to a window. It returns early with the view hidden when offline, on the
     * pro version, or when the placement is inactive, and any exception on the way also hides the
     * view.
     */
    public void createBannerAd() {
        try {
            // The gray background, 6 px padding and a 50 dp minimum height reserve the banner's
            // space before any ad arrives; at density 2 the minimum height is 100 px.
            this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_3));
            this.setPadding(6, 6, 6, 6);
            this.setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
            if (!AppHelper.isConnected() || AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) {
                this.setVisibility(View.GONE);
                return;
            }

            AdsInventoryItem adsInventoryItem = AdsInventoryManager.get().getAdsPlacement(getPlacement());
            if (!adsInventoryItem.isActive()) {
                this.setVisibility(View.GONE);
                return;
            }
            this.setVisibility(View.VISIBLE);
            removeAllViews();
            if (adsInventoryItem.isEnableAdmob() && !TextUtils.isEmpty(getAdMobId())) {
                AdView adView = new AdView(getContext());
                bannerAdView = adView;
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // The AdView joins the layout only after it loads, replacing anything
                        // shown in the meantime.
                        removeAllViews();
                        addView(adView);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        try {
                            // Fallback to Pangle, and from there to AppLovin and Unity, happens
                            // only when the placement enables Unity Ads; otherwise a failed AdMob
                            // load leaves the gray placeholder.
                            if (adsInventoryItem.isEnableUnityAds()) {
                                loadBannerPangle();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }
                });
                adView.setAdUnitId(getAdMobId());
                adView.setAdSize(getAdSize());
                AdRequest adRequest = new AdRequest.Builder().build();


                // A remote-config flag, false by default, switches to a collapsible banner: the
                // request carries "collapsible" set to "bottom" and a new random request ID on
                // each load, and it replaces the plain request built above.
                boolean collapsibleBanner = AdsConfigPreferences.getInstance((AZIPApplication.context)).getBoolean("aziplite_enable_ads_banner_collapse", false);
                if (collapsibleBanner) {
                    Bundle extras = new Bundle();
                    extras.putString("collapsible", "bottom");
                    extras.putString("collapsible_request_id", UUID.randomUUID().toString());
                    adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                            .build();
                }

                adView.loadAd(adRequest);
            } else if (!isUnityAdLoad) {
                this.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        createBannerAd();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears pending handler work, then destroys the AdMob and MAX views and nulls their
        // fields so a later detach does not destroy them twice; a re-attach reloads through
        // createBannerAd.
        handler.removeCallbacksAndMessages(null);
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView = null;
        }
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // Pro status is rechecked whenever the view becomes visible, so a switch to the pro
        // version after the ad loaded hides the banner without waiting for a new attach.
        if (isVisible && AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) {
            setVisibility(GONE);
        }
    }
}

package com.prirara.ad;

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
import com.prirara.ad.config.AdsInventoryManager;
import com.prirara.ad.helper.LogUtils;
import com.prirara.ad.interstitialAd.ShowAdsListener;

import unnamed.CallbackAdapter;

/**
 * One AdMob native ad for one placement. load() reports COMPLETED or FAIL to its listener; show()
 * renders the held ad into a container.
 */
public abstract class AdMobNativeAd {

    public NativeAd nativeAd;
    public boolean loading = false;

    public abstract String getAdMobUnitID();

    public abstract String getPlacementName();

    /**
     * Pro users get no request and no callback. An empty unit id or AdMob off for the placement
     * reports FAIL at once.
     */
    public void load(Context context, ShowAdsListener listener) {
        if (AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) return;
        if (TextUtils.isEmpty(getAdMobUnitID()) || !AdsInventoryManager.get().getAdsPlacement(getPlacementName()).isEnableAdmob()) {
            if (listener != null) listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            return;
        }
        loading = true;
        AdLoader adLoader = new AdLoader.Builder(context, getAdMobUnitID())
                .forNativeAd(new CallbackAdapter(this))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        loading = false;
                        LogUtils.logE(loadAdError.getMessage());
                        if (listener != null) listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        loading = false;
                        if (listener != null) listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public boolean isLoaded() {
        return nativeAd != null;
    }

    /**
     * Does nothing without a held ad or for pro users.
     */
    public void show(ViewGroup container) {
        if (container == null || nativeAd == null || AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) {
            return;
        }
        Context context = container.getContext();
        View inflateView = LayoutInflater.from(context).inflate(R.layout.native_banner_admob_view, null, false);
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
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        container.removeAllViews();
        container.addView(inflateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        loading = false;
    }
}

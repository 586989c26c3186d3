package com.prirara.ad;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.prirara.ad.adoption.nativebannerad.AdNativeBannerAd;
import com.prirara.ad.config.AdsInventoryManager;
import com.prirara.ad.helper.LogUtils;
import com.prirara.ad.interstitialAd.ShowAdsListener;

import unnamed.CallbackAdapter;

/**
 * One AdMob native ad for one placement. load() reports COMPLETED or FAIL to its listener; show()
 * renders the held ad into a container as AdNativeBannerAd does.
 */
public abstract class AdMobNativeAd extends AdNativeBannerAd {

    public abstract String getAdMobUnitID();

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

    /**
     * Does nothing without a held ad or for pro users.
     */
    public void show(ViewGroup container) {
        if (nativeAd != null) show(container, false);
    }

    @Override
    public String getAdMobUnitId() {
        return getAdMobUnitID();
    }

    @Override
    public String getApplovinId() {
        return null;
    }

    @Override
    public String getFanUnitId() {
        return null;
    }

    @Override
    public String getUnityId() {
        return null;
    }

    @Override
    public String getPangleId() {
        return null;
    }
}

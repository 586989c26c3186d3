/*
 * Singleton registry that routes native banner requests by placement name to fixed
 * AdNativeBannerAd instances and guards them with connectivity and pro-version checks. Callers
 * either load into a container or preLoad without one, then call show once isLoaded is true. Both
 * loading paths skip a placement that is already loaded or still loading. Unknown placement names
 * are ignored: queries return false and actions do nothing.
 */
package com.prirara.ad.adoption.nativebannerad;

import android.content.Context;
import android.view.ViewGroup;

import com.prirara.ad.AdConfigManager;
import com.prirara.ad.helper.AppHelper;
import com.prirara.ad.helper.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class AdNativeBanner {
    public static final AdNativeBanner INSTANCE = new AdNativeBanner();
    /**
     * Filled in the constructor with "nt_archive" and "nt_home"; this class adds no other keys.
     */
    private final Map<String, AdNativeBannerAd> places = new HashMap<>();

    public interface NativeLoadingCallback {

        void onAdLoaded();

        void onAdLoadFailed();
    }

    /**
     * The constructor is public, so any instance other than INSTANCE holds its own separate ad
     * objects.
     */
    public AdNativeBanner() {
        places.put("nt_archive", new ArchiveNativeAd());
        places.put("nt_home", new BrowserNativeAd());
    }

    public void destroy(String placement) {
        // Any exception thrown while releasing the ad is printed and swallowed.
        try {
            AdNativeBannerAd adNativeBannerAd = places.get(placement);
            if (adNativeBannerAd != null)
                adNativeBannerAd.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isLoaded(String placement) {
        // Pro users always read as not loaded, so callers skip showing.
        if (AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) return false;
        AdNativeBannerAd AdNativeBannerAd = places.get(placement);
        if (AdNativeBannerAd != null) {
            return AdNativeBannerAd.isLoaded();
        }
        return false;
    }

    public boolean isLoading(String placement) {
        AdNativeBannerAd AdNativeAd = places.get(placement);
        if (AdNativeAd != null) {
            return AdNativeAd.isLoading();
        }
        return false;
    }

    public void load(Context context, ViewGroup native_ad_ctn, String placeName, NativeLoadingCallback nativeLoadingCallback) {
        // With no connection or a pro user, nothing is requested and the callback is not called.
        if (!AppHelper.isConnected() || AdConfigManager.getInstance().getmDefaultConfig().isProVersion())
            return;

        AdNativeBannerAd ad = places.get(placeName);
        // A placement that already holds an ad or has a request in flight is left alone, so
        // repeated calls do not stack requests.
        if (ad != null && !ad.isLoaded()  && !ad.isLoading()) {
            LogUtils.logE("native load ad at " + placeName);
            ad.load(context, native_ad_ctn, nativeLoadingCallback);
            return;
        }
        LogUtils.logE("Loading or loaded " + placeName);
    }

    public void preLoad(Context context, String placeName, NativeLoadingCallback nativeLoadingCallback) {
        if (!AppHelper.isConnected() || AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) return;
        AdNativeBannerAd ad = places.get(placeName);
        if (ad != null && !ad.isLoaded() && !ad.isLoading()) {
            LogUtils.logE("native load ad at " + placeName);
            // Same checks as load but with no container, so only the ad data is fetched and show
            // must place it later.
            ad.preeLoad(context, nativeLoadingCallback);
            return;
        }
        LogUtils.logE("Loading or loaded " + placeName);
    }

    public void show(ViewGroup viewGroup, String placeName) {
        // Defaults to animated insertion.
        show(viewGroup, placeName, true);
    }

    public void show(ViewGroup viewGroup, String placeName, boolean animated) {
        if (!AppHelper.isConnected() || viewGroup == null || AdConfigManager.getInstance().getmDefaultConfig().isProVersion())
            return;
        LogUtils.logE("show " + placeName);
        AdNativeBannerAd ad = places.get(placeName);
        // If nothing has loaded, the call only logs and leaves the view group untouched.
        if (ad != null && ad.isLoaded()) {
            LogUtils.logE("show1 " + placeName);
            ad.show(viewGroup, animated);
        } else LogUtils.logE("show2 " + placeName);
    }

}

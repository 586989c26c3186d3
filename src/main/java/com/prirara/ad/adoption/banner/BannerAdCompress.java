/*
 * Binds the mediated banner view to the "bn_compress" placement. The placement key and the Unity
 * ID are both "bn_compress", AdMob uses AdUnit.AdMob.BN_COMPRESS, and Pangle and AppLovin get
 * fixed IDs, all read by BannerMediationAds' fallback chain.
 */
package com.prirara.ad.adoption.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.prirara.ad.AdUnit;

public class BannerAdCompress extends BannerMediationAds {
    /**
     * The four constructors pass straight to the parent, so the banner can be built in code or
     * inflated from XML with attributes and styles.
     */
    public BannerAdCompress(Context context) {
        super(context);
    }

    public BannerAdCompress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerAdCompress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BannerAdCompress(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getAdMobId() {
        return AdUnit.AdMob.BN_COMPRESS;
    }

    @Override
    public String getPlacement() {
        return "bn_compress";
    }

    @Override
    public String getUnityId() {
        return "bn_compress";
    }

    @Override
    public String getPangleId() {
        return "YOUR_PANGLE_BANNER_PLACEMENT_ID";
    }

    @Override
    public String getApplovinId() {
        return "YOUR_APPLOVIN_BANNER_UNIT_ID";
    }
}

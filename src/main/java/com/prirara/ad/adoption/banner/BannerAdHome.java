/*
 * Binds the mediated banner view to the home screen. The placement key is "bn_home" while the
 * Unity ID is "bn_extract", AdMob uses AdUnit.AdMob.BN_HOME, and Pangle and AppLovin get fixed
 * IDs, all read by BannerMediationAds' fallback chain.
 */
package com.prirara.ad.adoption.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.prirara.ad.AdUnit;

public class BannerAdHome extends BannerMediationAds {

    /**
     * The four constructors pass straight to the parent, so the banner can be built in code or
     * inflated from XML with attributes and styles.
     */
    public BannerAdHome(Context context) {
        super(context);
    }

    public BannerAdHome(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerAdHome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BannerAdHome(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getAdMobId() {
        return AdUnit.AdMob.BN_HOME;
    }

    @Override
    public String getPlacement() {
        return "bn_home";
    }

    @Override
    public String getUnityId() {
        return "bn_extract";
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

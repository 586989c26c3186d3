/*
 * Custom-layout MAX native ad with the small banner layout and the small ad unit id; the caller
 * supplies its placement name.
 */
package com.prirara.ad.adoption.max;

import zip.unrar.R;

public class NativeSmall extends AppLovinNativeManual {
    /**
     * Returned unchanged by getPlaceName, so it is null if the constructor received null.
     */
    public String placement;

    public NativeSmall(String placement) {
        this.placement = placement;
    }

    @Override
    public String getAdId() {
        return "YOUR_MAX_NATIVE_SMALL_AD_UNIT_ID";
    }

    @Override
    public String getPlaceName() {
        return placement;
    }

    @Override
    public int getLayout() {
        return R.layout.native_banner_applovin_small_view;
    }
}

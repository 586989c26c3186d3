/*
 * Custom-layout MAX native placement "nt_intro" that uses the large ad layout and the large native
 * ad unit id.
 */
package com.prirara.ad.adoption.max;

import zip.unrar.R;

public class  NativeIntroLarge extends AppLovinNativeManual {
    @Override
    public String getAdId() {
        return "YOUR_MAX_NATIVE_LARGE_AD_UNIT_ID";
    }

    @Override
    public String getPlaceName() {
        return "nt_intro";
    }

    @Override
    public int getLayout() {
        return R.layout.native_applovin_large_view;
    }
}

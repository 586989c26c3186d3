// Stand-in for Unity Ads (not served): ads never fill.
package com.unity3d.services.banners;

import android.content.Context;

public class UnityBannerSize {
    private final int width;
    private final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static UnityBannerSize getDynamicSize(Context context) {
        return new UnityBannerSize(320, 50);
    }
}

// Stand-in for the Pangle SDK (not served): ads never fill.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerRequest {
    private final PAGBannerSize adSize;

    public PAGBannerRequest(PAGBannerSize adSize) {
        this.adSize = adSize;
    }
}

// Stand-in for Unity Ads (not served): ads never fill.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    public String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}

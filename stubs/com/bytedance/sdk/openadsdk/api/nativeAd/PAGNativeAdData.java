// Stand-in for the Pangle SDK (not served): ads never fill.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

public interface PAGNativeAdData {
    String getTitle();

    String getDescription();

    String getButtonText();

    PAGImageItem getIcon();

    View getMediaView();

    View getAdLogoView();
}

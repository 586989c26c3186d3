// Stand-in for the Pangle SDK (not served): ads never fill.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeRequest {
}

// Stand-in for Unity Ads internals (not served): a name that project files name; it does nothing.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public static void c(ShowOperationState state) {
    }

    public static void d(ShowOperationState state, UnityAds.UnityAdsShowError error, String message) {
    }
}

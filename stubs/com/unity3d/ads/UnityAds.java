// Stand-in for Unity Ads (not served): ads never fill.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.core.properties.ClientProperties;

public final class UnityAds {
    private static boolean initialized;

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener initializationListener) {
        if (context != null) ClientProperties.setApplicationContext(context.getApplicationContext());
        // Reports success on a later main-thread turn without any setup, so initialization here
        // never fails, unlike the real SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (initializationListener != null) initializationListener.onInitializationComplete();
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Every load ends in NO_FILL and every show in NOT_READY.
     */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId));
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready"));
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }

    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }
}

// Stand-in for the AppLovin MAX SDK (not served): ads never fill.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    private AppLovinSdk() {
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public static AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
        return INSTANCE;
    }

    public void setMediationProvider(String mediationProvider) {
    }

    /**
     * Unlike the MAX SDK, this stub initializes nothing: the listener just gets an empty
     * configuration on the main thread.
     */
    public void initializeSdk(SdkInitializationListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration config);
    }
}

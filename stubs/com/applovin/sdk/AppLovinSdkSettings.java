// Stand-in for the AppLovin MAX SDK (not served): ads never fill.
package com.applovin.sdk;

import android.content.Context;

import java.util.List;

public class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {
    }

    public void setTestDeviceAdvertisingIds(List<String> testDeviceAdvertisingIds) {
    }
}

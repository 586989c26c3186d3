// Stand-in for the AppLovin MAX SDK (not served): ads never fill.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
    }
}

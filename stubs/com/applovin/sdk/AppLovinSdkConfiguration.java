// Stand-in for the AppLovin MAX SDK (not served): ads never fill.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}

/*
 * Reports whether AGProperties can supply a cache directory and logs the result. Cache.download
 * proceeds only when this is true, and the check itself requires AppGrowth.init.
 */
package com.prirara.ad.adoption.cos;

public class EnvironmentCheck {

    public static boolean testCacheDirectory() {
        if (AGProperties.getCacheDirectory() != null) {
            AGAppLogger.log("AG Ads cache directory check OK");
            return true;
        } else {
            AGAppLogger.log("AG Adscache directory check fail: no working cache directory available");
            return false;
        }
    }

    public static boolean isEnvironmentOk() {
        return testCacheDirectory();
    }
}

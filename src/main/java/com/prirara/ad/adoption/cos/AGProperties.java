/*
 * Resolves the cache directory lazily. The first getCacheDirectory call installs a default
 * CacheDirectory named "AGCache" unless setCacheDirectory ran earlier. The no-argument form takes
 * its Context from the AppGrowth singleton, so AppGrowth.init must run first.
 */
package com.prirara.ad.adoption.cos;

import android.content.Context;

import java.io.File;

public class AGProperties {

    public static CacheDirectory cacheDirectory;

    public static File getCacheDirectory(Context context) {
        if(cacheDirectory == null) {
            setCacheDirectory(new CacheDirectory("AGCache"));
        }
        return cacheDirectory.getCacheDirectory(context);
    }

    public static File getCacheDirectory() {
        return getCacheDirectory(AppGrowth.getAppGrowth().getContext());
    }

    public static CacheDirectory getCacheDirectoryObject() {
        return cacheDirectory;
    }

    /**
     * Cache.fileIdToFilename puts this before each id, so id "x" becomes "<cache dir>/ag_cache_x".
     */
    public static String getCacheFilePrefix() {
        return "ag_cache_";
    }

    public static void setCacheDirectory(CacheDirectory directory) {
        cacheDirectory = directory;
    }
}

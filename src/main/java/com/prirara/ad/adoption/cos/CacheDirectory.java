package com.prirara.ad.adoption.cos;

import android.content.Context;

import java.io.File;

/**
 * A named folder in the app's cache directory where promo files are downloaded.
 */
public class CacheDirectory {

    public String name;

    public CacheDirectory(String name) {
        this.name = name;
    }

    /**
     * Created on first use; null when it cannot be created.
     */
    public File getCacheDirectory(Context context) {
        File dir = new File(context.getCacheDir(), name);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }
}

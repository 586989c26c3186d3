package com.prirara.ad;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context and the app's AdDefaultConfig for the ad module. Set once from
 * Application.onCreate; before that getContext() and getmDefaultConfig() are null.
 */
public class AdConfigManager {

    public static AdConfigManager instance;

    public Context context;
    public AdDefaultConfig mDefaultConfig;

    public static synchronized AdConfigManager getInstance() {
        if (instance == null) {
            instance = new AdConfigManager();
        }
        return instance;
    }

    public static void initApplication(Application application, AdDefaultConfig defaultConfig) {
        AdConfigManager manager = getInstance();
        manager.context = application.getApplicationContext();
        manager.mDefaultConfig = defaultConfig;
    }

    public Context getContext() {
        return context;
    }

    public AdDefaultConfig getmDefaultConfig() {
        return mDefaultConfig;
    }
}

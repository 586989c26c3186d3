/*
 * Holds the process-wide promo list, parsed from a JSON array stored in Firebase Remote Config
 * under configKey. init creates the single instance once. The constructor sets a one-hour minimum
 * fetch interval, starts a fetch-and-activate whose completion reparses the list, and parses at
 * once from the values already active. getAppGrowth throws until init has run, and other classes
 * reach the Context and promos through it. The getViewId-style helpers look up resource ids by
 * name in the app's own package.
 */
package com.prirara.ad.adoption.cos;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.PromoListTypeToken;

public class AppGrowth {
    public static final int INTER = 1;
    public static final int BANNER = 2;
    public static String APP_ID = "app_growth";
    public static String configKey = "app_growth_config";
    /**
     * Set only by init; getAppGrowth throws while it is null.
     */
    public static AppGrowth instance;


    public final FirebaseRemoteConfig remoteConfig;
    public final Context context;

    public final ArrayList<AppPromo> promos = new ArrayList<>();

    public AppGrowth(Context context) {
        this.context = context;
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> loadConfig());
        // Parses right away so promos reflects values activated earlier before the asynchronous
        // fetch finishes; the completion listener reparses afterwards.
        loadConfig();
    }

    public static synchronized AppGrowth getAppGrowth() {
        if (instance == null) {
            throw new NullPointerException("Please init application before call method");
        }
        return instance;
    }


    public static synchronized void init(Context context, String id) {
        APP_ID = id;
        // A repeated init still overwrites APP_ID but keeps the existing instance, so the new
        // Context is not used.
        instance = instance != null ? instance : new AppGrowth(context);
    }

    public static synchronized void init(Context context, String id, String config) {
        APP_ID = id;
        configKey = config;
        // As above, configKey changes, but the existing instance keeps its Context; the new key
        // takes effect on the next loadConfig.
        instance = instance != null ? instance : new AppGrowth(context);
    }

    public AppGrowth setStyle() {
        return this;
    }

    public final void loadConfig() {
        if (remoteConfig != null) {
            String cf = remoteConfig.getString(configKey);
            List<AppPromo> appData;
            // Remote Config returns an empty string for a key with no value, which yields an empty
            // list here.
            if (TextUtils.isEmpty(cf)) {
                appData = new ArrayList<>();
            } else {
                Type listCategoryType = new PromoListTypeToken().getType();
                appData = new Gson().fromJson(cf, listCategoryType);
            }
            // Clearing first makes each load replace the list rather than append to it; a JSON
            // "null" gives appData null and leaves promos empty.
            promos.clear();
            if (appData != null && !appData.isEmpty()) {
                promos.addAll(appData);
            }
        }
    }

    /**
     * Returns the live list, so callers see later reloads rather than a snapshot.
     */
    public List<AppPromo> getAllApps() {
        return promos;
    }

    public Context getContext() {
        return this.context;
    }

    public int getViewId(String viewIdString) {
        // getIdentifier returns 0 when no resource of that type matches the name; the three
        // helpers below behave the same way.
        return getContext().getResources().getIdentifier(viewIdString, "id", getContext().getPackageName());
    }

    public int getLayout(String layoutIdString) {
        return getContext().getResources().getIdentifier(layoutIdString, "layout", getContext().getPackageName());
    }

    public int getString(String stringIdString) {
        return getContext().getResources().getIdentifier(stringIdString, "string", getContext().getPackageName());
    }

    public int getColor(String colorIdString) {
        return getContext().getResources().getIdentifier(colorIdString, "color", getContext().getPackageName());
    }
}

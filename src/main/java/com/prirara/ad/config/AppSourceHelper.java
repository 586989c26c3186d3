/*
 * Determines where the app was installed from and whether ads may load for that source. check asks
 * the Play Install Referrer service at most once per 1920 hours, parses utm_source and utm_medium
 * from the referrer string and saves them in the "azip_source_check" preferences.
 * isAllowSourceLoad compares the saved source with the comma list that AdOnlineConfig stores
 * through putSourceOnline, and a Hawk flag can switch that comparison off.
 */
package com.prirara.ad.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.prirara.ad.AdConfigManager;
import com.prirara.ad.helper.LogUtils;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

public class AppSourceHelper {

    public static AppSourceHelper instance;
    public final SharedPreferences preferences;

    /**
     * Built lazily from AdConfigManager's context on the first call; synchronized so concurrent
     * first calls create a single instance.
     */
    public static synchronized AppSourceHelper getInstance() {
        if (instance == null) {
            instance = new AppSourceHelper(AdConfigManager.getInstance().getContext());
        }

        return instance;
    }

    public final Context context;

    public AppSourceHelper(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("azip_source_check", Context.MODE_PRIVATE);
    }

    /**
     * Held between startConnection and the callback so the listener can read the referrer and
     * endConnection can release it; endConnection sets it back to null.
     */
    public InstallReferrerClient installReferrerClient;

    public void check() {
        if (context == null) {
            return;
        }

        long lastCheck = preferences.getLong("time_log", 0);
        // The window is 1000L * 60 * 1920 * 60 ms, i.e. 1920 hours or 80 days; time_log reads 0 on
        // the first run, so the first check always proceeds.
        if (System.currentTimeMillis() - lastCheck < (1000L * 60 * 1920 * 60)) {
            LogUtils.logE("has checking ....");
            return;
        }

        LogUtils.showCurrentMethodName();
        installReferrerClient = InstallReferrerClient.newBuilder(context).build();
        installReferrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        LogUtils.logD("InstallReferrerResponse OK");

                        // time_log is written only after a successful read on this path, so every
                        // other response or failure lets the next check connect again; finally
                        // releases the client in every case.
                        try {

                            ReferrerDetails response = installReferrerClient.getInstallReferrer();
                            String referrerUrl = response.getInstallReferrer();

                            String utmSource = "", utmMedium = "";
                            try {
                                // Example: "utm_source=google-play&utm_medium=organic" yields
                                // source "google-play" and medium "organic". A pair without "="
                                // throws inside the inner try and is skipped, a value containing
                                // "=" keeps only the text before it, and a null referrerUrl fails
                                // here, leaving both values empty so nothing is saved.
                                String[] splitData = referrerUrl.split("&");
                                HashMap<String, String> result = new HashMap<>();
                                for (String data : splitData) {
                                    try {
                                        String[] resultSplit = data.split("=");
                                        result.put(resultSplit[0], resultSplit[1]);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // A missing key gives null, which TextUtils.isEmpty treats like
                                // empty, so an already saved value is not overwritten.
                                utmSource = result.containsKey("utm_source") ? result.get("utm_source") : null;
                                utmMedium = result.containsKey("utm_medium") ? result.get("utm_medium") : null;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (!TextUtils.isEmpty(utmSource)) {
                                preferences.edit().putString("app_source", utmSource).apply();
                                LogUtils.logD(utmSource);
                            }

                            if (!TextUtils.isEmpty(utmMedium)) {
                                preferences.edit().putString("medium", utmMedium).apply();
                                LogUtils.logD(utmMedium);
                            }

                            // save log
                            preferences.edit().putLong("time_log", System.currentTimeMillis()).apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            endConnection();
                        }

                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app.
                        LogUtils.logD("FEATURE_NOT_SUPPORTED");
                        endConnection();
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        LogUtils.logD("SERVICE_UNAVAILABLE");
                        // Connection couldn't be established.
                        endConnection();
                        break;
                    default:
                        endConnection();
                        break;
                }
            }

            // Only logs; the client is not reconnected, and time_log stays as it was.
            @Override
            public void onInstallReferrerServiceDisconnected() {
                LogUtils.logD("onInstallReferrerServiceDisconnected");
            }
        });
    }

    /**
     * A second call does nothing because the field is already null.
     */
    public void endConnection() {
        try {
            if (installReferrerClient != null) {
                installReferrerClient.endConnection();
            }
            installReferrerClient = null;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false only when disable_check_source is false and the saved source matches no entry
     * of list_sources.
     */
    public boolean isAllowSourceLoad() {
        try {
            // Hawk flag that AdOnlineConfig can set from a remote key of the same name; true skips
            // the source comparison.
            if (Hawk.get("disable_check_source", false).booleanValue()) {
                LogUtils.logD("Disable check source");
                return true;
            }

            String oldSource = preferences.getString("app_source", "");
            // This default list applies when no remote list has been stored.
            String sources = preferences.getString("list_sources", "google,google-play");

            if (sources == null) {
                return true;
            }

            // Example: the list "google,google-play" with saved source "Google-Play" matches after
            // trimming and lowercasing; an empty saved source, as before any referrer was read,
            // matches neither entry and returns false. A list without a comma is compared as one
            // entry.
            if (sources.contains(",")) {
                String[] sourceSplit = sources.split(",");
                for (String s : sourceSplit) {
                    if (oldSource.toLowerCase().equals((s.trim().toLowerCase()))) {
                        LogUtils.logE("ok: " + s);
                        return true;
                    }
                }
            } else {
                return oldSource.toLowerCase().equals(sources.trim().toLowerCase());

            }

            return false;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * True when the installer package is "com.google.market" or "com.android.vending"; false for
     * any other installer or a null one, and true if the lookup throws.
     */
    public boolean isInstallFromGooglePlay() {
        try {
            final String installer = context.getPackageManager()
                    .getInstallerPackageName(context.getPackageName());
            if (installer != null) {
                if (installer.equals("com.google.market")) {
                    return true;
                } else if (installer.equals("com.android.vending")) {
                    return true;
                }
            }

            return false;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;

    }


    /**
     * Stores the raw text without validation; isAllowSourceLoad reads it on its next call.
     */
    public void putSourceOnline(String sources) {
        try {
            preferences.edit().putString("list_sources", sources).apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isAllowLoadAd() {
        return true;
    }
}

/*
 * Loads the ad inventory and related flags from Firebase Remote Config into AdsConfigPreferences
 * and reads placements back. fetchConfig first copies four scalar remote values, then parses the
 * "aziplite_inventory" JSON array, or the bundled asset when that value is empty, into
 * AdsInventoryItem objects and stores each as JSON under its name. getAdsPlacement reads that
 * stored JSON, so it returns configured items only after fetchConfig has run in this or an earlier
 * launch.
 */
package com.prirara.ad.config;

import android.content.Context;
import android.text.TextUtils;

import azip.master.jni.AZIPApplication;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.ad.AdConfigManager;
import com.prirara.ad.LogUtil;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class AdsInventoryManager {

    public static AdsInventoryManager instance;

    /**
     * Remote config keys; each value is mirrored into AdsConfigPreferences under the same key.
     */
    public static final String KEY_ENABLE_ADS_BANNER_COLLAPSE = "aziplite_enable_ads_banner_collapse";
    public static final String KEY_STYLE_NATIVE_ADS_LANGUAGE = "aziplite_style_native_ads_language";
    public static final String KEY_STYLE_NATIVE_ADS_INTRO = "aziplite_style_native_ads_intro";
    public static final String KEY_STYLE_SPLASH_WITH_BUTTON = "aziplite_style_splash_with_button";


    public synchronized static AdsInventoryManager get() {
        if (instance == null) {
            instance = new AdsInventoryManager();
        }

        return instance;
    }

    /**
     * Copies each remote value as is, so a key missing from Remote Config stores Firebase's static
     * default of false or the empty string.
     */
    public final void syncRemoteSettings() {
        try {
            boolean adsBannerCollapse = FirebaseRemoteConfig.getInstance().getBoolean(KEY_ENABLE_ADS_BANNER_COLLAPSE);
            // AdsConfigPreferences keeps whichever Context arrived first, so the AdConfigManager
            // and AZIPApplication contexts used here all reach the same instance.
            AdsConfigPreferences.getInstance(AdConfigManager.getInstance().getContext())
                    .putBoolean(KEY_ENABLE_ADS_BANNER_COLLAPSE, adsBannerCollapse);

            String styleLanguage = FirebaseRemoteConfig.getInstance().getString(KEY_STYLE_NATIVE_ADS_LANGUAGE);
            AdsConfigPreferences.getInstance(AZIPApplication.context)
                    .putString(KEY_STYLE_NATIVE_ADS_LANGUAGE, styleLanguage);

            String styleIntro = FirebaseRemoteConfig.getInstance().getString(KEY_STYLE_NATIVE_ADS_INTRO);
            AdsConfigPreferences.getInstance(AZIPApplication.context)
                    .putString(KEY_STYLE_NATIVE_ADS_INTRO, styleIntro);

            boolean styleSplash = FirebaseRemoteConfig.getInstance().getBoolean(KEY_STYLE_SPLASH_WITH_BUTTON);
            AdsConfigPreferences.getInstance(AZIPApplication.context)
                    .putBoolean(KEY_STYLE_SPLASH_WITH_BUTTON, styleSplash);

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }


    public void fetchConfig() {

        try {
            syncRemoteSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }


        String inventory;
        try {
            inventory = FirebaseRemoteConfig.getInstance().getString("aziplite_inventory");
            // Empty means no inventory is configured remotely, so the asset is read instead.
            if (TextUtils.isEmpty(inventory)) {
                // Fall back to the bundled default config
                Context context = AdConfigManager.getInstance().getContext();
                try (InputStream ims = context.getAssets().open("ad_default_config.json");
                     Reader in = new InputStreamReader(ims, StandardCharsets.UTF_8)) {
                    char[] buffer = new char[1024];
                    StringBuilder out = new StringBuilder();
                    // Reads 1024 chars at a time until read returns -1 at end of stream; e.g. a
                    // 2500-char file arrives in chunks of 1024, 1024 and 452.
                    for (; ; ) {
                        int rsz = in.read(buffer, 0, buffer.length);
                        if (rsz <= 0)
                            break;
                        out.append(buffer, 0, rsz);
                    }
                    inventory = out.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any asset failure leaves inventory empty, and the empty check below then
                    // returns without touching stored items.
                    inventory = "";
                }

                LogUtil.i(inventory);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return;
        }

        List<AdsInventoryItem> data;
        try {
            if (TextUtils.isEmpty(inventory)) {
                return;
            }

            // The TypeToken subclass keeps the generic List<AdsInventoryItem> type, which a plain
            // List.class would lose.
            java.lang.reflect.Type listType = new InventoryItemListToken().getType();
            data = new Gson()
                    .fromJson(inventory, listType);
            if (data == null) {
                return;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return;
        }

        try {
            // Items are written one by one under their name, so duplicate names keep the last one,
            // an unnamed item lands under "", and placements absent from the new list keep their
            // previously stored JSON.
            for (AdsInventoryItem item : data) {
                try {
                    AdsConfigPreferences.getInstance(AdConfigManager.getInstance().getContext()).putString(item.getName(), new Gson().toJson(item));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the shared EMPTY default when nothing is stored for placement, otherwise a fresh
     * object parsed from the stored JSON; malformed stored JSON throws JsonSyntaxException out of
     * this method.
     */
    public AdsInventoryItem getAdsPlacement(String placement) {
        String json = AdsConfigPreferences.getInstance(AdConfigManager.getInstance().getContext()).getString(placement, "");
        if (TextUtils.isEmpty(json)) {

            return AdsInventoryItem.EMPTY;
        }
        return new Gson().fromJson(json, AdsInventoryItem.class);
    }

}

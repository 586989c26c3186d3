/*
 * Keeps app settings in step with Firebase Remote Config. The constructor seeds Remote Config
 * defaults for the two ad keys from values already stored in AppPreference, so reads made before
 * any fetch return what was saved last. init builds the single shared instance and get returns it,
 * so get yields null until init has run. prepare starts fetchAndActivate and hands completion to a
 * MultiListenerAdapter built on this instance. applyConfig reads the active values and writes them
 * back into AppPreference and into the two ad fields.
 */
package appconfig;

import android.text.TextUtils;

import app.utils.AppPreference;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.MultiListenerAdapter;

public final class AppRemoteConfig {
    /**
     * Volatile so that the double-checked locking in init publishes a fully built instance to
     * other threads.
     */
    public static volatile AppRemoteConfig instance;
    public final FirebaseRemoteConfig remoteConfig;

    public final AppPreference preference = AppPreference.getInstance();
    /**
     * Field initializers run before the constructor body, so these already hold the stored
     * preference values when the defaults map is built.
     */
    public int mainAdStyle = preference.getNativeCpMainStyle();
    public String cpAdLink = preference.getLinkNativeCpAd();

    public AppRemoteConfig() {
        preference.getAckLink();
        preference.getLicenseLink();
        preference.getInAppUpdateType();
        preference.getLibraryRatePeriod();
        preference.getRateStar();
        preference.getFileTransferNumber();
        preference.getFileTransferSize();
        preference.getMaxWorkspace();
        preference.getReminderJobEndTime();

        remoteConfig = FirebaseRemoteConfig.getInstance();

        final Map<String, Object> remoteConfigDefaults = new HashMap<>();
        remoteConfigDefaults.put("azip_main_ad_style", mainAdStyle);
        remoteConfigDefaults.put("azip_cp_ad_link", cpAdLink);

        // Because the stored values are the defaults, a link saved earlier is what getString
        // returns for that key until a fetch brings a new one; the returned task is not awaited.
        remoteConfig.setDefaultsAsync(remoteConfigDefaults);

        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings);
    }

    public static void init() {
        if (instance == null) {
            synchronized (AppRemoteConfig.class) {
                if (instance == null) {
                    instance = new AppRemoteConfig();
                }
            }
        }
    }

    public static AppRemoteConfig get() {
        return instance;
    }

    public void prepare() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(
                new MultiListenerAdapter(this));
    }

    // Copies the fetched remote values into the app preferences
    public final void applyConfig() {
        try {
            // The "config" parameter holds a JSON object string; if it is empty or not valid JSON
            // the constructor throws, the catch below logs it and none of these keys are applied,
            // while the two ad blocks after it still run.
            JSONObject config = new JSONObject(remoteConfig.getString("config"));
            if (!TextUtils.isEmpty(config.toString())) {
                // Each key is optional. getInt throws on a non-numeric value, which ends this
                // whole block at that key: keys before it are already saved and keys after it are
                // skipped.
                if (config.has("ack_link")) {
                    String ackLink = config.getString("ack_link");
                    preference.setAckLink(ackLink);
                }
                if (config.has("license_link")) {
                    String licenseLink = config.getString("license_link");
                    preference.setLicenseLink(licenseLink);
                }
                // inapp_review_type is stored as the in-app update type that SupportInAppUpdate
                // reads in its constructor.
                if (config.has("inapp_review_type")) {
                    int reviewType = config.getInt("inapp_review_type");
                    preference.setInAppUpdateType(reviewType);
                }
                if (config.has("rate_interval")) {
                    int rateInterval = config.getInt("rate_interval");
                    preference.setLibraryRatePeriod(rateInterval);
                }
                if (config.has("rate_star")){
                    int rateStar = config.getInt("rate_star");
                    preference.setRateStar(rateStar);
                }
                if (config.has("filetransfer_number_freeday")) {
                    int fileNumberFreeday = config.getInt("filetransfer_number_freeday");
                    preference.setFileTransferNumber(fileNumberFreeday);
                }
                if (config.has("filetransfer_size_freeday")) {
                    int fileSizeFreeday = config.getInt("filetransfer_size_freeday");
                    preference.setFileTransferSize(fileSizeFreeday);
                }
                if (config.has("max_workspace")) {
                    int maxWorkspace = config.getInt("max_workspace");
                    preference.setMaxWorkspace(maxWorkspace);
                }
                if (config.has("alarm_job_endtime")) {
                    int jobEndtime = config.getInt("alarm_job_endtime");
                    preference.setReminderJobEndTime(jobEndtime);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        try {
            String linkAd = remoteConfig.getString("azip_cp_ad_link");
            // An empty remote link leaves both the field and the stored link unchanged.
            if (!TextUtils.isEmpty(linkAd)){
                cpAdLink = linkAd;
                preference.setLinkNativeCpAd(cpAdLink);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        try {
            String style = remoteConfig.getString("azip_main_ad_style");
            // Empty falls back to style 1. A non-numeric value such as "a" makes parseInt throw,
            // so mainAdStyle and the stored style keep their old values, while "3" stores 3.
            if (TextUtils.isEmpty(style)){
                style = "1";
            }
            mainAdStyle = Integer.parseInt(style);
            preference.setNativeCpMainStyle(mainAdStyle);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}

/*
 * Wraps the app's private SharedPreferences file "rar-extractor-prefs" in a process-wide singleton
 * that init creates and getInstance returns. Each accessor pairs a key constant with a default
 * that is returned when the key is absent. Strings and longs, and some booleans, are written with
 * apply(); other booleans and ints go through the CommonUtils and PrefIntWriter helpers. A few
 * methods derive values instead of just storing them: counters that increment when read, a file
 * history pruned of missing paths, a clamped star rating, a three-day cache age check and
 * Base64-decoded links. Several methods call getInstance() rather than using this.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import app.setting.language.LanguageHandle;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

import unnamed.CommonUtils;
import unnamed.PrefIntWriter;

public class AppPreference {

    /**
     * These constants are the literal key names in the preferences file; changing a value leaves
     * data saved under the old name unreachable.
     */
    private static final String KEY_REG_ID = "reg_id";

    private static final String K_IS_RATE = "is_rated";

    private static final String K_IS_PURCHASED = "is_purchased";

    public static final String K_APPEARANCE_MODE = "k_appearance_mode";

    /**
     * Null until init runs; getInstance returns this field unchanged.
     */
    public static AppPreference instance;

    /**
     * Backing store opened once in the constructor and used by every accessor of this object.
     */
    public final SharedPreferences preferences;

    private static final String K_SHOW_RATE_ON_BACK_PRESS = "k_is_rated_exit_app";

    public static final String K_EDIT_ACTION = "edit_action";

    private static final String KEY_OPERATION_COUNTER = "operation_counter";

    private static final String KEY_RATE_SHOWED_IN_SESSION = "rate_showed_in_session";

    private static final String KEY_SALE_SHOWED_IN_SESSION = "sale_showed_in_session";

    private static final String KEY_GET_LANG_CODE = "k_get_lang_code";

    private static final String LOCAL_EU = "local_eu";

    private static final String FILE_HISTORY = "file_history";

    private static final String K_REMINDER_JOB_ENDTIME = "k_reminder_job_endtime";

    private static final String K_FILE_TRANSFER_NUMBER_FREE = "k_file_transfer_number_free";
    private static final String K_FILE_TRANSFER_SIZE_FREE = "k_file_transfer_size_free";

    private static final String K_ULTRA_DIALOG_DONT_SHOW = "k_ultra_dialog_dont_show";

    public static final String K_IS_FEEDBACK = "is_feedback";

    private static final String K_FILE_TRANSFER_CURRENT_NUM = "k_file_transfer_current_number";

    private static final String K_FREETRIL_REWARD_STATE = "k_freetrial_reward_state";

    private static final String K_LINK_ACK = "k_link_ack";

    public static final String K_LAST_TIME_NEW_FILE_RAR = "k_last_time_new_file_rar";

    private static final String K_IS_SHOW_SPOTLIGHT = "k_is_show_spotlight";

    private static final String K_RATE_ACTION_STYLE = "k_rate_action_style";

    private static final String K_SHOW_ICON_NEW = "k_show_icon_main_new";

    private static final String K_FILE_TRANSFER_NUMBER_TIME = "k_file_transfer_number_time";

    private static final String K_INAPP_UPDATE_TYPE = "k_inapp_update_type";

    public static final String K_TIME_LOCAL_START_APP = "time_start_app";

    private static final String K_USE_FEEDBACK_STATUS = "k_use_feedback_status";

    private static final String IS_SUB_ONE_YEAR_DISABLE = "is_sub_one_year_disable";

    private static final String K_LIBRARY_RATE_PERIOD = "k_library_rate_period";

    private static final String K_RATE_STAR = "k_rate_star";

    private static final String K_NUMBER_STAR_RATE = "get_number_star_rate";

    public static final String K_IS_FROM_CANCEL_FEEDBACK = "is_from_cancel_feedback";

    private static final String K_MAX_WORKSPACE = "k_max_workspace";

    private static final String K_FIRST_USER_START_APP_REAL_TIME_NEW = "k_first_user_start_app_new";

    private static final String K_NATIVE_CP_MAIN_STYLE = "k_native_cp_main_style";

    private static final String K_POPUP_SELECTED_COLOR = "k_popup_selected_color";

    public static final String K_IS_EXTRACT_TAB = "is_extract_tab";

    private static final String K_IS_COMPRESS = "k_is_compress";

    public static final String K_TEXT_FEEDBACK = "text_feedback";

    private static final String KEY_SAVE_ACTIVE_USER_PREMIUM_SUB = "k_save_active_user_premium_sub";

    private static final String KEY_SAVE_ACTIVE_USER_PREMIUM_ONETIME = "k_save_active_user_premium_onetime";

    private static final String ACCEPT_POLICY = "accept_policy";

    private static final String K_SMART_PICKER_FILE_MORE = "k_smart_picker_file_more";

    private static final String INSTALL_PFE_CHECKED = "install_pfe_checked";

    private static final String KEY_ENABLE_UTM_SOURCE = "key_enable_utm_source";

    private static final String INSTALL_PFE_ALLOW_SHOW = "install_pfe_allow_show";

    private static final String KEY_SAVE_LAST_TIME_REQUEST = "key_save_last_time_request";

    private static final String KEY_SAVE_ACCOUNT_NAME = "key_save_account_name";

    private static final String K_CLOUD_DOWNLOADED_FILE_SIZE = "k_cloud_downloaded_file_size";

    private static final String K_CLOUD_DOWNLOADED_FILE_LENGTH = "k_cloud_downloaded_file_length";


    private static final String K_LINK_LICENSE_NEW = "k_link_license_new";
    /**
     * Base64 text used when no license link is stored; getLicenseLink decodes it before returning
     * it.
     */
    private static final String K_LINK_LICENSE_DEFAULT = "aHR0cHM6Ly93d3cuNy16aXAub3JnL2xpY2Vuc2UudHh0";


    private static final String K_LINK_NATIVECP_AD = "k_link_native_cp_ad";

    /**
     * getLinkNativeCpAd returns this default exactly as written, without Base64 decoding.
     */
    private static final String K_LINK_NATIVECP_AD_DEFAULT = "aHR0cHM6Ly96aXByYXIud2ViLmFwcC90Zi5odG1s";

    public static final String K_IS_CLOUD_FILE_DOWNLOADING = "is_cloud_file_download_state";

    /**
     * JSON array of seven entries, with ids 1 and 4 through 9, all with isActive true;
     * getSmartPickerFileMore returns it until setSmartPickerFileMore stores another string.
     */
    private static final String K_SMART_PICKER_FILE_MORE_DEFAULT = "[" +
            "{\"id\": 1,\"isActive\": true}," +
            "{\"id\": 4,\"isActive\": true}," +
            "{\"id\": 5,\"isActive\": true}," +
            "{\"id\": 6,\"isActive\": true}," +
            "{\"id\": 7,\"isActive\": true}," +
            "{\"id\": 8,\"isActive\": true}," +
            "{\"id\": 9,\"isActive\": true}" +
            "]";


    private static final String K_PATHNAME_BACKGROUND = "k_path_name_background";

    private static final String K_PANGLE_STATUS = "k_pangle_status";

    public AppPreference(@NotNull Context context) {
        // MODE_PRIVATE restricts the file to this app; every AppPreference built from any context
        // opens the same file name.
        preferences = context.getSharedPreferences("rar-extractor-prefs", Context.MODE_PRIVATE);
    }

    /**
     * Only the first call builds the instance; later calls, even with a different context, change
     * nothing.
     */
    public static void init(Context context) {
        Context context1 = new WeakReference<>(context).get();
        if (instance == null) {
            instance = new AppPreference(context1);
        }
    }

    /**
     * Returns null if init has not run, so methods that chain through it, such as countForRating
     * and isActivePremium, need init first.
     */
    public static AppPreference getInstance() {
        return instance;
    }

    public String getRegId() {
        return preferences.getString(KEY_REG_ID, "");
    }

    public void saveRegId(String s) {
        preferences.edit().putString(KEY_REG_ID, s).apply();
    }

    public void setIsRated(boolean value) {
        CommonUtils.putBooleanPref(preferences, K_IS_RATE, value);
    }

    public boolean isRated() {
        return preferences.getBoolean(K_IS_RATE, false);
    }

    public void setPurchased(boolean value) {
        CommonUtils.putBooleanPref(preferences, K_IS_PURCHASED, value);
    }

    public boolean isPurchased() {
        return preferences.getBoolean(K_IS_PURCHASED, false);
    }

    public void setAppearanceMode(int mode) {
        PrefIntWriter.putIntPref(preferences, K_APPEARANCE_MODE, mode);
    }

    /**
     * Returns 1 when no appearance mode has been stored.
     */
    public int getAppearanceMode() {
        return preferences.getInt(K_APPEARANCE_MODE, 1);
    }

    public boolean isEditAction() {
        return preferences.getBoolean(K_EDIT_ACTION, false);
    }

    public void setEditAction(boolean isShow) {
        CommonUtils.putBooleanPref(preferences, K_EDIT_ACTION, isShow);
    }

    /**
     * The caller's key is appended to "k_view_mode_", giving one flag per key; a key never set
     * reads as false.
     */
    public boolean isViewGridMode(String key) {
        return preferences.getBoolean("k_view_mode_" + key, false);
    }

    public void setViewMode(boolean viewMode, String key) {
        preferences.edit().putBoolean("k_view_mode_" + key, viewMode).apply();
    }

    public void setShowRateOnBackPress(int value) {
        PrefIntWriter.putIntPref(preferences, K_SHOW_RATE_ON_BACK_PRESS, value);
    }

    /**
     * Reads, increments and stores the counter on every call, so results alternate: from 0 the
     * first call stores 1 and returns false, and the second stores 2 and returns true.
     */
    public boolean isShowRateOnBackPress() {
        int value = preferences.getInt(K_SHOW_RATE_ON_BACK_PRESS, 0) + 1;
        setShowRateOnBackPress(value);
        return value % 2 == 0;
    }

    /**
     * Increments the singleton's operation counter rather than this object's and returns the new
     * count; on a fresh install the first call returns 1.
     */
    public int countForRating() {
        AppPreference prefs = getInstance();
        int counter = prefs.getOperationCounter() + 1;
        prefs.setOperationCounter(counter);
        return counter;
    }

    public void setOperationCounter(int value) {
        PrefIntWriter.putIntPref(preferences, KEY_OPERATION_COUNTER, value);
    }

    public int getOperationCounter() {
        return preferences.getInt(KEY_OPERATION_COUNTER, 0);
    }

    /**
     * True when the counter is one below the interval: with interval 5 and counter 4 it returns
     * true, so the next countForRating call reaches 5.
     */
    public boolean isReadyForInitAd(int rateInterval) {
        return getInstance().getOperationCounter() == rateInterval - 1;
    }

    public boolean isRateShowedInSession() {
        return preferences.getBoolean(KEY_RATE_SHOWED_IN_SESSION, false);
    }

    public void setRateShowedInSession(boolean value) {
        CommonUtils.putBooleanPref(preferences, KEY_RATE_SHOWED_IN_SESSION, value);
    }

    public boolean isSaleShowedInSession() {
        return preferences.getBoolean(KEY_SALE_SHOWED_IN_SESSION, false);
    }

    public void setSaleShowedInSession(boolean value) {
        CommonUtils.putBooleanPref(preferences, KEY_SALE_SHOWED_IN_SESSION, value);
    }

    public String getLangCode() {
        // The default is computed from the device locale on each read and never written, so until
        // setLangCode runs the result follows locale changes.
        return preferences.getString(KEY_GET_LANG_CODE, LanguageHandle.instance().getDefaultLangCode());
    }

    public void setLangCode(String langCode) {
        preferences.edit().putString(KEY_GET_LANG_CODE, langCode).apply();
    }

    public boolean isLocalEUChecked() {
        return preferences.getBoolean(LOCAL_EU, false);
    }

    public void setLocalEUChecking(boolean isLocalEU) {
        CommonUtils.putBooleanPref(preferences, LOCAL_EU, isLocalEU);
    }

    /**
     * Splits the stored ";"-joined string, keeps only paths that still exist on disk and writes
     * that filtered set back, so reading also cleans storage. For example, stored "a;b;a" where b
     * is gone yields {a} and stores "a". HashSet iteration order means the saved order can change
     * between reads.
     */
    public HashSet<String> getAllFileHistory() {
        String filePaths = preferences.getString(FILE_HISTORY, "");

        HashSet<String> results = new HashSet<>();
        HashSet<String> dataFile = new HashSet<>();
        // No stored history returns an empty set without writing anything.
        if (TextUtils.isEmpty(filePaths)) {
            return results;
        }

        // Duplicate paths collapse here because results is a HashSet.
        results.addAll(Arrays.asList(filePaths.split(";")));
        for (String elem : results) {
            try {
                File file = new File(elem);
                if (file.exists()) {
                    dataFile.add(elem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Writes the filtered set back even when nothing was removed.
        setHistoryFolder(dataFile);
        return dataFile;
    }

    /**
     * Joins entries with ";" and no trailing separator; null or an empty set stores an empty
     * string, which getAllFileHistory reads as no history.
     */
    public void setHistoryFolder(HashSet<String> filePaths) {
        if (filePaths != null && filePaths.size() > 0) {
            StringBuilder builder = new StringBuilder();
            int index = 0;
            for (String elem : filePaths) {
                if (index > 0) {
                    builder.append(";");
                }
                builder.append(elem);
                index++;
            }

            preferences.edit().putString(FILE_HISTORY, builder.toString()).apply();
        } else {
            preferences.edit().putString(FILE_HISTORY, "").apply();
        }
    }

    public long getLastTimeNewFileRar() {
        return preferences.getLong(K_LAST_TIME_NEW_FILE_RAR, 0);
    }

    public void setLastTimeNewFileRar(long time) {
        preferences.edit().putLong(K_LAST_TIME_NEW_FILE_RAR, time).apply();
    }

    /**
     * Uses a literal key rather than a constant; applyDontShowAgain below writes the same key, and
     * only ever to true.
     */
    public boolean isDontShowAgain() {
        return preferences.getBoolean("k_is_dont_show_again", false);
    }

    public void applyDontShowAgain() {
        CommonUtils.putBooleanPref(preferences, "k_is_dont_show_again", true);
    }

    public int getNativeCpMainStyle() {
        return preferences.getInt(K_NATIVE_CP_MAIN_STYLE, 1);
    }

    public void setNativeCpMainStyle(int style) {
        PrefIntWriter.putIntPref(preferences, K_NATIVE_CP_MAIN_STYLE, style);
    }

    public boolean isSubOneYearDisabled() {
        return preferences.getBoolean(IS_SUB_ONE_YEAR_DISABLE, false);
    }

    public void setSubOneYearDisable(boolean value) {
        CommonUtils.putBooleanPref(preferences, IS_SUB_ONE_YEAR_DISABLE, value);
    }

    public int getLibraryRatePeriod() {
        // Defaults to 2 when nothing is stored.
        return preferences.getInt(K_LIBRARY_RATE_PERIOD, 2);
    }

    public void setLibraryRatePeriod(int period) {
        PrefIntWriter.putIntPref(preferences, K_LIBRARY_RATE_PERIOD, period);
    }

    public long getFirstStartAppRealTimeByApi() {
        return preferences.getLong(K_FIRST_USER_START_APP_REAL_TIME_NEW, 0);
    }

    /**
     * A stored 0 means not yet recorded, so only a call made while the value is still 0 stores the
     * time; later calls leave it unchanged.
     */
    public void checkFirstStartAppRealTimeByApi(long time) {
        if (getFirstStartAppRealTimeByApi() == 0) {
            setFirstStartAppRealTimeByApi(time);
        }
    }

    public void setFirstStartAppRealTimeByApi(long time) {
        preferences.edit().putLong(K_FIRST_USER_START_APP_REAL_TIME_NEW, time).apply();
    }

    public int getMaxWorkspace() {
        // Defaults to 10 when nothing is stored.
        return preferences.getInt(K_MAX_WORKSPACE, 10);
    }

    public void setMaxWorkspace(int maxWorkspace) {
        PrefIntWriter.putIntPref(preferences, K_MAX_WORKSPACE, maxWorkspace);
    }

    /**
     * Stored under K_POPUP_SELECTED_COLOR; setSDCardState writes the same key.
     */
    public boolean isSDCardState() {
        return preferences.getBoolean(K_POPUP_SELECTED_COLOR, false);
    }

    public void setSDCardState(boolean value) {
        CommonUtils.putBooleanPref(preferences, K_POPUP_SELECTED_COLOR, value);
    }

    public boolean isFromCancelFeedback() {
        return preferences.getBoolean(K_IS_FROM_CANCEL_FEEDBACK, false);
    }

    public void setFromCancelFeedback(boolean isSelected) {
        CommonUtils.putBooleanPref(preferences, K_IS_FROM_CANCEL_FEEDBACK, isSelected);
    }

    /**
     * Stored values outside 0..5 read as the default 4 without rewriting storage; for example 7
     * reads as 4, while 0 and 5 pass through.
     */
    public int getRateStar() {
        int star = preferences.getInt(K_RATE_STAR, 4);
        if (star < 0 || star > 5) {
            star = 4;
        }
        return star;
    }

    public void setRateStar(int value) {
        PrefIntWriter.putIntPref(preferences, K_RATE_STAR, value);
    }

    public int getNumberStarRate() {
        // Returns -1 when no star count has been stored.
        return preferences.getInt(K_NUMBER_STAR_RATE, -1);
    }

    public void setNumberStarRate(int star) {
        PrefIntWriter.putIntPref(preferences, K_NUMBER_STAR_RATE, star);
    }

    public boolean isUseFeedBackStatus() {
        return preferences.getBoolean(K_USE_FEEDBACK_STATUS, false);
    }

    public void setUseFeedBackStatus(boolean isFeedback) {
        CommonUtils.putBooleanPref(preferences, K_USE_FEEDBACK_STATUS, isFeedback);
    }

    public long getTimeLocalUseApp() {
        return preferences.getLong(K_TIME_LOCAL_START_APP, 0);
    }

    public void setTimeLocalUseApp(long value) {
        preferences.edit().putLong(K_TIME_LOCAL_START_APP, value).apply();
    }

    public int getInAppUpdateType() {
        return preferences.getInt(K_INAPP_UPDATE_TYPE, 1);
    }

    public void setInAppUpdateType(int value) {
        PrefIntWriter.putIntPref(preferences, K_INAPP_UPDATE_TYPE, value);
    }

    public long getFileTransferCurrTime() {
        return preferences.getLong(K_FILE_TRANSFER_NUMBER_TIME, 0);
    }

    /**
     * Takes no argument and stores the current wall-clock time in milliseconds.
     */
    public void setFileTransferCurrTime() {
        preferences.edit().putLong(K_FILE_TRANSFER_NUMBER_TIME, System.currentTimeMillis()).apply();
    }

    public int getFileTransferNumber() {
        // Without a stored value the free transfer count is 2 and, in getFileTransferSize, the
        // size is 20.
        return preferences.getInt(K_FILE_TRANSFER_NUMBER_FREE, 2);
    }

    public void setFileTransferNumber(int value) {
        PrefIntWriter.putIntPref(preferences, K_FILE_TRANSFER_NUMBER_FREE, value);
    }

    public int getFileTransferSize() {
        return preferences.getInt(K_FILE_TRANSFER_SIZE_FREE, 20);
    }

    public void setFileTransferSize(int value) {
        PrefIntWriter.putIntPref(preferences, K_FILE_TRANSFER_SIZE_FREE, value);
    }

    public boolean isShowIconNew() {
        // Unlike most flags here this one defaults to true, so the icon shows until
        // setShowIconNew(false) is stored.
        return preferences.getBoolean(K_SHOW_ICON_NEW, true);
    }

    public void setShowIconNew(boolean value) {
        CommonUtils.putBooleanPref(preferences, K_SHOW_ICON_NEW, value);
    }

    /**
     * Each caller key gets its own flag under a home or library prefix; the matching setters only
     * set flags to true and never clear them.
     */
    public boolean isShowHomePopUpMessage(String key) {
        return preferences.getBoolean("k_is_show_home_popupmessage_" + key, false);
    }

    public boolean isShowLibraryPopUpMessage(String key) {
        return preferences.getBoolean("k_is_show_library_popupmessage_" + key, false);
    }

    public void setShowHomePopUpMessage(String key) {
        preferences.edit().putBoolean("k_is_show_home_popupmessage_" + key, true).apply();
    }

    public void setShowLibraryPopUpMessage(String key) {
        preferences.edit().putBoolean("k_is_show_library_popupmessage_" + key, true).apply();
    }

    public boolean isShowMainSpotlight() {
        return preferences.getBoolean(K_IS_SHOW_SPOTLIGHT, false);
    }

    public void setShowMainSpotlight(boolean isShow) {
        CommonUtils.putBooleanPref(preferences, K_IS_SHOW_SPOTLIGHT, isShow);
    }

    public int getFreeTrialRewardState() {
        // Defaults to 0, so checkEnableRewardState(0) is true before any state is saved.
        return preferences.getInt(K_FREETRIL_REWARD_STATE, 0);
    }

    public void setFreeTrialRewardState(int state) {
        PrefIntWriter.putIntPref(preferences, K_FREETRIL_REWARD_STATE, state);
    }

    public void setFileTransferCurrentNumber(int number) {
        PrefIntWriter.putIntPref(preferences, K_FILE_TRANSFER_CURRENT_NUM, number);
    }

    public int getFileTransferCurrentNumber() {
        return preferences.getInt(K_FILE_TRANSFER_CURRENT_NUM, 0);
    }

    /**
     * Static; compares the singleton's stored reward state with the argument.
     */
    public static boolean checkEnableRewardState(int rewardState) {
        return getInstance().getFreeTrialRewardState() == rewardState;
    }

    public boolean isFeedback() {
        return preferences.getBoolean(K_IS_FEEDBACK, false);
    }

    public void setFeedback(boolean isFeedback) {
        CommonUtils.putBooleanPref(preferences, K_IS_FEEDBACK, isFeedback);
    }

    public boolean isCompressValue() {
        return preferences.getBoolean(K_IS_COMPRESS, false);
    }

    public void setCompressValue(boolean isCompress) {
        CommonUtils.putBooleanPref(preferences, K_IS_COMPRESS, isCompress);
    }

    public void setRateActionStyle(int style) {
        PrefIntWriter.putIntPref(preferences, K_RATE_ACTION_STYLE, style);
    }

    public int getRateActionStyle() {
        return preferences.getInt(K_RATE_ACTION_STYLE, 1);
    }

    public boolean isUltraDialogDontShow() {
        return preferences.getBoolean(K_ULTRA_DIALOG_DONT_SHOW, false);
    }

    public void setUltraDialogDontShow() {
        CommonUtils.putBooleanPref(preferences, K_ULTRA_DIALOG_DONT_SHOW, true);
    }

    public int getReminderJobEndTime() {
        // Returns 10 when no end time has been stored.
        return preferences.getInt(K_REMINDER_JOB_ENDTIME, 10);
    }

    public void setReminderJobEndTime(int endTime) {
        PrefIntWriter.putIntPref(preferences, K_REMINDER_JOB_ENDTIME, endTime);
    }

    public boolean isExtractTab() {
        return preferences.getBoolean(K_IS_EXTRACT_TAB, false);
    }

    public void setExtractTab(boolean isSelected) {
        CommonUtils.putBooleanPref(preferences, K_IS_EXTRACT_TAB, isSelected);
    }

    public String getTextFeedback() {
        return preferences.getString(K_TEXT_FEEDBACK, "");
    }

    public void setTextFeedback(String text) {
        preferences.edit().putString(K_TEXT_FEEDBACK, text).apply();
    }

    /**
     * Any one of the three stored flags (subscription, one-time, or purchased) counts as premium;
     * all three default to false.
     */
    public static boolean isActivePremium() {
        AppPreference pref = getInstance();
        return pref.isActiveUserPremiumSub() || pref.isActiveUserPremiumOneTime() || pref.isPurchased();
    }

    public boolean isActiveUserPremiumOneTime() {
        return preferences.getBoolean(KEY_SAVE_ACTIVE_USER_PREMIUM_ONETIME, false);
    }

    public void setActiveUserPremiumOneTime(boolean isActiveUserPremiumOneTime) {
        CommonUtils.putBooleanPref(preferences, KEY_SAVE_ACTIVE_USER_PREMIUM_ONETIME, isActiveUserPremiumOneTime);
    }

    public boolean isActiveUserPremiumSub() {
        return preferences.getBoolean(KEY_SAVE_ACTIVE_USER_PREMIUM_SUB, false);
    }

    public void setActiveUserPremiumSub(boolean isActiveUserPremiumSub) {
        CommonUtils.putBooleanPref(preferences, KEY_SAVE_ACTIVE_USER_PREMIUM_SUB, isActiveUserPremiumSub);
    }

    public void acceptPolicy() {
        CommonUtils.putBooleanPref(preferences, ACCEPT_POLICY, true);
    }

    public boolean isAcceptPolicy() {
        return preferences.getBoolean(ACCEPT_POLICY, false);
    }

    public String getSmartPickerFileMore() {
        // Returns the stored JSON text, or the seven-entry default when the key is absent.
        return preferences.getString(K_SMART_PICKER_FILE_MORE,
                K_SMART_PICKER_FILE_MORE_DEFAULT);
    }

    public void setSmartPickerFileMore(String json) {
        preferences.edit().putString(K_SMART_PICKER_FILE_MORE, json).apply();
    }

    /**
     * Reads the flag stored under INSTALL_PFE_CHECKED; setInstallUtmChecked writes the same key.
     */
    public boolean getInstallUtmChecked() {
        return preferences.getBoolean(INSTALL_PFE_CHECKED, false);
    }

    public void setInstallUtmChecked(boolean isChecked) {
        CommonUtils.putBooleanPref(preferences, INSTALL_PFE_CHECKED, isChecked);
    }

    public boolean getInstallUtmAllowShow() {
        return preferences.getBoolean(INSTALL_PFE_ALLOW_SHOW, false);
    }

    public void setInstallUtmAllowShow(boolean isShow) {
        CommonUtils.putBooleanPref(preferences, INSTALL_PFE_ALLOW_SHOW, isShow);
    }

    public void setEnableUtmSource(boolean enable) {
        CommonUtils.putBooleanPref(preferences, KEY_ENABLE_UTM_SOURCE, enable);
    }

    public boolean isEnableUtmSource() {
        return preferences.getBoolean(KEY_ENABLE_UTM_SOURCE, false);
    }

    /**
     * The constant 1000 * 60 * 60 * 24 * 3 is 259,200,000 ms, or three days, and stays within int
     * range. With no stored request time the difference from 0 exceeds it, so the cache reads as
     * overdue.
     */
    public boolean isDriveCacheOverdue() {
        long lastRequest = preferences.getLong(KEY_SAVE_LAST_TIME_REQUEST, 0L);
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastRequest;
        long secondsPerDay = 1000 * 60 * 60 * 24 * 3;
        if (time >= secondsPerDay) {
            return true;
        }
        return false;
    }

    /**
     * Stores the time that isDriveCacheOverdue measures from, in the same millisecond units as
     * System.currentTimeMillis.
     */
    public void setDriveCacheLastRequest(long time) {
        preferences.edit().putLong(KEY_SAVE_LAST_TIME_REQUEST, time).apply();
    }

    public String getAccountDriveName() {
        return preferences.getString(KEY_SAVE_ACCOUNT_NAME, "");
    }

    public void setAccountDriveName(String name) {
        preferences.edit().putString(KEY_SAVE_ACCOUNT_NAME, name).apply();
    }

    public long getCloudUsingFileItem() {
        // Reads the long stored under K_CLOUD_DOWNLOADED_FILE_SIZE, defaulting to 0; the setter
        // below writes the same key.
        return preferences.getLong(K_CLOUD_DOWNLOADED_FILE_SIZE, 0);
    }

    public void setCloudUsingFileItem(long value) {
        preferences.edit().putLong(K_CLOUD_DOWNLOADED_FILE_SIZE, value).apply();
    }

    public long getCloudUsingFileLength() {
        return preferences.getLong(K_CLOUD_DOWNLOADED_FILE_LENGTH, 0);
    }

    public void setCloudUsingFileLength(long value) {
        preferences.edit().putLong(K_CLOUD_DOWNLOADED_FILE_LENGTH, value).apply();
    }


    /**
     * Decodes the stored or default value with Base64.DEFAULT and builds a String with the
     * platform charset; a stored value that is not valid Base64 makes decode throw
     * IllegalArgumentException.
     */
    public String getLicenseLink() {
        return new String(Base64.decode(preferences.getString(K_LINK_LICENSE_NEW, K_LINK_LICENSE_DEFAULT), Base64.DEFAULT));
    }

    /**
     * Stores the text as given, so it must already be Base64 for getLicenseLink to decode it.
     */
    public void setLicenseLink(String link) {
        preferences.edit().putString(K_LINK_LICENSE_NEW, link).apply();
    }

    public String getAckLink() {
        // Decoded the same way as the license link; setAckLink stores its argument unchanged, so
        // it must be Base64 text.
        return new String(Base64.decode(preferences.getString(K_LINK_ACK, ""), Base64.DEFAULT));
    }

    public void setAckLink(String link) {
        preferences.edit().putString(K_LINK_ACK, link).apply();
    }

    public String getLinkNativeCpAd() {
        return preferences.getString(K_LINK_NATIVECP_AD, K_LINK_NATIVECP_AD_DEFAULT);
    }

    public void setLinkNativeCpAd(String link) {
        preferences.edit().putString(K_LINK_NATIVECP_AD, link).apply();
    }

    public void setCloudFileDownloading(int cloud) {
        // An int state, read back by getCloudFileDownloadState with a default of 0.
        PrefIntWriter.putIntPref(preferences, K_IS_CLOUD_FILE_DOWNLOADING, cloud);
    }

    public int getCloudFileDownloadState() {
        return preferences.getInt(K_IS_CLOUD_FILE_DOWNLOADING, 0);
    }

    public boolean isMigrateDataConfig() {
        // AppMigrateData checks this before starting its migration.
        return preferences.getBoolean("k_migrate_data_config", false);
    }

    public void applyMigrateDataConfig() {
        // Only ever sets the flag to true; nothing in this class clears it.
        CommonUtils.putBooleanPref(preferences, "k_migrate_data_config", true);
    }

    public void setPathName(String link) {
        preferences.edit().putString(K_PATHNAME_BACKGROUND, link).apply();
    }

    public String getPathName() {
        // Returns an empty string until setPathName stores a value.
        return preferences.getString(K_PATHNAME_BACKGROUND, "");
    }

    public boolean isEnablePangle() {
        // Defaults to true when nothing is stored, and this class has no setter for this key.
        return preferences.getBoolean(K_PANGLE_STATUS, true);
    }
}

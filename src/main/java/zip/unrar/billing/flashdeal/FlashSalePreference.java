/*
 * Persists flash-sale state in a private SharedPreferences file: the start time of the current
 * deal window, several boolean enable flags, and a day counter with the day of month it was last
 * advanced. One shared instance is created by init and read through getInstance, so init must run
 * first or getInstance returns null. Getters fall back to 0 or false for keys never written.
 */
package zip.unrar.billing.flashdeal;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import unnamed.CommonUtils;
import unnamed.PrefIntWriter;

public class FlashSalePreference {
    private static final String FLASH_PREF_NAME = "flash_hour_pref";
    private static final String LAST_SHOW_TIME_KEY = "last_show_time";
    private static final String IS_FLASH_SALE_ENABLE = "is_flash_sale_enable";
    private static final String IS_FLASH_SALE_IF_PAYMENT_FAILED_ENABLED = "flash_sale_payment_failed_enabled";
    private static final String FLASH_SAL_FOR_USER_CLOSE_PAGE = "flash_sale_for_user_back_premium_page";
    private static final String FLASH_SAL_FOR_SHARE = "flash_sale_4share";
    private static final String DAILY_COUNT = "daily_count";
    private static final String DAY_OF_MONTH = "day_of_month";
    public final SharedPreferences prefs;
    /**
     * Process-wide instance; init sets it once and never replaces it.
     */
    public static FlashSalePreference instance = null;

    public FlashSalePreference(@NotNull Context context) {
        prefs = context.getSharedPreferences(FLASH_PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call creates the instance, and later calls ignore their context. The weak
     * reference is dereferenced at once, and the constructor keeps only the SharedPreferences
     * obtained from that context.
     */
    public static void init(Context context) {
        WeakReference<Context> weakReference = new WeakReference<>(context);

        Context contextWeak = weakReference.get();
        if (instance == null) {
            instance = new FlashSalePreference(contextWeak);
        }
    }

    public static FlashSalePreference getInstance() {
        return instance;
    }

    public void setLastShowTime(long time) {
        // apply updates the in-memory value immediately and writes to disk in the background, so a
        // following getLastShowTime already sees the new time.
        prefs.edit().putLong(LAST_SHOW_TIME_KEY, time).apply();
    }

    public void setFlashSaleEnabled(boolean enabled) {
        CommonUtils.putBooleanPref(prefs, IS_FLASH_SALE_ENABLE, enabled);
    }

    public void setFlashSaleForUserClosePremiumPage(boolean enabled) {
        CommonUtils.putBooleanPref(prefs, FLASH_SAL_FOR_USER_CLOSE_PAGE, enabled);
    }

    public void setFlashSaleForShare(boolean enabled) {
        CommonUtils.putBooleanPref(prefs, FLASH_SAL_FOR_SHARE, enabled);
    }

    public void setFlashSaleIfPaymentFailedEnabled(boolean enabled) {
        CommonUtils.putBooleanPref(prefs, IS_FLASH_SALE_IF_PAYMENT_FAILED_ENABLED, enabled);
    }

    public long getLastShowTime() {
        // 0 means no window is recorded; FlashHourSaleHelper then treats the deal as timed out.
        return prefs.getLong(LAST_SHOW_TIME_KEY, 0);
    }

    public boolean isFlashSaleActivated() {
        return prefs.getBoolean(IS_FLASH_SALE_ENABLE, false);
    }

    public boolean isFlashSaleForUserClosePremiumPageActivated() {
        return prefs.getBoolean(FLASH_SAL_FOR_USER_CLOSE_PAGE, false);
    }

    public boolean isFlashSaleIfPaymentFailedEnabled() {
        return prefs.getBoolean(IS_FLASH_SALE_IF_PAYMENT_FAILED_ENABLED, false);
    }

    public boolean isFlashSaleForShare() {
        return prefs.getBoolean(FLASH_SAL_FOR_SHARE, false);
    }

    public void setDailyCount(int count) {
        PrefIntWriter.putIntPref(prefs, DAILY_COUNT, count);
    }

    /**
     * Day counter FlashHourSaleHelper uses to pick the discount tier; 0 when unset.
     */
    public int getDailyCount() {
        return prefs.getInt(DAILY_COUNT, 0);
    }

    public void setDayOfMonth(int day) {
        PrefIntWriter.putIntPref(prefs, DAY_OF_MONTH, day);
    }

    public int getDayOfMonth() {
        // Calendar day of month (1 to 31) when the counter was last advanced; 0 before the first
        // update.
        return prefs.getInt(DAY_OF_MONTH, 0);
    }
}

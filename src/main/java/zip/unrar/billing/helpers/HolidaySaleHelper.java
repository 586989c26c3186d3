/*
 * Keeps the configured holiday sales and the daily flash-sale model, both stored as JSON strings
 * in Hawk and parsed with Gson on every read. isHolidaySaleActivated picks the first configured
 * sale whose time window contains now, caches it in cachedSaleModel and latches the static
 * saleEnabled flag; later checks return that flag without rereading anything. The cached model
 * drives the product key, the countdown to its end and the popup built by showHolidaySaleDialog. A
 * five-minute throttle on config fetches is also stored here.
 */
package zip.unrar.billing.helpers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import app.utils.AppPreference;
import app.utils.LogUtils;

import azip.master.jni.AZIPApplication;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.HolidayDismissListener;
import unnamed.HolidayCountdownCallback;
import unnamed.DialogClickListener2;

import zip.unrar.R;
import zip.unrar.billing.config.AzipPrefFactory;
import zip.unrar.billing.flashdeal.ViewCountdownPopup;
import zip.unrar.billing.model.DailySaleModel;
import zip.unrar.billing.model.HolidaySaleModel;
import zip.unrar.billing.model.SaleModelAbs;

public final class HolidaySaleHelper extends SaleHelperAbs {

    /**
     * Hawk keys for the daily model JSON and for the seasonal sale list JSON.
     */
    public static final String SALE_DAILY = "sale_daily";
    public static final String SALE_SEASON = "sale_season";


    public CountDownSaleEvent countDownSaleEvent;

    /**
     * The first successful check latches this to true, and only setIsEnableSale(false), called for
     * example by destroy, resets it.
     */
    public static boolean saleEnabled = false;

    public static HolidaySaleHelper instance = null;

    public static HolidaySaleHelper get() {
        if (instance == null) {
            instance = new HolidaySaleHelper();
        }

        return instance;
    }

    public static void destroy() {
        HolidaySaleHelper.get().countDownSaleEvent = null;
        setIsEnableSale(false);
        instance = null;
    }


    public HolidaySaleHelper() {
    }

    /**
     * Chooses the product key by the cached sale's percent; any percent other than 20, 30, 50 or
     * 70 uses the undiscounted key.
     */
    public String getKeyOneTime() {
        String key;
        int percent = getHolidaySaleModel().getSalePercent();
        switch (percent) {
            case 20:
                key = "one_time_purchase_sale_20";
                break;
            case 30:
                key = "one_time_purchase_sale_30";
                break;
            case 50:
                key = "one_time_purchase_sale_50";
                break;
            case 70:
                key = "one_time_purchase_sale_70";
                break;

            default:
                key = "one_time_purchase";
                break;
        }

        return key;
    }

    public static void setIsEnableSale(boolean isEnableSale) {
        HolidaySaleHelper.saleEnabled = isEnableSale;
    }

    /**
     * Falls back to the default model when nothing is stored, when parsing throws, or when the
     * title, description or CTA is empty; a null field that throws during those checks is caught
     * the same way.
     */
    public static DailySaleModel getDailySaleModel() {
        String di = Hawk.get(SALE_DAILY, "");

        if (TextUtils.isEmpty(di)) return getDefaultDailySaleModel();

        try {
            Gson g = new Gson();
            DailySaleModel daily = g.fromJson(di, new TypeToken<DailySaleModel>() {
            }.getType());
            if (daily.getSaleTitle().isEmpty()
                    || daily.getSaleDesc().isEmpty()
                    || daily.getSaleCta().isEmpty())
                return getDefaultDailySaleModel();
            return daily;
        } catch (Exception e) {
            e.printStackTrace();
            return getDefaultDailySaleModel();
        }
    }

    private static final String DEFAULT_SALE_DAILY = "default_sale_daily";

    /**
     * Reads the JSON written by setDefaultDailySaleInfo; a parse error yields an empty
     * DailySaleModel.
     */
    public static DailySaleModel getDefaultDailySaleModel() {
        String defaultDaily = Hawk.get(DEFAULT_SALE_DAILY, "");
        try {
            return new Gson().fromJson(defaultDaily, new TypeToken<DailySaleModel>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new DailySaleModel();
    }

    public static HolidaySaleModel cachedSaleModel;

    /**
     * Returns the sale chosen by isHolidaySaleActivated, or else a new empty model that is also
     * cached.
     */
    public static HolidaySaleModel getHolidaySaleModel() {
        if (cachedSaleModel == null) cachedSaleModel = new HolidaySaleModel();
        return cachedSaleModel;
    }

    /**
     * A missing, empty or unparsable config yields an empty list, so no sale activates.
     */
    public static List<HolidaySaleModel> getSaleConfig() {
        String si = Hawk.get(SALE_SEASON, "");

        if (TextUtils.isEmpty(si)) return new ArrayList<>();

        try {

            Gson g = new Gson();
            List<HolidaySaleModel> saleList = g.fromJson(si, new TypeToken<List<HolidaySaleModel>>() {
            }.getType());
            return saleList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    @SuppressLint("SimpleDateFormat")
    public static long getStartTime(String startTime) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a", Locale.ENGLISH);
            Date date = dateFormat.parse(startTime + " 00:00:00 AM");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0;
    }

    @SuppressLint("SimpleDateFormat")
    public static long getEndTime(String endTime) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a", Locale.ENGLISH);
            Date date = dateFormat.parse(endTime + " 11:59:59 PM");
            if (date != null) {
                return date.getTime();
            }

            return 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Once saleEnabled is set, this returns true at once without rereading the config or checking
     * the window again.
     */
    public static boolean isHolidaySaleActivated() {

        if (saleEnabled) {
            LogUtils.logE("has sale");
            return true;
        }

        List<HolidaySaleModel> saleModelList = getSaleConfig();
        // The latch and the cached model are cleared before the scan, so a sale whose window has
        // passed stops matching.
        setIsEnableSale(false);

        long now = System.currentTimeMillis();

        cachedSaleModel = null;
        for (HolidaySaleModel holidaySaleModel : saleModelList) {
            // Sales with percent 0 are skipped. The first sale with start ≤ now ≤ end wins, so
            // list order decides between overlapping sales.
            if (holidaySaleModel.getSalePercent() == 0) continue;
            if (now >= holidaySaleModel.getStartTime() && now <= holidaySaleModel.getEndTime()) {
                cachedSaleModel = holidaySaleModel;
                saleEnabled = true;
                LogUtils.logE("has sale");
                break;
            }
        }

        if (!saleEnabled) LogUtils.logE("not sale");

        return saleEnabled;
    }

    public static SharedPreferences getPreSharedPreferences(Context context) {
        return context.getSharedPreferences("premium_interstital_prf", Context.MODE_PRIVATE);
    }

    public static boolean isSubOneYearDisabled() {
        return AzipPrefFactory.get().isSubOneYearDisabled();
    }

    public static void setSaleConfig(String saleList) {
        Hawk.put(SALE_SEASON, saleList);
    }

    public static void setDailySaleInfo(String models) {
        Hawk.put(SALE_DAILY, models);
    }

    public static void setDefaultDailySaleInfo() {
        Context context = AZIPApplication.ctx();
        DailySaleModel defaultSaleDaily = new DailySaleModel();
        defaultSaleDaily.setSaleTitle(context.getString(R.string.default_flash_deal_title));
        defaultSaleDaily.setSaleDesc(context.getString(R.string.default_flash_deal_des));
        defaultSaleDaily.setSaleCta(context.getString(R.string.default_flash_deal_cta));
        defaultSaleDaily.setBannerUrl(String.valueOf(R.drawable.banner_sale_retention));
        defaultSaleDaily.setTimeOut(3);
        // Stores the built-in fallback as JSON. The banner is saved as the drawable resource id in
        // text form, and FlashHourSaleHelper reads timeOut 3 as hours.
        Hawk.put(DEFAULT_SALE_DAILY, new Gson().toJson(defaultSaleDaily));
    }


    /**
     * Counts down toward the cached sale's end time and returns the timer, which is null if none
     * could start.
     */
    public CountDownSaleEvent restartCountdown() {
        try {
            HolidaySaleModel holidaySaleModel = HolidaySaleHelper.getHolidaySaleModel();
            if (holidaySaleModel != null) this.startCountdown(holidaySaleModel.getEndTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countDownSaleEvent;
    }

    public void startCountdown(long endTime) {
        long timeInMillis = endTime - System.currentTimeMillis();
        // The timer is created only once, and only when a sale is active and its end is still
        // ahead.
        if (HolidaySaleHelper.isHolidaySaleActivated() && timeInMillis > 0 && countDownSaleEvent == null) {
            countDownSaleEvent = new CountDownSaleEvent(timeInMillis, 1000L);
            countDownSaleEvent.start();
        }
    }

    public CountDownSaleEvent getCountDownSaleEvent() {
        return countDownSaleEvent;
    }

    /**
     * True when more than five minutes have passed since setLastFetchConfig: a fetch 4 minutes ago
     * gives false and one 6 minutes ago gives true. A time never stored reads as 0, and errors
     * also return true.
     */
    public boolean readyForFetchingConfig() {

        try {
            long lastFetchConfig = Hawk.get("last_fetch_config", 0L);
            return System.currentTimeMillis() - lastFetchConfig > 5 * 60 * 1000;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    public void setLastFetchConfig(long time) {
        try {
            Hawk.put("last_fetch_config", time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the shared sale popup for the holiday sale with its own close and dismiss listeners;
     * the countdown starts from the bound model's end time when that model is a HolidaySaleModel.
     */
    public void showHolidaySaleDialog(Context context, OnDialogFlashActions onDialogFlashActions) {

        PopupDealBinding binding = PopupDealBinding.getInstance(context, 1);
        if (binding == null) return;
        binding.bindSaleInfo(0);

        Dialog dialog = new Dialog(context);
        ViewCountdownPopup viewCountdownPopup = binding.getCountdownView();
        HolidayCountdownCallback holidayCountdownCallback = new HolidayCountdownCallback(viewCountdownPopup, dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.binding.getRoot());
        dialog.create();
        binding.setCloseListener(new DialogClickListener2(onDialogFlashActions, dialog, 1));
        dialog.setOnDismissListener(new HolidayDismissListener(this, holidayCountdownCallback));
        binding.setCtaListener(new CtaClickListener(onDialogFlashActions, dialog));
        dialog.show();

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        SaleModelAbs modelAbs = binding.getSaleModel();
        if (modelAbs != null && modelAbs instanceof HolidaySaleModel)
            this.startCountdown(((HolidaySaleModel) modelAbs).getEndTime());
        // Added after startCountdown so the popup follows the shared timer; when no timer started,
        // the countdown view stays as it was bound.
        if (countDownSaleEvent != null) countDownSaleEvent.addCallback(holidayCountdownCallback);
        // Marks that a sale popup was shown in this app session.
        AppPreference.getInstance().setSaleShowedInSession(true);
    }
}

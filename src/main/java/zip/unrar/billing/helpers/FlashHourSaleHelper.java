/*
 * Runs the daily flash-sale deal: it decides when the deal becomes active, which discount tier
 * applies and how long the window lasts, and it shows the deal in a popup with a live countdown.
 * Activation, the window start and the day counter live in FlashSalePreference, so they survive
 * restarts; the singleton itself holds only the running CountDownSaleEvent.
 * countFlashSaleDailyAndActiveSaleIfNeeded advances the day counter and may open a window.
 * getTypeFlashDealDaily turns the flags and the counter into a tier, and showDialogFlashSale
 * checks that tier and the timeout before recording the start and attaching the popup to the
 * countdown.
 */
package zip.unrar.billing.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.utils.AppPreference;
import app.utils.LogUtils;

import azip.master.jni.AZIPApplication;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import unnamed.FlashDismissListener;
import unnamed.CloseClickListener;
import unnamed.FlashCountdownCallback;

import zip.unrar.billing.flashdeal.FlashSalePreference;
import zip.unrar.billing.flashdeal.ViewCountdownPopup;
import zip.unrar.billing.model.DailySaleModel;
import zip.unrar.billing.utils.AppDefaultConfig;
import zip.unrar.billing.worker.FlashDealWorker;

public class FlashHourSaleHelper extends SaleHelperAbs {

    /**
     * Shared countdown for the current window; startCountDown creates it only once, and only
     * destroy clears it.
     */
    public CountDownSaleEvent countDownSaleEvent;

    public static FlashHourSaleHelper instance = null;

    public final FlashSalePreference flashSalePreference;

    /**
     * Lead time before the window ends at which FlashDealWorker runs; with a 3-hour timeout the
     * worker fires 2.5 hours after the start.
     */
    public static final long TIME_SCHEDULE = 1000 * 60 * 30L;//30 minute

    public static FlashHourSaleHelper get() {
        if (instance == null) {
            instance = new FlashHourSaleHelper();
        }

        return instance;
    }

    /**
     * Fallback timeout, in hours, used when the daily model's timeOut is 0 or negative.
     */
    public static final int DEFAULT_TIME_OUT = 3;

    public static void destroy() {
        get().countDownSaleEvent = null;
        instance = null;
    }

    /**
     * FlashSalePreference has to be initialised before getInstance returns anything, so init runs
     * first with the application context.
     */
    public FlashHourSaleHelper() {
        Context context = AZIPApplication.ctx();
        FlashSalePreference.init(context);
        flashSalePreference = FlashSalePreference.getInstance();
    }

    public CountDownSaleEvent restartCountDown() {
        startCountDown();
        return countDownSaleEvent;
    }

    public void startCountDown() {
        long lastShowTime = flashSalePreference.getLastShowTime();
        long timeNeedTrackShowing = getTimeOutMillis();
        // The remaining time is measured from the stored start: a window that began 1 hour ago
        // with a 3-hour timeout gives 2 hours. The timer is built only once, so later calls keep
        // the existing countdown.
        long timeLeft = lastShowTime + timeNeedTrackShowing - System.currentTimeMillis();
        if (countDownSaleEvent == null) {
            countDownSaleEvent = new CountDownSaleEvent(timeLeft, 1000L);
            countDownSaleEvent.start();
        }
    }

    /**
     * Maps the current tier to a one-time-purchase product key; SAMPLE_HOUR_DEAL_NONE and any
     * unlisted tier use the undiscounted key.
     */
    public String getKeyOneTime() {

        String key;
        switch (getTypeFlashDealDaily()) {
            case SAMPLE_HOUR_DEAL_20:
                key = "one_time_purchase_sale_20";
                break;
            case SAMPLE_HOUR_DEAL_30:
                key = "one_time_purchase_sale_30";
                break;
            case SAMPLE_HOUR_DEAL_50:
                key = "one_time_purchase_sale_50";
                break;
            case SAMPLE_HOUR_DEAL_70:
                key = "one_time_purchase_sale_70";
                break;

            default:
                key = "one_time_purchase";
                break;
        }

        return key;
    }

    /**
     * The timeout is read in hours from the daily model. No model gives 3 hours, and timeOut 0 or
     * less uses DEFAULT_TIME_OUT. As an example, timeOut 5 gives 5 × 3,600,000 = 18,000,000 ms.
     */
    public final long getTimeOutMillis() {
        DailySaleModel dailySaleModel = HolidaySaleHelper.getDailySaleModel();
        if (dailySaleModel == null) return 3 * 60 * 60 * 1000L;
        int timeOut = dailySaleModel.getTimeOut();
        if (timeOut <= 0) timeOut = DEFAULT_TIME_OUT;
        return timeOut * 60L * 60L * 1000L;
    }

    public boolean isFlashSaleActivated() {
        return flashSalePreference.isFlashSaleActivated();
    }

    /**
     * Activation has to come first: isFlashSaleShowed is true while the sale is inactive, and it
     * would then stop setLastTimeFlashSaleShowing from recording the window.
     */
    public void activateFlashSaleForUserClosePremiumPage() {
        flashSalePreference.setFlashSaleForUserClosePremiumPage(true);
        setFlashSaleActivated(true);
        setLastTimeFlashSaleShowing();
    }

    /**
     * Opens a window unconditionally. It resets the start to now and enqueues the worker, whereas
     * setLastTimeFlashSaleShowing skips when a window is already recorded.
     */
    public void activeFlashSaleWhenUserComeback() {
        scheduleFlashSaleWork();
        setFlashSaleActivated(true);
    }

    public final void scheduleFlashSaleWork() {
        long now = System.currentTimeMillis();
        flashSalePreference.setLastShowTime(now);
        long timeLeft = getTimeOutMillis() - TIME_SCHEDULE;
        OneTimeWorkRequest oneTimeWorkRequest =
                new OneTimeWorkRequest.Builder(FlashDealWorker.class)
                        .setInitialDelay(timeLeft, TimeUnit.MILLISECONDS)
                        .build();
        WorkManager.getInstance(AZIPApplication.ctx())
                .enqueue(oneTimeWorkRequest);
    }

    /**
     * Acts only when the calendar day differs from the stored one. Example: stored day 10 with
     * count 1 and today 11 gives count 2. All per-day flags are cleared, and with no holiday sale
     * and no active flash sale a new window opens.
     */
    public void countFlashSaleDailyAndActiveSaleIfNeeded() {
        LogUtils.showCurrentMethodName();

        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        int dailyCount = flashSalePreference.getDailyCount();
        int dayOfMonth = flashSalePreference.getDayOfMonth();

        if (today != dayOfMonth) {
            // A zero count means days were never counted, so the first change yields 1 whatever
            // the gap.
            if (dailyCount == 0) {
                dailyCount = 1;
            } else dailyCount += Math.abs((today - dayOfMonth));

            flashSalePreference.setDailyCount(dailyCount);
            flashSalePreference.setDayOfMonth(today);
            flashSalePreference.setFlashSaleEnabled(false);
            flashSalePreference.setFlashSaleForShare(false);
            flashSalePreference.setFlashSaleIfPaymentFailedEnabled(false);
            flashSalePreference.setFlashSaleForUserClosePremiumPage(false);

            // Below two counted days no deal opens, and the start is cleared to 0 so a later
            // window can be recorded.
            if (dailyCount < 2) {
                flashSalePreference.setLastShowTime(0);
                return;
            }

            if (!HolidaySaleHelper.isHolidaySaleActivated() && !isFlashSaleActivated())
                activeFlashSaleWhenUserComeback();
        }
    }

    /**
     * Tier codes. DEAL_20 and DEAL_30 also serve as the day-counter values 2 and 3 matched in
     * getTypeFlashDealDaily.
     */
    public static final int SAMPLE_HOUR_DEAL_NONE = -1;
    public static final int SAMPLE_HOUR_DEAL_20 = 2;
    public static final int SAMPLE_HOUR_DEAL_30 = 3;
    public static final int SAMPLE_HOUR_DEAL_50 = 4 + 1;
    public static final int SAMPLE_HOUR_DEAL_70 = 4 + 3;

    /**
     * Pro users and an inactive sale get no deal. Next, a failed payment, a closed premium page or
     * a share gives the 20 tier. Otherwise the day count decides: 2 or 3 gives the 30 tier, 4 or
     * more (capped and stored as 4) gives the 50 tier, and 0 or 1 gives none. Every path after the
     * first check saves activated as true again.
     */
    public int getTypeFlashDealDaily() {
        if (AppDefaultConfig.isPro() || !isFlashSaleActivated()) return SAMPLE_HOUR_DEAL_NONE;
        if (flashSalePreference.isFlashSaleIfPaymentFailedEnabled()) {
            setFlashSaleActivated(true);
            return SAMPLE_HOUR_DEAL_20;
        }

        if (flashSalePreference.isFlashSaleForUserClosePremiumPageActivated()) {
            setFlashSaleActivated(true);
            return SAMPLE_HOUR_DEAL_20;
        }

        if (flashSalePreference.isFlashSaleForShare()) {
            setFlashSaleActivated(true);
            return SAMPLE_HOUR_DEAL_20;
        }

        int dayCount = flashSalePreference.getDailyCount();
        if (dayCount >= 4) {
            dayCount = 4;
            flashSalePreference.setDailyCount(dayCount);
        }
        int type;
        switch (dayCount) {
            case SAMPLE_HOUR_DEAL_20:
            case SAMPLE_HOUR_DEAL_30:
                type = SAMPLE_HOUR_DEAL_30;
                break;
            case 4:
                type = SAMPLE_HOUR_DEAL_50;
                break;
            default:
                type = SAMPLE_HOUR_DEAL_NONE;
                break;
        }

        setFlashSaleActivated(true);
        return type;
    }

    /**
     * True once 1 second or less of the window remains. A start of 0 counts as timed out, because
     * 0 plus 3 hours minus the current epoch time is far below 1000.
     */
    public boolean isFlashSaleTimeOut() {
        FlashHourSaleHelper helper = FlashHourSaleHelper.get();
        long time = System.currentTimeMillis();
        long showingTime = helper.flashSalePreference.getLastShowTime() + helper.getTimeOutMillis() - time;
        return showingTime <= 1000;
    }


    /**
     * Counts as shown when a window start is recorded, when a holiday sale takes precedence or
     * when the flash sale is inactive; callers use this to avoid opening a second window.
     */
    public boolean isFlashSaleShowed() {
        return flashSalePreference.getLastShowTime() != 0 || HolidaySaleHelper.isHolidaySaleActivated() || !isFlashSaleActivated();
    }

    public void showDialogFlashSale(Context context, OnDialogFlashActions onDialogFlashActions) {
        int type = getTypeFlashDealDaily();
        if (type == SAMPLE_HOUR_DEAL_NONE) return;
        // An expired window deactivates the sale instead of showing the popup.
        if (isFlashSaleTimeOut()) {
            setFlashSaleActivated(false);
            return;
        }

        // The start must be recorded before startCountDown runs, because the countdown computes
        // its remaining time from it.
        setLastTimeFlashSaleShowing();
        PopupDealBinding binding = PopupDealBinding.getInstance(context, 0);
        if (binding == null) return;
        binding.bindSaleInfo(type);

        Dialog dialog = new Dialog(context);
        ViewCountdownPopup viewCountdownPopup = binding.getCountdownView();
        FlashCountdownCallback flashCountdownCallback = new FlashCountdownCallback(viewCountdownPopup, dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.binding.getRoot());
        dialog.create();
        binding.setCloseListener(new CloseClickListener(onDialogFlashActions, dialog));
        dialog.setOnDismissListener(new FlashDismissListener(this, flashCountdownCallback));
        binding.setCtaListener(new DialogCtaClick(onDialogFlashActions, dialog));
        dialog.show();

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        // The popup's callback joins the shared timer so its view updates each second; the dismiss
        // listener receives the same callback.
        this.startCountDown();
        if (countDownSaleEvent != null) countDownSaleEvent.addCallback(flashCountdownCallback);
        AppPreference.getInstance().setSaleShowedInSession(true);
    }

    public void setLastTimeFlashSaleShowing() {
        LogUtils.showCurrentMethodName();
        if (isFlashSaleShowed()) return;
        scheduleFlashSaleWork();
    }

    /**
     * Takes effect only while the sale is active, no holiday sale runs and no window start is
     * recorded.
     */
    public void setFlashSaleIfPaymentFailedEnabled(boolean enable) {
        if (FlashHourSaleHelper.get().isFlashSaleShowed()) {
            LogUtils.logE("has show");
            return;
        }
        LogUtils.showCurrentMethodName();
        flashSalePreference.setFlashSaleIfPaymentFailedEnabled(enable);
    }

    /**
     * Uses the same gate. The share flag selects the 20 tier, and the popup is shown without an
     * action listener.
     */
    public static void showForShare(Activity context) {
        if (FlashHourSaleHelper.get().isFlashSaleShowed()) {
            LogUtils.logE("has show");
            return;
        }
        FlashHourSaleHelper.get().flashSalePreference.setFlashSaleForShare(true);
        FlashHourSaleHelper.get().showDialogFlashSale(context, null);
    }


    public void setFlashSaleActivated(boolean active) {
        flashSalePreference.setFlashSaleEnabled(active);
    }

    public CountDownSaleEvent getCountDownSaleEvent() {
        return countDownSaleEvent;
    }
}

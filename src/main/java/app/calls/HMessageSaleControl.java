/*
 * Keeps a sale-notification config as a JSON string in Hawk and turns it into WorkManager jobs.
 * setSaleConfig stores the string and calls scheduler. scheduler asks getNearestSaleData for the
 * entry whose end date, at its latest message hour, is the soonest future time. It then queues one
 * delayed HWorker job per message hour on each day from start to end date. The chosen entry is
 * saved as JSON under a second key, which stops an unchanged entry from being rescheduled and is
 * what HWorker reads when a job runs.
 */
package app.calls;

import android.text.TextUtils;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.calls.model.HMessageConfig;
import app.calls.model.HModel;
import app.utils.LogUtils;

import azip.master.jni.AZIPApplication;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.orhanobut.hawk.Hawk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class HMessageSaleControl {
    public static HMessageSaleControl instance;
    public static HMessageSaleControl get() {
        if (instance == null) instance = new HMessageSaleControl();
        return instance;
    }

    public static final String H_MESSAGE_SALE_CONFIG_DATA = "H_MESSAGE_SALE_CONFIG_DATA";
    public static final String H_MESSAGE_SALE_CONFIG_MODEL = "H_MESSAGE_SALE_CONFIG_MODEL";

    public static void setSaleConfig(String data) {
        // Empty or null input keeps the stored config and the current schedule.
        if (TextUtils.isEmpty(data)) return;
        Hawk.put(H_MESSAGE_SALE_CONFIG_DATA, data);
        get().scheduler();
    }

    public HMessageConfig getData() {
        String data = Hawk.get(H_MESSAGE_SALE_CONFIG_DATA, "");
        // Missing or malformed JSON gives a default-constructed config instead of an exception.
        if (TextUtils.isEmpty(data)) {
            LogUtils.logE("Empty Holi sale data");
            return new HMessageConfig();
        }
        try {
            return new Gson().fromJson(data, HMessageConfig.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            LogUtils.logE("Syntax Holi sale data error");
        }
        LogUtils.logE("Empty Holi sale data");
        return new HMessageConfig();
    }

    public static Date parseDate(String dateString) {
        if (TextUtils.isEmpty(dateString)) return null;
        // Parses to midnight in the default time zone. SimpleDateFormat is lenient by default, so
        // out-of-range day or month values roll over instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try {
            return sdf.parse(dateString);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public HModel getNearestSaleData() {
        HMessageConfig data = getData();
        if (data == null) {
            LogUtils.logE("no holi sale data");
            return null;
        }
        if (!data.enable) {
            LogUtils.logD("disable holi sale notify");
            return null;
        }

        // Each entry is ranked by its end date at its latest message hour. Only times still in the
        // future count, and the strict comparison keeps the earlier entry on a tie.
        long closetTime = Long.MAX_VALUE;
        HModel minDate = null;
        for(HModel d : data.notifyModels) {
            Date start = parseDate(d.date_start);
            Date end = parseDate(d.date_end);
            // Takes the largest message hour from 1 to 23. With messages at 9 and 20, the entry is
            // timed at 20:00 on its end date. If no hour qualifies, it stays 0, which is midnight
            // at the start of the end date.
            int hour = 0;
            boolean emptyMessage = d.messages == null || d.messages.isEmpty();
            if (start != null && end != null && !emptyMessage) {
                for(HModel.Message m : d.messages) {
                    if (m.time <= 23 && m.time > hour) {
                        hour = m.time;
                    }
                }

                final Calendar itemCalendar = Calendar.getInstance();
                itemCalendar.setTime(end);
                itemCalendar.set(Calendar.HOUR_OF_DAY, hour);

                Date messageTime = itemCalendar.getTime();

                long time = messageTime.getTime() - System.currentTimeMillis();

                if (time > 0 && time < closetTime) {
                    closetTime = time;
                    minDate = d;
                }
            }
        }
        return minDate;
    }


    public void scheduler() {
        try {
            HModel nearestData = getNearestSaleData();
            if (nearestData == null) return;

            String currentNearest = Hawk.get(H_MESSAGE_SALE_CONFIG_MODEL, "");
            // If this is the same nearest entry as the last one scheduled, nothing is cancelled or
            // re-added.
            if (TextUtils.equals(toJson(nearestData), currentNearest)) return;

            int numDayLoop = 0;

            Date start = parseDate(nearestData.date_start);
            Date end = parseDate(nearestData.date_end);
            boolean emptyMessage = nearestData.messages == null || nearestData.messages.isEmpty();

            if (start != null && end != null && !emptyMessage) {
                // Days are counted inclusively, rounded to the nearest day. A same-day start and
                // end gives 1. A two-day gap gives (2 + 0.5) / 1 = 2, plus 1 = 3. A 23-hour gap
                // across a clock change still gives 2.
                long diff = end.getTime() - start.getTime();
                if (diff >= 0) {
                    numDayLoop = 1;
                    // 86,400,000 fits in an int before it is widened to long.
                    final long ONE_DAY = 1000 * 60 * 60 * 24;
                    if (diff >= ONE_DAY / 2) {
                        numDayLoop = (int) ((diff + ONE_DAY / 2) / ONE_DAY) + 1;
                    }
                }
            }
            if (numDayLoop == 0) {
                LogUtils.logE("no loop can show notifiy");
                return;
            }

            // WorkManager tags each request with its worker class name, so this clears every
            // pending HWorker job before the new set is queued.
            WorkManager.getInstance(AZIPApplication.ctx()).cancelAllWorkByTag(HWorker.class.getName());

            List<OneTimeWorkRequest> workList = new ArrayList<>();
            long currentTime = System.currentTimeMillis();

            for(int i = 0; i < numDayLoop; i++) {
                for(HModel.Message message : nearestData.messages) {
                    Calendar itemCalendar = Calendar.getInstance();
                    // Each day restarts from the start date's midnight and adds i days.
                    itemCalendar.setTime(Objects.requireNonNull(parseDate(nearestData.date_start)));
                    itemCalendar.add(Calendar.DAY_OF_MONTH, i);
                    int hourOfDay = message.time;
                    if (hourOfDay >= 0 && hourOfDay <= 23) {
                        itemCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        long sendTime = itemCalendar.getTimeInMillis();

                        // Delay until day i at the message hour. For example, at 18:00 on the start
                        // day with hour 20, i = 1 gives 24 h + 2 h = 26 h. Slots less than one second ahead, including past
                        // ones, are skipped.
                        long timeInitialDelay = sendTime - currentTime;
                        if (timeInitialDelay < 1000) continue;

                        // fire three minutes after the scheduled hour
                        OneTimeWorkRequest notificationWork = new OneTimeWorkRequest.Builder(HWorker.class)
                                .setInitialDelay(timeInitialDelay + (60 * 3 * 1000), TimeUnit.MILLISECONDS)
                                .build();
                        workList.add(notificationWork);
                    }
                }
            }
            if (workList.isEmpty()) {
                LogUtils.logE("no work notify");
            }
            // Saving the model lets a later call with the same nearest entry return early at the
            // comparison above.
            Hawk.put(H_MESSAGE_SALE_CONFIG_MODEL, toJson(nearestData));
            WorkManager.getInstance(AZIPApplication.ctx()).enqueue(workList);

            LogUtils.logD("--- Schedule HMessage ---");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gson writes fields in a fixed order, so equal models give equal strings for that comparison.
     */
    public static <T> String toJson(T object) {
        return new Gson().toJson(object);
    }
}

/*
 * Shows a one-time tip about the edit action. setAlarm schedules a broadcast to this receiver one
 * day ahead; onReceive skips sticky replays, shows a notification leading to MoreSettingActivity
 * only while the edit-action preference is unset, and then sets it, so later deliveries stay
 * silent.
 */
package app.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.calls.HWorker;
import app.servicehelper.NotificationHelper;
import app.utils.AppPreference;
import app.view.smartfilepicker.more.MoreSettingActivity;

import zip.unrar.R;

public class AlarmReceiver extends BroadcastReceiver {

    public static void setAlarm(@NonNull Context context) {
        // The edit-action tip comes a day after the first run.
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setPackage(context.getPackageName());
        // The request code 224466 also serves as the notification id in onReceive.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 224466, intent, HWorker.getPIntent());
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // set() fires once, so the tip is not repeated by the alarm itself; RTC_WAKEUP can wake
        // the device at that wall-clock time.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    public static void cancelAlarms(@NonNull Context context) {
    }

    @Override
    public void onReceive(@NonNull Context context, Intent intent) {
        // A sticky broadcast replayed on registration is not a real alarm, so it is ignored.
        if (isInitialStickyBroadcast()) {
            return;
        }
        cancelAlarms(context);
        boolean get = AppPreference.getInstance().isEditAction();
        if (!get) {
            Intent intentMore = new Intent(context, MoreSettingActivity.class);
            NotificationHelper.showNotification(context, intentMore,
                    "channel_edit_action",
                    context.getString(R.string.noti_edit_action_title),
                    context.getString(R.string.noti_edit_action_message),
                    224466,
                    "open_edit_action");
        }
        // Set on every delivery, even when the notification was skipped.
        AppPreference.getInstance().setEditAction(true);
    }
}

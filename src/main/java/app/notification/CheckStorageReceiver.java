/*
 * Runs a daily free-storage check through an alarm that re-arms itself. setAlarm and cancelAlarms
 * build the same explicit intent (action, package, request code 555443), so cancel matches the
 * pending alarm; sendBroadcast runs a check at once. onReceive reschedules the next check first,
 * then notifies by free space: below 3 GB a storage notice, from 3 up to below 5 GB a cloud
 * notice, both opening FileBrowserActivity.
 */
package app.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.calls.HWorker;
import app.file_browser.FileBrowserActivity;
import app.servicehelper.NotificationHelper;
import app.utils.AppUtil;

import zip.unrar.R;

public class CheckStorageReceiver extends BroadcastReceiver {

    public static void setAlarm(@NonNull Context context) {
        // The next check runs a day later; onReceive answers only ACTION_CHECK_STORAGE.
        Intent intent = new Intent(context, CheckStorageReceiver.class);
        intent.setAction("ACTION_CHECK_STORAGE");
        intent.setPackage(context.getPackageName());
        // Request code and intent must match those in cancelAlarms, or the cancel would not find
        // this alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 555443, intent, HWorker.getPIntent());
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A one-shot alarm; checks keep coming daily only because onReceive calls setAlarm again.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    public static void cancelAlarms(@NonNull Context context) {
        // Rebuilds an intent equal to the one in setAlarm so AlarmManager can match and remove the
        // pending alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 555443, new Intent(context, CheckStorageReceiver.class)
                        .setAction("ACTION_CHECK_STORAGE").setPackage(context.getPackageName()),
                HWorker.getPIntent());
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    public static void sendBroadcast(Context context) {
        Intent intent = new Intent(context, CheckStorageReceiver.class);
        intent.setAction("ACTION_CHECK_STORAGE");
        intent.setPackage(context.getPackageName());
        // An immediate check, which also re-arms the alarm one day from now through onReceive.
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(@NonNull Context context, Intent intent) {
        if (isInitialStickyBroadcast()) {
            return;
        }
        String actionIntent = intent.getAction();
        // Other actions, or a null action, do nothing and do not re-arm the alarm.
        if ("ACTION_CHECK_STORAGE".equalsIgnoreCase(actionIntent)) {
            long availSize = AppUtil.getAvailableStorage(context);
            // The free space, converted to gigabytes.
            long freeGigabytes = AppUtil.bytesToGigabyte(availSize);
            // Re-armed on every check, whatever the free space.
            setAlarm(context);
            // For example, 2 GB gives the storage notice, 4 GB the cloud notice, and 5 GB or more
            // no notice.
            if (freeGigabytes < 3) {
                Intent intentBrowser = new Intent(context, FileBrowserActivity.class);
                String title = context.getString(R.string.noti_storage_title);
                String message = context.getString(R.string.noti_storage_message);
                // Both branches pass the same id 445522 but different tag strings.
                NotificationHelper.showNotification(context, intentBrowser, "channel_notify", title, message, 445522, "open_file_browser");
            } else if (freeGigabytes < 5) {
                Intent intentBrowser = new Intent(context, FileBrowserActivity.class);
                String title = context.getString(R.string.noti_cloud_title);
                String message = context.getString(R.string.noti_cloud_message);
                NotificationHelper.showNotification(context, intentBrowser, "channel_notify", title, message, 445522, "open_cloud");
            }
        }
    }
}

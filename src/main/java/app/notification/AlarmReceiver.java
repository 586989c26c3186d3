package app.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.servicehelper.NotificationHelper;
import app.utils.AppPreference;
import app.view.smartfilepicker.more.MoreSettingActivity;

import zip.unrar.R;

public class AlarmReceiver extends BroadcastReceiver {

    public static void setAlarm(@NonNull Context context) {
    }

    public static void cancelAlarms(@NonNull Context context) {
    }

    @Override
    public void onReceive(@NonNull Context context, Intent intent) {
        // Skips the sticky value replayed when the receiver is registered.
        if (isInitialStickyBroadcast()) {
            return;
        }
        cancelAlarms(context);
        // The edit-action notification shows at most once, because the flag is set to true
        // afterwards whatever happened.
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
        AppPreference.getInstance().setEditAction(true);
    }
}

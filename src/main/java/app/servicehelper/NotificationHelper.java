/*
 * Posts tap-to-open notifications and registers their channels. The constructor creates a
 * low-importance channel, and get() hands out a shared helper held only through a weak reference,
 * so a new helper (and a repeat channel registration) is made whenever the old one has been
 * collected. showNotification is static and does not use that instance: it tags the given intent,
 * wraps it in a PendingIntent and posts a notification on a high-importance channel named after
 * the given id.
 */
package app.servicehelper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import app.calls.HWorker;
import app.messagemanager.database.Message;
import app.utils.AppUtil;

import java.lang.ref.WeakReference;

import zip.unrar.R;

public class NotificationHelper {

    /**
     * Holds whichever context the caller of get() passed when this helper was built, for as long
     * as the helper lives.
     */
    public final Context appContext;
    public static WeakReference<NotificationHelper> instance;

    public NotificationHelper(Context context) {
        appContext = context;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Re-registering an existing channel id keeps the user's
        // settings for it, so repeating this on every construction does not reset them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// If API level 26 or higher, create the notification channel
            NotificationChannel notificationChannel = new NotificationChannel("Notification upload", "Notification upload", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public static NotificationHelper get(Context context) {
        // A new helper is built both on first use and after the garbage collector has cleared the
        // weak reference.
        if (instance == null || instance.get() == null) {
            synchronized (NotificationHelper.class) {
                instance = new WeakReference<>(new NotificationHelper(context));
            }
        }
        return instance.get();
    }

    public static void showNotification(@NonNull Context context, Intent intent, String CHANNEL_ID,
                                        String contentTitle, String key, int id, String action) {
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without the system service nothing is posted and the intent is left untouched.
        if (notificationManager == null) {
            return;
        }

        // Create Message
        Message message = new Message();
        message.setTitle(contentTitle);
        message.setSubTitle(key);
        message.setTime(System.currentTimeMillis());
        message.setAction(action);

        // The action string doubles as the key of a boolean extra, and the new message's id
        // travels with it, so the opened activity can read both.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(action, true);
        intent.putExtra("k_message_data_id", message.getId());

        PendingIntent pendingIntent = PendingIntent
                .getActivity(context, 0, intent, HWorker.getPIntent(), AppUtil.getActivityOptionsBundle());
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(contentTitle)
                        .setContentText(key)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(pendingIntent)
                        .setOngoing(false)
                        .setAutoCancel(true);

        // On API 26+ the notification goes to channel CHANNEL_ID, created here with high
        // importance under the same id and name. Older versions have no channels and use the
        // builder's high priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create notification channel
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            notificationManager.notify(id, builder.build());
        } else {
            notificationManager.notify(id, builder.build());
        }
    }
}

/*
 * Runs when a scheduled sale job fires and shows a notification for the current hour. doWork reads
 * the entry saved by HMessageSaleControl and picks the message whose hour matches the current
 * hour. It builds a high-priority notification that opens SplashActivity. Without a banner URL it
 * posts through showNotification at once; otherwise Glide loads the banner into NotifyBannerTarget
 * along with the builder. Each return path reports success, so WorkManager does not retry.
 */
package app.calls;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.activity.SplashActivity;
import app.calls.model.HModel;
import app.file_browser.FileBrowserActivity;
import app.utils.AppUtil;
import app.utils.LogUtils;

import azip.master.jni.AZIPApplication;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.List;

import unnamed.NotifyBannerTarget;

import zip.unrar.R;

public class HWorker extends Worker {

    public HWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added to
     * FLAG_UPDATE_CURRENT there.
     */
    public static int getPIntent() {
        int value = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 31) {
            value = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }
        return value;
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        LogUtils.logD("--- Trigger Notify ---");
        try {
            // While the static FileBrowserActivity reference is set, the job ends without showing
            // anything.
            if (FileBrowserActivity.fileBrowserActivity != null) {
                LogUtils.logE("not allow show showNotification");
                return Result.success();
            }
            // Reads the entry stored by HMessageSaleControl.scheduler. An empty value ends the
            // job.
            String currentNearest = Hawk.get(HMessageSaleControl.H_MESSAGE_SALE_CONFIG_MODEL, "");
            if (TextUtils.isEmpty(currentNearest)) {
                return Result.success();
            }
            HModel nearest = null;
            try {
                nearest = new Gson().fromJson(currentNearest, HModel.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (nearest == null) {
                LogUtils.logE("Convert Error Holi sale nearest data");
                return Result.success();
            }

            List<HModel.Message> messages = nearest.messages;
            if (messages == null ||messages.isEmpty()) {
                LogUtils.logE("HoliSaleNotifiyModel empty message");
                return Result.success();
            }
            // Jobs are delayed to three minutes past the message hour, so the current hour
            // normally equals that message's time. For example, a message at hour 20 fires at
            // about 20:03 and matches 20. A run delayed past the hour finds no match and shows
            // nothing.
            int hourNow = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

            HModel.Message messageModel = null;

            // When hours are duplicated, the first message in the list wins.
            for (HModel.Message msg : messages) {
                if (msg.time == hourNow) {
                    messageModel = msg;
                    break;
                }
            }
            if (messageModel == null) {
                LogUtils.logE("Wrong time message");
                return Result.success();
            }

            Intent intent = new Intent(context, SplashActivity.class);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Request code 0 with FLAG_UPDATE_CURRENT means every notification reuses and updates
            // one PendingIntent.
            PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, getPIntent()
                    , AppUtil.getActivityOptionsBundle());

            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager == null) return Result.success();

            String channelId = "azl_notify_sale_channel";
            // A missing title or body shows "--". pin makes the notification ongoing, so it cannot
            // be swiped away.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(TextUtils.isEmpty(messageModel.title)?"--" : messageModel.title)
                    .setContentText(!TextUtils.isEmpty(messageModel.body)?messageModel.body : "--")
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .setContentIntent(pIntent)
                    .setOngoing(messageModel.pin);
            if (TextUtils.isEmpty(messageModel.banner)) {
                showNotification(mBuilder, mNotificationManager);
                return Result.success();
            }

            // Glide loads asynchronously, and doWork returns success right after starting the
            // load. The worker, builder and manager are handed to NotifyBannerTarget.
            Glide.with(AZIPApplication.ctx())
                    .asBitmap()
                    .load(messageModel.banner)
                    .into(new NotifyBannerTarget(this, mBuilder, mNotificationManager));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result.success();
    }

    /**
     * Sets the bundled holiday banner as the big picture and large icon, replacing any style
     * already on the builder. It then creates the channel on API 26+ and posts.
     */
    public final void showNotification(NotificationCompat.Builder mBuilder, NotificationManager mNotificationManager) {
        try {
            Bitmap icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
                    R.drawable.banner_sale_holiday);
            NotificationCompat.BigPictureStyle s = new NotificationCompat.BigPictureStyle().bigPicture(icon);
            mBuilder.setStyle(s);
            mBuilder.setLargeIcon(icon);

            String channelId = "azl_notify_sale_channel";
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                String channelName = "azl_notify_sale_channel";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // Creating a channel that already exists does not change its importance, so this
                // can run before every notification.
                NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                mNotificationManager.createNotificationChannel(mChannel);
                // The fixed id 12350 makes each new sale notification replace the previous one.
                mNotificationManager.notify(12350, mBuilder.build());
            } else {
                mNotificationManager.notify(12350, mBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

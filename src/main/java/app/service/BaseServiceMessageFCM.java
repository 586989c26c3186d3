/*
 * Turns incoming Firebase data messages into local notifications. onMessageReceived fetches the
 * NotificationManager into a field, builds the notification through provideLocationNotification
 * and posts it. provideLocationNotification reads that field through createHighChannel, so the
 * field must be set before building. Title, body and tap target come from the payload keys, or
 * from one random entry of a JSON list in listContent. checkNotifyPermission is a static helper
 * for an activity: it subscribes to the app topic and asks for the notification permission on
 * Android 13 and later; onNewToken repeats the topic subscription.
 */
package app.service;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.activity.SplashActivity;
import app.utils.AppUtil;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.prirara.ad.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import unnamed.StringUtil2;

import zip.unrar.R;

public class BaseServiceMessageFCM extends FirebaseMessagingService {
    /**
     * Keys looked up in the message's data map.
     */
    public static final String FCM_BODY = "body";
    public static final String FCM_TITLE = "title";
    /**
     * Group key shared by every notification built here.
     */
    public static final String FCM_GROUP_NOTIFY = "AzipLiteNotification";
    public static final String FCM_TOPIC = "fcm_aziplite";
    public static final String FCM_IS_PIN = "isPin";
    public static final String FCM_TARGET = "target";
    public static final String FCM_LIST_CONTENT = "listContent";


    public NotificationManager notificationManager;


    /**
     * Below Android O this returns an empty id. Otherwise the id is "C" followed by the app name.
     * The high-importance channel with red light and vibration is created only when the manager is
     * set and no channel with that id exists yet; the id is returned even when the manager is
     * null.
     */
    public String createHighChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String chanel_name = StringUtil2.e("C").append(context.getString(R.string.app_name)).toString();
            boolean bCreateChanel = notificationManager != null && notificationManager.getNotificationChannel(chanel_name) == null;
            if(bCreateChanel) {
                NotificationChannel chanel = new NotificationChannel(chanel_name, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                chanel.enableLights(true);
                chanel.setLightColor(Color.RED);
                chanel.enableVibration(true);
                chanel.setVibrationPattern(new long[]{
                        500, 500, 500, 500
                });
                if (notificationManager != null) notificationManager.createNotificationChannel(chanel);
            }
            return chanel_name;
        } else {
            return "";
        }
    }


    /**
     * Subscribes to the topic on every call; 2342 is the request code the activity's permission
     * result callback receives.
     */
    public static void checkNotifyPermission(Activity activity) {
        FirebaseMessaging.getInstance().subscribeToTopic(FCM_TOPIC);

        boolean bEnableNotify = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                bEnableNotify = false;
            }
        }

        if (!bEnableNotify && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS}, 2342);
        }
    }


    /**
     * Reuses the bitmap inside a BitmapDrawable. Anything else is drawn onto a new ARGB bitmap of
     * its intrinsic size, or 1x1 when a size is not positive, as for drawables that report -1. Any
     * exception, including one from a null drawable, yields null.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bmp = null;
        try {
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = ((BitmapDrawable) drawable);
                if (bitmapDrawable.getBitmap() != null) {
                    return bitmapDrawable.getBitmap();
                }
            }
            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // Single color bitmap will be created of 1x1 pixel
            } else {
                bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bmp);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } catch (Exception e) {
            return null;
        }
        return bmp;
    }


    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Map<String, String> data = message.getData();
        Notification notification = provideLocationNotification(this, data);
        if (notificationManager != null) {
            // Boolean.parseBoolean gives true only for "true" in any letter case, and false for
            // null. Pinned messages use id 8888 and others 6688, so a new message replaces the
            // earlier one with the same id, while a pinned one is not replaced by unpinned ones.
            int idNotify = 6688;
            boolean isPin = false;
            try {
                isPin = Boolean.parseBoolean(data.get(FCM_IS_PIN));
            } catch (Exception ignore) {
            }
            if (isPin) {
                idNotify = 8888;
            }
            notificationManager.notify(idNotify, notification);
        }

    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        FirebaseMessaging.getInstance().subscribeToTopic(FCM_TOPIC);
    }

    public Notification provideLocationNotification(Context context, Map<String, String> data) {
        String chanel_id;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            chanel_id = createHighChannel(this);
        } else {
            chanel_id = "";
        }

        Intent resultIntent = new Intent(context, SplashActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        String target = data.get(FCM_TARGET);
        if (!TextUtils.isEmpty(target)) {
            resultIntent.putExtra(FCM_TARGET, target);
        }

        PendingIntent resultPendingIntent;
        int intentflag;
        // From API 31 on, the PendingIntent is also made immutable.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            intentflag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            intentflag = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        String title = data.get(FCM_TITLE);
        String body = data.get(FCM_BODY);
        String listContent = data.get(FCM_LIST_CONTENT);

        List<NotifyModel> list = new ArrayList<>();
        // A non-empty listContent is parsed through NotifyModelListToken and one entry is chosen
        // at random; nextInt(3) gives 0, 1 or 2 for three entries. That entry's title, body and
        // target replace the payload's, even when they are null.
        if(!TextUtils.isEmpty(listContent)){
            list = new Gson().fromJson(listContent, new NotifyModelListToken().getType());
        }
        if(!list.isEmpty()){
            int position = new Random().nextInt(list.size());
            LogUtil.m("==== position: "+ position);
            NotifyModel model= list.get(position);
            if(model!=null) {
                title = model.title;
                body = model.body;
                target = model.target;
            }
        }
        // Writing the extra again lets a list entry's target overwrite the one put earlier.
        if (!TextUtils.isEmpty(target)) {
            resultIntent.putExtra(FCM_TARGET, target);
        }


        // The request code is fixed, so with FLAG_UPDATE_CURRENT each message updates the extras
        // of the same PendingIntent.
        resultPendingIntent = PendingIntent.getActivity(context, 0x15e, resultIntent, intentflag, AppUtil.getActivityOptionsBundle());




        Drawable drawableIcon = ContextCompat.getDrawable(this, R.mipmap.ic_launcher);
        // Ongoing follows isPin with the same parsing as onMessageReceived, so pinned notices are
        // also ongoing. The large icon is omitted when drawableToBitmap returns null, and the
        // channel id is empty below Android O.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, chanel_id)
                .setContentTitle(title)
                .setContentText(body)
                .setLargeIcon(drawableToBitmap(drawableIcon))
                .setSmallIcon(R.drawable.icon_noti)
                .setAutoCancel(true)
                .setGroup(FCM_GROUP_NOTIFY)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setOngoing(Boolean.parseBoolean(data.get(FCM_IS_PIN)))
                .setContentIntent(resultPendingIntent);


        return notificationBuilder.build();
    }

}

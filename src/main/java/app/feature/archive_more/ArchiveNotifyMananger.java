/*
 * Drives one progress notification, id 1001 on channel "archive_channel", for a compress or
 * extract job. showNotify has to come first: it sets active, the file name and a tap target to the
 * compressing or extracting screen, then posts the first update. The progress calls are throttled
 * and go through updateProgress, which rebuilds the title and the percent text. complete points
 * the tap target at the file browser and saves the destination. delete and deleteAndStop clear
 * active and cancel the notification, and deleteAndStop also blocks later showNotify calls.
 */
package app.feature.archive_more;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import app.calls.HWorker;
import app.feature.compress.CompressingActivity;
import app.feature.extract.ExtractingActivity;
import app.feature.file_advanced.StrF;
import app.file_browser.FileBrowserActivity;
import app.utils.AppPreference;
import app.utils.AppUtil;

import zip.unrar.R;

public class ArchiveNotifyMananger {
    public final Context context;
    public boolean isCompress;
    public boolean active;
    public boolean cancelled;
    public String fileName;
    public String destinationName;
    public long lastProgressTime;
    public boolean completed;

    public ArchiveNotifyMananger(Context context) {
        this.context = context;
        // With a null context the constructor stops here, so builder and notificationManager stay
        // null.
        if (context == null) return;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Creating one again with the same id only
        // updates it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "archive_channel",
                    StrF.st(R.string.btn_background),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.enableVibration(true);
            notificationChannel.enableLights(false);
            // The sound is removed and lights are off, so repeated progress posts make no noise.
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        builder = new NotificationCompat.Builder(context, "archive_channel");
    }

    public NotificationCompat.Builder builder;
    public NotificationManager notificationManager;

    /**
     * At exactly 100 the title becomes the completed text; otherwise it is the creating or
     * extracting label plus fileName. Callers set the bar position before calling this. A
     * SecurityException while posting is only logged.
     */
    public final void updateProgress(int precent) {
        if (precent == 100) {
            builder.setContentTitle(StrF.st(R.string.operation_completed));
        } else {
            String title = context.getString(isCompress ? R.string.creating : R.string.extracting) + " " + fileName;
            builder.setContentTitle(title);
        }
        builder.setContentText(precent + " %");
        builder.setOngoing(true);
        try {
            notificationManager.notify(1001, builder.build());
        } catch (SecurityException securityException) {
            securityException.printStackTrace();
        }
    }


    /**
     * Does nothing unless showNotify made the job active. It sets completed, so a later
     * deleteAndStop leaves this final notification in place.
     */
    public void complete(boolean isDivide) {
        if (!active) {
            return;
        }
        completed = true;
        builder.setContentTitle(StrF.st(R.string.operation_completed));
        builder.setProgress(100, 100, false);
        builder.setContentText("100 %");
        builder.setOngoing(false);
        Intent myIntent = new Intent(context, FileBrowserActivity.class);
        myIntent.putExtra("extra_library_action_complete", true);
        myIntent.putExtra("extra_library_tab", !isCompress);
        myIntent.putExtra("extra_extract_destination_name", destinationName);
        // The destination and the isDivide flag are saved in AppPreference as well as in the
        // intent extras.
        AppPreference.getInstance().setPathName(destinationName);
        AppPreference.getInstance().setCompressValue(isDivide);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pending = PendingIntent.getActivity(context,
                0,
                myIntent, HWorker.getPIntent(), AppUtil.getActivityOptionsBundle());
        builder.setContentIntent(pending);
        // Unlike the progress posts, this one is not ongoing and is dismissed when tapped.
        builder.setAutoCancel(true);
        notificationManager.notify(1001, builder.build());
    }

    public void delete() {
        active = false;
        if (notificationManager != null) {
            notificationManager.cancel(1001);
        }
    }

    /**
     * Sets cancelled, which makes every later showNotify on this instance return early. The
     * notification is kept if complete has already run.
     */
    public void deleteAndStop() {
        active = false;
        cancelled = true;
        if (notificationManager != null && !completed) {
            notificationManager.cancel(1001);
        }
    }

    /**
     * Posts at most one update per 1000 ms. The first call (lastProgressTime 0) and any value of
     * 100 always pass. Example: 40 at t=5000 posts, 45 at t=5600 is dropped, and 100 at t=5700
     * still posts.
     */
    public void progress(int precent) {
        if (!active) {
            return;
        }
        long currentMillis = System.currentTimeMillis();
        boolean isTimeToUpdate = lastProgressTime == 0
                || currentMillis - lastProgressTime >= 1000
                || precent == 100;
        if (!isTimeToUpdate) {
            return;
        }
        lastProgressTime = currentMillis;
        builder.setProgress(100, precent, false);
        updateProgress(precent);
    }


    public void showNotify(boolean isCompress, String fileName, int precent) {
        if (cancelled) return;
        this.active = true;
        this.isCompress = isCompress;
        // A null or empty fileName falls back to the app label.
        this.fileName = TextUtils.isEmpty(fileName) ? "AZIP Lite" : fileName;
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setTimeoutAfter(System.currentTimeMillis());
        builder.setOngoing(false);
        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_LOW);
        builder.setProgress(100, precent, false);
        Intent myIntent = this.isCompress ? new Intent(context, CompressingActivity.class)
                : new Intent(context, ExtractingActivity.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pending = PendingIntent.getActivity(context,
                0,
                myIntent, HWorker.getPIntent(), AppUtil.getActivityOptionsBundle());
        builder.setContentIntent(pending);
        updateProgress(precent);
    }

    /**
     * Uses the same throttle as progress(int). fileName is stored even when the call is inactive
     * or throttled, so the next posted title shows the newest name.
     */
    public void progress(int precent, String fileName) {
        this.fileName = fileName;
        if (!active) {
            return;
        }
        long miliSeconds = System.currentTimeMillis();
        if (lastProgressTime != 0 && miliSeconds - lastProgressTime < 1000 && precent != 100) {
            return;
        }
        lastProgressTime = miliSeconds;
        builder.setProgress(100, precent, false);
        updateProgress(precent);
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }
}

/*
 * Glide target for the sale banner: onResourceReady sets the bitmap as both big picture and large
 * icon on the builder HWorker prepared, makes sure the channel exists on Android O and later, and
 * posts the notification; onLoadFailed hands the same builder and manager back to
 * HWorker.showNotification.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.calls.HWorker;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives the sale banner HWorker loads with Glide: the loaded image becomes the notification's
 * big picture; when it can't be loaded, the worker posts with its bundled banner.
 */
public final class NotifyBannerTarget extends CustomTarget<Bitmap> {
    public final HWorker worker;
    public final NotificationCompat.Builder builder;
    public final NotificationManager notificationManager;

    public NotifyBannerTarget(HWorker worker, NotificationCompat.Builder builder, NotificationManager notificationManager) {
        this.worker = worker;
        this.builder = builder;
        this.notificationManager = notificationManager;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Any exception while styling or posting is only printed, so a failed post shows nothing
        // and does not fall back to the worker's path.
        try {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(resource));
            builder.setLargeIcon(resource);
            // Same channel and id as HWorker.showNotification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel that already exists is allowed, so this runs on every post;
                // before O there are no channels and the builder's own settings apply.
                notificationManager.createNotificationChannel(new NotificationChannel("azl_notify_sale_channel",
                        "azl_notify_sale_channel", NotificationManager.IMPORTANCE_HIGH));
            }
            notificationManager.notify(12350, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        worker.showNotification(builder, notificationManager);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}

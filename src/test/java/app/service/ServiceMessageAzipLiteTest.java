/*
 * Feeds a push message with title and body data straight into the messaging service's
 * onMessageReceived. It then checks the notification posted under id 6688: its title comes from
 * the "title" key, and its tap intent targets SplashActivity.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.activity.SplashActivity;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import zip.unrar.AppDriver;

@RunWith(AndroidJUnit4.class)
public class ServiceMessageAzipLiteTest {
    @Test
    public void pushMessagePostsNotificationThatOpensTheApp() {
        Bundle data = new Bundle();
        data.putString("title", "Hello");
        data.putString("body", "World");
        // setupService creates the service first, so onMessageReceived runs on a service that has
        // been through onCreate; the RemoteMessage wraps the bundle.
        Robolectric.setupService(ServiceMessageAzipLite.class).onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The id must match the one the service posts with; the next line reads the title through
        // this notification.
        Notification notification = shadowOf(manager).getNotification(6688);
        assertEquals("Hello", shadowOf(notification).getContentTitle().toString());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}

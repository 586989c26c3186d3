/*
 * Robolectric test of HWorker's hourly sale notification. It stores a sale configuration in Hawk
 * with one message whose time is the current hour. It then runs the worker's doWork directly, not
 * through WorkManager, and reads the posted notification from the shadow NotificationManager by
 * id, checking its title.
 */
package app.calls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.test.ext.junit.runners.AndroidJUnit4;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import app.file_browser.FileBrowserActivity;

import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;

import zip.unrar.AppDriver;

@RunWith(AndroidJUnit4.class)
public class HWorkerTest {
    @Test
    public void saleMessageOfThisHourIsPosted() {
        // No home screen is open here; one an earlier test started stays in the static.
        FileBrowserActivity.fileBrowserActivity = null;
        // The current hour is used so that the single message matches whenever the test runs.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        Hawk.put(HMessageSaleControl.H_MESSAGE_SALE_CONFIG_MODEL,
                "{\"messages\":[{\"time\":" + hour + ",\"title\":\"Sale\",\"body\":\"50% off\"}]}");
        // The parameters are built by hand with a single-thread executor and nulls for the
        // remaining runtime pieces, since doWork is called directly.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), null, null, null, null);
        new HWorker(AppDriver.app(), params).doWork();

        NotificationManager manager = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up the notification by the id the worker posts under, then compares its content
        // title with the configured title.
        Notification notification = shadowOf(manager).getNotification(12350);
        assertEquals("Sale", shadowOf(notification).getContentTitle().toString());
    }
}

/*
 * Starts the home screen with storage access granted, then scans each alarm that Robolectric's
 * AlarmManager shadow holds. It looks for one whose PendingIntent carries ACTION_CHECK_STORAGE and
 * targets CheckStorageReceiver.
 */
package app.notification;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.file_browser.FileBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlarmManager;

import zip.unrar.AppDriver;

@RunWith(AndroidJUnit4.class)
public class CheckStorageReceiverTest {
    @Test
    public void homeSchedulesTheLowStorageCheck() {
        AppDriver.grantStorageAccess();
        FileBrowserActivity home = new AppDriver().start(new Intent(AppDriver.app(), FileBrowserActivity.class));

        AlarmManager manager = (AlarmManager) home.getSystemService(Context.ALARM_SERVICE);
        // found is OR-ed over all alarms, so unrelated alarms and their order do not matter; one
        // match is enough.
        boolean found = false;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(manager).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            found |= "ACTION_CHECK_STORAGE".equals(intent.getAction())
                    && CheckStorageReceiver.class.getName().equals(intent.getComponent().getClassName());
        }
        assertTrue(found);
    }
}

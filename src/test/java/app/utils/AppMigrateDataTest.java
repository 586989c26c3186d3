/*
 * Seeds the old FavLocations preference with a JSON array holding one path, then runs the
 * migration. It polls up to 100 times, 20 ms of sleep plus a main-looper idle each time, until the
 * migrate flag is set. Then it reads the library table and expects that path stored as a row of
 * type 17.
 */
package app.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.database.AppDatabase;

import azip.master.jni.utils.SystemF;

import org.junit.Test;
import org.junit.runner.RunWith;

import zip.unrar.AppDriver;

@RunWith(AndroidJUnit4.class)
public class AppMigrateDataTest {
    @Test
    public void migrationMovesOldFavouritesIntoLibrary() throws Exception {
        // commit writes at once, so the migration sees the value.
        SystemF.getSharedPref().edit().putString("FavLocations", "[\"/sdcard/Download\"]").commit();
        new AppMigrateData(AppDriver.app()).migrateDataConfig();
        for (int i = 0; i < 100 && !AppPreference.getInstance().isMigrateDataConfig(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Cursor c = AppDatabase.getInstance(AppDriver.app()).getOpenHelper().getReadableDatabase()
                .query("SELECT _path FROM library WHERE _type = ?", new Object[]{17});
        // Only the first row of type 17 is compared.
        c.moveToFirst();
        assertEquals("/sdcard/Download", c.getString(0));
        c.close();
    }
}

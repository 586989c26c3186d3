/*
 * Makes two folders named with the temp prefix plus a time in milliseconds, one an hour old and
 * one current. It then runs CleanTemp.deleteOld and expects only the older one to be deleted.
 */
package azip.master.jni.receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.feature.file_advanced.OpenExternalFile;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;

import zip.unrar.AppDriver;

@RunWith(AndroidJUnit4.class)
public class CleanTempTest {
    @Test
    public void deletesOnlyOldTempFolders() {
        File dir = AppDriver.app().getExternalFilesDir(null);
        // 3600000 ms is one hour, so this name carries a time one hour back.
        File old = new File(dir, OpenExternalFile.TEMP_PREFIX + (System.currentTimeMillis() - 3600000L));
        File fresh = new File(dir, OpenExternalFile.TEMP_PREFIX + System.currentTimeMillis());
        old.mkdirs();
        fresh.mkdirs();
        CleanTemp.deleteOld(AppDriver.app(), false);
        assertFalse(old.exists());
        assertTrue(fresh.exists());
    }
}

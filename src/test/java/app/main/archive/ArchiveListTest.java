/*
 * Checks that the Archive files tile on the home header opens ArchiveActivity, which lists archive
 * names found in the storage's folders and leaves other files out.
 */
package app.main.archive;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static zip.unrar.AppDriver.app;

import android.content.Intent;
import android.os.Environment;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.file_browser.FileBrowserActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import zip.unrar.AppDriver;
import zip.unrar.R;

/** The "Archive files" tile lists the archives found in the storage. */
@RunWith(AndroidJUnit4.class)
public class ArchiveListTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        AppDriver.grantStorageAccess();
        File root = Environment.getExternalStorageDirectory();
        // All three files hold the same plain bytes and none is a real archive, so photos.zip and
        // backup.rar are told from notes.txt by name alone; backup.rar sits two folders deep.
        for (String path : new String[]{"Download/photos.zip", "Documents/old/backup.rar", "Documents/notes.txt"}) {
            File f = new File(root, path);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), "content".getBytes());
        }
    }

    @Test
    public void archivesTileListsTheArchivesOnTheStorage() {
        FileBrowserActivity home = driver.start(new Intent(app(), FileBrowserActivity.class));

        assertTrue(AppDriver.tap(home.mBinding.rvListDetails, home.getString(R.string.archive_file_browser)));
        ArchiveActivity screen = (ArchiveActivity) driver.next();

        // The list is awaited until backup.rar shows, and photos.zip is then checked in the same
        // texts.
        List<String> texts = AppDriver.waitFor(screen, "backup.rar");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("photos.zip", "backup.rar")));
        assertFalse(texts.contains("notes.txt"));
    }
}

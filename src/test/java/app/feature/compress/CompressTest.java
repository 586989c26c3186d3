/*
 * Robolectric end-to-end tests of the compress feature, driven through AppDriver. setUp writes a
 * small tree (a.txt, b.txt and docs/c.txt) under a work folder on the mounted primary volume and
 * makes it the home screen's start folder. The helpers start the home screen, tick rows, press
 * Compress, and poll CompressingActivity until it finishes, returning its destination path. Each
 * test then opens the archive with zip4j or commons-compress to check names, contents and
 * password, or checks the duplicate-name dialog and that no screen was started.
 */
package app.feature.compress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.database.AppDatabase;
import app.file_browser.FileBrowserActivity;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import zip.unrar.AppDriver;
import zip.unrar.R;

/** Selected files → Compress → CompressActivity → CompressingActivity → archive on disk. */
@RunWith(AndroidJUnit4.class)
@Config(qualifiers = "w360dp-h640dp")
public class CompressTest {
    /**
     * Hands out the activities started by the app, one per next() call, in order. next() returns
     * null when none was started.
     */
    private final AppDriver driver = new AppDriver();
    private File root;
    /**
     * Set by home(). The first test reads it after compressing to inspect the database and the
     * home listing.
     */
    private FileBrowserActivity home;

    @Before
    public void setUp() throws IOException {
        AppDriver.grantStorageAccess();
        AppDriver.mountPrimaryVolume();
        // Placed under external storage so that it lies on the volume mounted just before.
        root = new File(Environment.getExternalStorageDirectory(), "work");
        write(new File(root, "a.txt"), "alpha");
        write(new File(root, "b.txt"), "bravo");
        write(new File(root, "docs/c.txt"), "charlie");
        // commit writes synchronously, so the start folder is saved before the home screen is
        // created and reads it.
        PreferenceManager.getDefaultSharedPreferences(AppDriver.app()).edit()
                .putString("prefs_start_folder", root.getPath()).commit();
        // Each test is a new process: nothing an earlier test ticked is still selected.
        SmartFilePickerDataUtils.getInstance().setPathFilePicker(new ArrayList<>());
    }

    @Test
    public void compressesTwoFilesAndAFolderIntoAZip() throws Exception {
        // A folder is part of the selection, so its child must appear in the archive under docs/.
        CompressActivity screen = compressScreen(new File(root, "a.txt"), new File(root, "b.txt"), new File(root, "docs"));
        screen.binding.editFileName.setText("pack");
        // The name is entered without an extension, and the screen adds .zip for the default
        // format, giving pack.zip.
        File zip = new File(compress(screen));

        assertEquals("pack.zip", zip.getName());
        ZipFile zf = new ZipFile(zip);
        List<String> names = new ArrayList<>();
        for (FileHeader h : zf.getFileHeaders()) names.add(h.getFileName());
        assertTrue(names.containsAll(Arrays.asList("a.txt", "b.txt", "docs/c.txt")));
        assertEquals("charlie", read(zf.getInputStream(zf.getFileHeader("docs/c.txt"))));
        assertEquals("alpha", read(zf.getInputStream(zf.getFileHeader("a.txt"))));
        // After a successful compress, the picker's selection is empty.
        assertTrue(SmartFilePickerDataUtils.getInstance().getPathFilePicker().isEmpty());
        assertTrue(AppDatabase.getInstance(home).queryDB().isExistEntity(zip.getPath()));
        // The home listing has moved to the folder that holds the new archive.
        assertEquals(new File(zip.getParent()), new File(home.listViewer.getDir()));
        List<String> texts = AppDriver.texts(home);
        // Passing the collected texts as the message shows what was on screen when the check
        // fails.
        assertTrue(texts.toString(), texts.contains("pack.zip")
                && texts.contains(home.getString(R.string.noti_compress_success_title)));
    }

    @Test
    public void sevenZipWithPasswordOpensOnlyWithIt() throws Exception {
        CompressActivity screen = compressScreen(new File(root, "a.txt"), new File(root, "docs"));
        screen.binding.editFileName.setText("secret");
        // Opens the format menu and picks 7z. tap returns false when no item with that text
        // exists.
        AppDriver.click(screen.binding.itemFormat);
        assertTrue(AppDriver.tap(screen.formatMenu.binding.getRoot(), "7z"));
        AppDriver.click(screen.binding.cbSetPassword);
        screen.binding.edtPasswordName.setText("pw123");
        File archive = new File(compress(screen));

        assertEquals("secret.7z", archive.getName());
        try (SevenZFile z = SevenZFile.builder().setFile(archive).setPassword("pw123".toCharArray()).get()) {
            SevenZArchiveEntry e;
            // Skips entries until a.txt, so that the following read returns that entry's data.
            while ((e = z.getNextEntry()) != null && !e.getName().equals("a.txt")) { }
            // Five bytes is exactly the length of "alpha".
            byte[] buf = new byte[5];
            z.read(buf);
            assertEquals("alpha", new String(buf, StandardCharsets.UTF_8));
        }
        // Without the password, reading the first entry must throw IOException. fail raises an
        // AssertionError, which the catch below does not take, so an archive that opens without
        // the password fails the test.
        try (SevenZFile z = SevenZFile.builder().setFile(archive).get()) {
            z.getNextEntry();
            z.read(new byte[5]);
            fail("opened without the password");
        } catch (IOException expected) {
        }
    }

    @Test
    public void sameNamesAreStoppedByTheDuplicateCheck() throws Exception {
        // Two files named a.txt at different levels make up the selection that the duplicate check
        // must stop.
        write(new File(root, "docs/a.txt"), "other");
        FileBrowserActivity home = home();
        select(home, new File(root, "a.txt"), new File(root, "docs/a.txt"));
        // Presses the compress feature directly instead of using compressScreen, because no
        // compress screen is expected to start.
        AppDriver.click(home.mBinding.cmFileManage.binding.featureCompress);
        AppDriver.wait(500);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.exit_code_duplicate),
                ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());
        // No activity was started after the dialog, so the compress flow stopped there.
        assertNull(driver.next());
    }

    /** The primary volume as on a device: the app's files folder lies under it, mounted. */

    private FileBrowserActivity home() {
        return home = driver.start(new Intent(AppDriver.app(), FileBrowserActivity.class));
    }

    /** Ticks each file's row as a user does, opening its folder first when it lies below root. */
    private void select(FileBrowserActivity home, File... files) {
        for (File f : files) {
            // Handles files at most one level below root, by opening the parent's row from the
            // current listing. The listing never goes back up, so files directly in root must come
            // before deeper ones, as in a.txt then docs/a.txt.
            if (!f.getParentFile().equals(root)) {
                AppDriver.click(AppDriver.row(home, f.getParentFile().getName()));
                AppDriver.wait(500);
            }
            // The selection icon is clicked, not the row, because clicking a folder's row opens
            // it.
            AppDriver.click(AppDriver.row(home, f.getName()).findViewById(R.id.iv_select_stage));
        }
        AppDriver.wait(200);
    }

    private CompressActivity compressScreen(File... files) {
        FileBrowserActivity home = home();
        select(home, files);
        AppDriver.click(home.mBinding.cmFileManage.binding.featureCompress);
        AppDriver.wait(500);
        // The compress screen is the next activity the driver hands out after the home screen.
        return (CompressActivity) driver.next();
    }

    /** Clicks Compress, waits for the compressing screen to finish; returns the archive path. */
    private String compress(CompressActivity screen) throws InterruptedException {
        AppDriver.click(screen.binding.btActionCompress);
        // Pressing Compress finishes the settings screen at once and starts the compressing
        // screen.
        assertTrue(screen.isFinishing());
        CompressingActivity compressing = (CompressingActivity) driver.next();
        // Polls at most 1500 times, each pass sleeping 20 ms and calling AppDriver.wait(20), which
        // is about 30 seconds of sleep before the assertion below fails.
        for (int i = 0; i < 1500 && !compressing.isFinishing(); i++) {
            Thread.sleep(20);
            AppDriver.wait(20);
        }
        assertTrue(compressing.isFinishing());
        // Extra wait after finishing, so the home screen shows the result texts that the first
        // test reads.
        AppDriver.wait(1000);
        // The compressing screen's configured destination is the archive file that the tests open.
        return compressing.config.destinationPath;
    }

    private static void write(File f, String text) throws IOException {
        // Creates the missing folders, such as docs, before writing.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String read(InputStream in) throws IOException {
        // Closes the stream it is given. readAllBytes needs Java 9 or later.
        try (InputStream i = in) {
            return new String(i.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

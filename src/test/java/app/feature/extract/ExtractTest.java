/*
 * Robolectric UI tests drive the home screen, the extract options screen and the extraction screen
 * as a user would, then read back the files written to the emulated external storage. The helpers
 * build on each other. extractTo selects an archive row and presses Extract. extractWith hands off
 * to startExtracting to fill in the options, then waits for the background run. runTask finishes a
 * screen that the home screen started for a result and returns that result to it. Every screen
 * started through driver is kept in driver.screens in start order, and tearDown and the background
 * test read that list.
 */
package app.feature.extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.file_browser.FileBrowserActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import zip.unrar.AppDriver;
import zip.unrar.R;

/** Select an archive on the home screen → Extract → options → OK → the extraction screen writes the files. */
@RunWith(AndroidJUnit4.class)
@Config(qualifiers = "w360dp-h640dp")
public class ExtractTest {
    /**
     * Keeps the controller of each screen it starts, oldest first. tearDown unwinds them, and the
     * background test takes the last one as the extraction screen.
     */
    final AppDriver driver = new AppDriver();
    File root;
    File out;

    @Before
    public void setUp() throws Exception {
        AppDriver.grantStorageAccess();
        AppDriver.mountPrimaryVolume();
        root = Environment.getExternalStorageDirectory();
        // Out is the destination the folder picker returns. Every extraction goes into its
        // subfolder x, and the paste test writes into Out directly.
        out = new File(root, "Out");
        out.mkdirs();
        // Points the home screen at the storage root, where a.zip and Out are listed, so the tests
        // can find their rows by name.
        PreferenceManager.getDefaultSharedPreferences(AppDriver.app()).edit()
                .putString("prefs_start_folder", root.getPath()).commit();
        // Entry name and content pairs. docs/readme.txt is the only nested entry: extractWith
        // waits for it, and the ticked-entries test checks that it is absent.
        AppDriver.zip(new File(root, "a.zip"), "docs/readme.txt", "read me", "hello.txt", "hi", "bye.txt", "bye");
    }

    @After
    public void tearDown() {
        // The system destroys the screens; ExtractingActivity's onDestroy releases the engine.
        for (int i = driver.screens.size() - 1; i >= 0; i--) driver.screens.get(i).pause().stop().destroy();
    }

    /** Selects a.zip, presses Extract, picks Out as the folder, the given overwrite option, OK; runs the extraction. */
    Activity extractTo(int overwriteOption) throws Exception {
        return extractTo("a.zip", overwriteOption);
    }

    Activity extractTo(String archive, int overwriteOption) throws Exception {
        FileBrowserActivity home = home();
        // Tapping the row's select icon only selects the archive; tapping the row itself would
        // open it, as the ticked-entries test does.
        AppDriver.click(row(home, archive).findViewById(R.id.iv_select_stage));
        AppDriver.wait(500);
        AppDriver.click(home.mBinding.cmFileManage.binding.featureExtract);
        return extractWith(home, overwriteOption);
    }

    /** The list row that shows this text, scrolled onto the screen as a user would. */
    static View row(Activity screen, String text) {
        View row = AppDriver.row(screen, text);
        // Scrolls the list so the row is fully on screen before it is clicked, since a row partly
        // off screen may not take the tap.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        AppDriver.wait(100);
        return row;
    }

    FileBrowserActivity home() {
        FileBrowserActivity home = driver.start(new Intent(AppDriver.app(), FileBrowserActivity.class));
        AppDriver.wait(1000);
        return home;
    }

    /** On the extract options the home screen opened: picks Out as the folder, the overwrite option, OK; runs it. */
    Activity extractWith(FileBrowserActivity home, int overwriteOption) throws Exception {
        Activity extracting = startExtracting(home, overwriteOption);
        // The extraction runs on a background thread: let real time pass until it has written.
        File last = new File(out, "x/docs/readme.txt");
        // Up to 1500 rounds of 20 ms real sleep plus 20 ms of main-looper time, about 30 s of wall
        // time. The loop ends early when the screen finishes or readme.txt appears. When
        // readme.txt is not extracted, only finishing or the bound ends it.
        for (int i = 0; i < 1500 && !extracting.isFinishing() && !last.exists(); i++) {
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
            AppDriver.wait(20);
        }
        // A last half second of real and looper time lets writes still in progress when the loop
        // stopped reach the disk before the asserts read them.
        try { Thread.sleep(500); } catch (InterruptedException e) { throw new AssertionError(e); }
        AppDriver.wait(500);
        return extracting;
    }

    /** The options screen's part of extractWith: up to the extraction screen the OK starts. */
    ExtractingActivity startExtracting(FileBrowserActivity home, int overwriteOption) throws Exception {
        AppDriver.wait(1000);
        // Home started the options screen for a result; its recorded intent is started here as a
        // live screen.
        ExtractActivity options = driver.start(shadowOf(home).getNextStartedActivityForResult().intent);
        // The folder picker (SelectFileActivity, request 3) returns the chosen folder.
        AppDriver.click(options.findViewById(R.id.iv_browse_folder));
        AppDriver.wait(100);
        Intent picker = shadowOf(options).getNextStartedActivityForResult().intent;
        // The picker screen is never run: its result, with the chosen path in "browseres", is
        // handed straight back to the options screen.
        shadowOf(options).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("browseres", out.getPath()));
        AppDriver.click(options.findViewById(overwriteOption));
        // "x" becomes the folder made under Out, which is why every assert reads out/x/....
        options.binding.editFileName.setText("x");
        AppDriver.click(options.findViewById(R.id.btnok));
        AppDriver.wait(1000);
        // The screen that OK started. The assert message prints it if it turns out to be some
        // other class.
        Activity extracting = driver.next();
        assertTrue(String.valueOf(extracting), extracting instanceof ExtractingActivity);
        return (ExtractingActivity) extracting;
    }

    static String read(File f) throws Exception {
        // Files are compared as UTF-8 text, matching how setUp and the tests write them.
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void extractingAZipWritesItsFilesToTheChosenFolder() throws Exception {
        extractTo(R.id.rbOverwrite);
        assertEquals("read me", read(new File(out, "x/docs/readme.txt")));
        assertEquals("hi", read(new File(out, "x/hello.txt")));
    }

    @Test
    public void skipKeepsAnExistingFile() throws Exception {
        // A pre-existing x/hello.txt with different content. Skip must leave it untouched while
        // readme.txt, which did not exist, is still written.
        new File(out, "x").mkdirs();
        Files.write(new File(out, "x/hello.txt").toPath(), "mine".getBytes(StandardCharsets.UTF_8));
        extractTo(R.id.rbSkipFile);
        assertEquals("mine", read(new File(out, "x/hello.txt")));
        assertEquals("read me", read(new File(out, "x/docs/readme.txt")));
    }

    /** Runs the task the home screen started for a result until it finishes, and hands its result back. */
    void runTask(FileBrowserActivity home) throws Exception {
        // Polls for up to 100 rounds of 20 ms sleep plus 100 ms of looper time, until the task
        // screen finishes.
        Activity task = driver.start(shadowOf(home).getNextStartedActivityForResult().intent);
        for (int i = 0; i < 100 && !task.isFinishing(); i++) {
            Thread.sleep(20);
            AppDriver.wait(100);
        }
        // The result code and data are whatever the task screen set before finishing; the intent
        // only names the task's class.
        shadowOf(home).receiveResult(new Intent(AppDriver.app(), task.getClass()),
                shadowOf(task).getResultCode(), shadowOf(task).getResultIntent());
        AppDriver.wait(500);
    }

    @Test
    public void onlyTheTickedEntriesOfAnOpenArchiveAreExtracted() throws Exception {
        FileBrowserActivity home = home();
        // Opening the archive starts a task screen for a result, which runTask completes so home
        // can list the entries.
        AppDriver.click(row(home, "a.zip"));
        runTask(home);
        AppDriver.click(row(home, "hello.txt"));
        AppDriver.click(row(home, "bye.txt"));
        // Extracts only the ticked entries. The same options flow follows, so extractWith is
        // reused from here.
        AppDriver.click(home.findViewById(R.id.tv_extract_archive));
        extractWith(home, R.id.rbOverwrite);
        assertEquals("hi", read(new File(out, "x/hello.txt")));
        assertEquals("bye", read(new File(out, "x/bye.txt")));
        // readme.txt was not ticked, so its docs folder must not exist. Here extractWith's wait
        // ends on finishing or its bound, not on readme.txt.
        assertTrue(!new File(out, "x/docs").exists());
    }

    @Test
    public void aRunInTheBackgroundShowsItsNotificationAndCancelClosesIt() throws Exception {
        // An AES-encrypted entry makes the run stop and ask for a password. That keeps it alive
        // long enough to be sent to the background.
        ZipParameters sealed = new ZipParameters();
        sealed.setEncryptFiles(true);
        sealed.setEncryptionMethod(EncryptionMethod.AES);
        sealed.setFileNameInZip("s.txt");
        try (net.lingala.zip4j.io.outputstream.ZipOutputStream zip = new net.lingala.zip4j.io.outputstream.ZipOutputStream(
                new FileOutputStream(new File(root, "lock.zip")), "pw".toCharArray())) {
            zip.putNextEntry(sealed);
            zip.write("secret".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        FileBrowserActivity home = home();
        AppDriver.click(row(home, "lock.zip").findViewById(R.id.iv_select_stage));
        AppDriver.wait(500);
        AppDriver.click(home.mBinding.cmFileManage.binding.featureExtract);
        ExtractingActivity extracting = startExtracting(home, R.id.rbOverwrite);
        // The run waits for the password; the user sends it to the background.
        for (int i = 0; i < 250 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            AppDriver.wait(20);
        }
        AppDriver.click(extracting.binding.btnBackground);
        // The last controller is the extraction screen. Pausing and stopping it is what leaving
        // the screen looks like to the app.
        ActivityController<? extends Activity> screen = driver.screens.get(driver.screens.size() - 1);
        screen.pause().stop();
        NotificationManager notifications = extracting.getSystemService(NotificationManager.class);
        // Notification id 1001 is the one the background run posts.
        assertTrue(shadowOf(notifications).getNotification(1001) != null);
        // The notification brings the running screen back, which takes the notification away.
        screen.start().resume();
        assertEquals(null, shadowOf(notifications).getNotification(1001));
        AppDriver.click(extracting.binding.btnCancel);
        AppDriver.wait(500);
        // Cancel asks for confirmation; its yes button ends the run and finishes the screen.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        assertTrue(extracting.isFinishing());
    }

    @Test
    public void tickedEntriesCopiedFromAnArchivePasteIntoAFolder() throws Exception {
        FileBrowserActivity home = home();
        AppDriver.click(row(home, "a.zip"));
        runTask(home);
        AppDriver.click(row(home, "hello.txt"));
        // A Ctrl+C key-up with the Ctrl meta state, as a hardware keyboard sends it, copies the
        // ticked entry out of the open archive.
        home.onKeyUp(KeyEvent.KEYCODE_C, new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_C, 0, KeyEvent.META_CTRL_ON));
        // Leaves the archive view for the folder list, so Out can be opened as the paste target.
        home.onBackPressed();
        AppDriver.wait(500);
        AppDriver.click(row(home, "Out"));
        AppDriver.wait(500);
        // Ctrl+V starts a task screen for a result, which runTask completes.
        home.onKeyUp(KeyEvent.KEYCODE_V, new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_V, 0, KeyEvent.META_CTRL_ON));
        runTask(home);
        // The paste lands in Out itself, not in x. Only the ticked hello.txt is copied, so bye.txt
        // must not be there.
        assertEquals("hi", read(new File(out, "hello.txt")));
        assertTrue(!new File(out, "bye.txt").exists());
    }
}

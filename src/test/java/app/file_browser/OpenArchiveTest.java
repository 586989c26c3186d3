/*
 * Opens archives from the home screen and checks the entries it then lists: a zip, a zip whose
 * names are in windows-1251, and a 7z with an encrypted header tried with the right and a wrong
 * password. Each test writes its archive under the storage root, which setUp makes the start
 * folder, and only then calls home(), so the file is in the first listing. Tapping an archive row
 * starts a task screen for a result. runForResult or waitFinish lets that screen run until it
 * finishes, and returnResult passes its result to home before the entries are checked.
 */
package app.file_browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.setting.SettingsActivity;


import android.app.Dialog;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.compress.archivers.sevenz.SevenZMethod;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zip.unrar.AppDriver;
import zip.unrar.R;

/** Tapping an archive on the home screen lists its entries; a password is asked when needed. */
@RunWith(AndroidJUnit4.class)
@Config(qualifiers = "w360dp-h640dp")
public class OpenArchiveTest {
    final AppDriver driver = new AppDriver();
    File root;
    FileBrowserActivity home;

    @Before
    public void setUp() {
        AppDriver.grantStorageAccess();
        // The storage root itself is the start folder, so archives written there show as rows on
        // home.
        root = Environment.getExternalStorageDirectory();
        PreferenceManager.getDefaultSharedPreferences(AppDriver.app()).edit()
                .putString("prefs_start_folder", root.getPath()).commit();
    }

    FileBrowserActivity home() {
        home = driver.start(new Intent(AppDriver.app(), FileBrowserActivity.class));
        AppDriver.wait(1000);
        return home;
    }

    /** Runs the activity the home screen started for a result until it finishes. */
    Activity runForResult(int millis) {
        // Runs the screen home last started for a result; if there is none, the lookup gives null
        // and the .intent access fails.
        Activity task = driver.start(shadowOf(home).getNextStartedActivityForResult().intent);
        waitFinish(task, millis);
        return task;
    }

    /** Lets the task's worker thread and the main looper run until the task finishes; then the system destroys it. */
    void waitFinish(Activity task, int millis) {
        // Counts simulated time in 100-ms steps up to millis, with a real 20 ms sleep each round
        // for the worker thread, and stops early once the task finishes.
        for (int t = 0; t < millis && !task.isFinishing(); t += 100) {
            AppDriver.wait(100);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        for (ActivityController<? extends Activity> c : driver.screens) {
            // Only a finished task is destroyed; one still running stays alive, and returnResult's
            // assertion then fails.
            if (c.get() == task && task.isFinishing()) c.pause().stop().destroy();
        }
    }

    void returnResult(Activity task, int requestCode) {
        assertTrue(task.isFinishing());
        // The request intent is rebuilt as a new intent that names the task's class.
        shadowOf(home).receiveResult(new Intent(AppDriver.app(), task.getClass()),
                shadowOf(task).getResultCode(), shadowOf(task).getResultIntent());
        AppDriver.wait(500);
    }

    /** A 7z whose header is AES-encrypted (7z -mhe): written plain by commons-compress, then its header sealed. */
    static File sevenZipHeaderEncrypted(File out, String password, String name, byte[] data) throws Exception {
        try (SevenZOutputFile z = new SevenZOutputFile(out)) {
            // COPY stores the entry uncompressed, so its bytes sit as they are between the 32-byte
            // start header and the plain header.
            z.setContentCompression(SevenZMethod.COPY);
            z.putArchiveEntry(z.createArchiveEntry(new File(name), name));
            z.write(data);
            z.closeArchiveEntry();
        }
        ByteBuffer a = ByteBuffer.wrap(Files.readAllBytes(out.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // In a 7z start header, bytes 12 and 20 hold the offset and size of the header that
        // follows; both are narrowed to int here.
        int offset = (int) a.getLong(12), size = (int) a.getLong(20);
        byte[] iv = new byte[16];
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        // The AES key is a SHA-256 digest that begins with the password's UTF-16LE bytes.
        sha.update(password.getBytes("UTF-16LE"));
        sha.update(new byte[8]);
        Cipher aes = Cipher.getInstance("AES/CBC/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sha.digest(), "AES"), new IvParameterSpec(iv));
        // 7z counts the header offset from the end of the 32-byte start header, hence 32 + offset.
        byte[] header = Arrays.copyOfRange(a.array(), 32 + offset, 32 + offset + size);
        // NoPadding needs whole 16-byte blocks, so the header is zero-filled up to the next
        // multiple: 37 bytes become (37 + 15) / 16 * 16 = 48.
        byte[] sealed = aes.doFinal(Arrays.copyOf(header, (size + 15) / 16 * 16));
        ByteArrayOutputStream h = new ByteArrayOutputStream();
        // offset and sealed.length are each written as two bytes, with the top bit of the first
        // byte set, among fixed bytes; the IV follows, then size in the same two-byte form.
        h.write(new byte[]{0x17, 0x06, (byte) (0x80 | offset >> 8), (byte) offset, 1, 0x09, (byte) (0x80 | sealed.length >> 8), (byte) sealed.length, 0,
                0x07, 0x0B, 1, 0, 1, 0x24, 0x06, (byte) 0xF1, 0x07, 0x01, 18, 0x40, 0x0F});
        h.write(iv);
        h.write(new byte[]{0x0C, (byte) (0x80 | size >> 8), (byte) size, 0, 0});
        CRC32 crc = new CRC32();
        crc.update(h.toByteArray());
        ByteBuffer start = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        // The new start header puts the replacement header right after the sealed bytes, with its
        // length and CRC-32; the start header's own CRC-32 is then taken over these 20 bytes.
        start.putLong(offset + sealed.length).putLong(h.size()).putInt((int) crc.getValue());
        crc.reset();
        crc.update(start.array());
        // Rewrites the file as the first 8 bytes unchanged, the start header's CRC, the start
        // header, the stored data, the sealed header and the replacement header.
        try (OutputStream o = new FileOutputStream(out)) {
            o.write(a.array(), 0, 8);
            o.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt((int) crc.getValue()).array());
            o.write(start.array());
            o.write(a.array(), 32, offset);
            o.write(sealed);
            h.writeTo(o);
        }
        return out;
    }

    /** Waits for the password dialog the task shows, types the password and presses OK. */
    static void typePassword(String password) {
        // Polls up to 5000 simulated ms in 100-ms steps until the newest dialog shows, sleeping in
        // real time so the task's worker can reach its password prompt.
        for (int t = 0; t < 5000 && !(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()); t += 100) {
            AppDriver.wait(100);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails here, rather than on a null view, if no dialog appeared in time.
        assertTrue(dialog != null && dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.getpsw_edit)).setText(password);
        AppDriver.click(dialog.findViewById(R.id.btnok));
        AppDriver.wait(100);
    }

    @Test
    public void anEncrypted7zAsksThePasswordAndOpensWithIt() throws Exception {
        sevenZipHeaderEncrypted(new File(root, "s.7z"), "secret", "inside.txt", "hidden".getBytes(StandardCharsets.UTF_8));
        home();
        AppDriver.click(AppDriver.row(home, "s.7z"));
        // Started directly, not through runForResult, because the task waits for the password and
        // waitFinish would only run out its time.
        Activity task = driver.start(shadowOf(home).getNextStartedActivityForResult().intent);
        typePassword("secret");
        waitFinish(task, 5000);
        returnResult(task, 8);
        assertTrue(AppDriver.texts(home).toString(), AppDriver.texts(home).contains("inside.txt"));
    }

    @Test
    public void aWrongPasswordIsReportedAndAskedAgain() throws Exception {
        sevenZipHeaderEncrypted(new File(root, "s.7z"), "secret", "inside.txt", "hidden".getBytes(StandardCharsets.UTF_8));
        home();
        AppDriver.click(AppDriver.row(home, "s.7z"));
        Activity task = driver.start(shadowOf(home).getNextStartedActivityForResult().intent);
        typePassword("wrong");
        // A wrong password leaves the task running: it shows the extract-error toast and a second
        // password dialog, two in total.
        assertEquals(AppDriver.app().getString(R.string.set_password_extract_error), ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        typePassword("secret");
        waitFinish(task, 5000);
        assertTrue(task.isFinishing());
    }

    @Test
    public void tappingAZipListsItsEntries() throws Exception {
        AppDriver.zip(new File(root, "a.zip"), "docs/readme.txt", "read me", "hello.txt", "hi");
        home();
        AppDriver.click(AppDriver.row(home, "a.zip"));
        Activity task = runForResult(5000);
        returnResult(task, 8);
        List<String> texts = AppDriver.texts(home);
        // docs/readme.txt lies inside a folder, so the archive's top level shows docs next to
        // hello.txt.
        assertTrue(texts.toString(), texts.contains("docs") && texts.contains("hello.txt"));
    }

    @Test
    public void viewingAnEntryOpensItsExtractedCopy() throws Exception {
        AppDriver.zip(new File(root, "a.zip"), "docs/readme.txt", "read me", "hello.txt", "hi");
        home();
        AppDriver.click(AppDriver.row(home, "a.zip"));
        returnResult(runForResult(5000), 8);
        // A file row inside an archive ticks; the list's click listener is what views it.
        app.file_browser.adapter.FileListAdapter list =
                (app.file_browser.adapter.FileListAdapter) home.listViewer.recyclerView.getAdapter();
        for (azip.master.jni.ListItem item : list.getListSearch()) {
            if (item.name.equals("hello.txt")) list.itemClickListener.onClickItem(item, 0);
        }
        // Viewing starts a second task; the viewer intent is read only after that task's result
        // reaches home.
        returnResult(runForResult(5000), 15);
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // openExternal.filePath names the extracted copy, whose bytes must be the entry's content,
        // hi.
        File copy = new File(home.openExternal.filePath);
        assertEquals("hello.txt", view.getData().getLastPathSegment());
        assertEquals("hi", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aWindows1251ZipListsItsNamesWithThatCharsetChosen() throws Exception {
        // With this charset the entry name is stored as windows-1251 bytes, so the name reads
        // right only if the same charset is chosen when it is decoded.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(root, "ru.zip")), Charset.forName("windows-1251"))) {
            out.putNextEntry(new ZipEntry("Привет.txt"));
            out.closeEntry();
        }
        // Settings > Archive charset, then windows-1251 in the list it opens.
        home();
        AppDriver.click(home.mBinding.ivSettings);
        SettingsActivity settings = (SettingsActivity) driver.next();
        assertTrue(AppDriver.tap(settings.getWindow().getDecorView(), settings.getString(R.string.prefs_arc_charset_title)));
        ListView charsets = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // setSelection scrolls the list so that the windows-1251 row is laid out before tap looks
        // for it by text.
        charsets.setSelection(((ArrayAdapter<String>) charsets.getAdapter()).getPosition("windows-1251"));
        AppDriver.wait(100);
        assertTrue(AppDriver.tap(charsets, "windows-1251"));
        AppDriver.click(settings.binding.ivBack.ivIcon);
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        AppDriver.wait(1000);
        // home is read again from the first controller the driver started, so the tap goes to the
        // activity that controller now holds.
        home = (FileBrowserActivity) driver.screens.get(0).get();
        AppDriver.click(AppDriver.row(home, "ru.zip"));
        returnResult(runForResult(5000), 8);
        assertTrue(AppDriver.texts(home).toString(), AppDriver.texts(home).contains("Привет.txt"));
    }
}

package app.file_browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.utils.AppPreference;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import zip.unrar.AppDriver;

/** J14: tapping an archive on the home screen lists its entries. */
@RunWith(AndroidJUnit4.class)
public class OpenArchiveTest {
    final AppDriver driver = new AppDriver();
    File root;
    FileBrowserActivity home;

    @Before
    public void setUp() {
        AppDriver.grantStorageAccess();
        AppPreference.getInstance().acceptPolicy();
        root = Environment.getExternalStorageDirectory();
        PreferenceManager.getDefaultSharedPreferences(AppDriver.app()).edit()
                .putString("prefs_start_folder", root.getPath()).commit();
    }

    static void zip(File file, String... namesAndTexts) throws Exception {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
    }

    FileBrowserActivity home() {
        home = driver.start(new Intent(AppDriver.app(), FileBrowserActivity.class));
        AppDriver.wait(1000);
        return home;
    }

    /** The list row showing this text. */
    static View row(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        assertTrue(text + " not in " + AppDriver.texts(activity), v != null);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Runs the activity the home screen started for a result until it finishes, and hands the result back. */
    Activity runForResult(int millis) {
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        Activity task = driver.start(started.intent);
        for (int t = 0; t < millis && !task.isFinishing(); t += 100) {
            AppDriver.wait(100);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        return task;
    }

    void returnResult(Activity task, int requestCode) {
        assertTrue(task.isFinishing());
        shadowOf(home).receiveResult(new Intent(AppDriver.app(), task.getClass()),
                shadowOf(task).getResultCode(), shadowOf(task).getResultIntent());
        AppDriver.wait(500);
    }

    @Test
    public void tappingAZipListsItsEntries() throws Exception {
        zip(new File(root, "a.zip"), "docs/readme.txt", "read me", "hello.txt", "hi");
        home();
        row(home, "a.zip").performClick();
        Activity task = runForResult(5000);
        returnResult(task, 8);
        List<String> texts = AppDriver.texts(home);
        assertTrue(texts.toString(), texts.contains("docs") && texts.contains("hello.txt"));
    }
}

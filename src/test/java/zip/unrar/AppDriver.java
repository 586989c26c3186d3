package zip.unrar;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import org.robolectric.shadows.StorageVolumeBuilder;
import android.os.storage.StorageManager;
import android.os.Environment;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.feature.file_advanced.ExternalCard;
import azip.master.jni.ExFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** Drives the app as a user and the system would: starts what the app starts, lets time pass. */
public final class AppDriver {
    public final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    public static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** What the system settings page does when the user grants all-files access and the permissions. */
    public static void grantStorageAccess() {
        // The device's primary storage volume, which the system checks the access against.
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app().getPackageManager()).setPackagesForUid(Process.myUid(), app().getPackageName());
        AppOpsManager appOps = app().getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                app().getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Mounts external storage as a phone has it: the primary volume holding Android/data/<pkg>/files. */
    public static void mountPrimaryVolume() {
        String files = app().getExternalFilesDirs(null)[0].getPath();
        File primary = new File(files.substring(0, files.indexOf("/Android/")));
        ShadowEnvironment.setExternalStorageDirectory(primary.toPath());
        ShadowEnvironment.setExternalStorageState(primary, Environment.MEDIA_MOUNTED);
        shadowOf(app().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("primary", primary, "Internal shared storage",
                        Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        // Each test is a new process: the volume scans an earlier test cached in the app's statics are gone.
        ExternalCard.dirItems = null;
        ExFile.lastNonExtCardPath = null;
        ExFile.lastExtCardPath = null;
    }

    /** Lets the main looper's time pass, as a user waits. */
    public static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the launcher activity as the system does. */
    public Activity launch(Class<? extends Activity> launcher) {
        return start(new Intent(app(), launcher).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T start(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
            screens.add(c);
            wait(100);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app started, started as the system would; null if none. */
    public Activity next() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** Taps the view under root that shows this text, or its nearest parent that takes the tap; false if none. */
    public static boolean tap(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) return false;
        click(v);
        return true;
    }

    /** Taps the view as a user can: only a view that shows, with an area on the screen. */
    public static void click(View v) {
        Rect area = new Rect();
        if (!v.isShown() || !v.getGlobalVisibleRect(area) || area.isEmpty()) {
            throw new AssertionError("not on the screen: " + v);
        }
        if (!v.hasOnClickListeners() && v.getParent() instanceof AdapterView) {
            // A tap on a row of a ListView reaches the list's item click.
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            list.performItemClick(v, list.getPositionForView(v), list.getItemIdAtPosition(list.getPositionForView(v)));
        } else {
            v.performClick();
        }
        wait(100);
    }

    /** The list row (a RecyclerView's child) that shows this text, scrolled onto the screen as a user would. */
    public static View row(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError(text + " not in " + texts(activity));
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        wait(100);
        return v;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets the background threads and the main looper run until the screen shows the text (or 5 s). */
    public static List<String> waitFor(Activity activity, String text) {
        for (int i = 0; i < 250 && !texts(activity).contains(text); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            wait(20);
        }
        return texts(activity);
    }

    /** The visible texts of a screen, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Writes a zip holding each name with its text (name, text, name, text...), stored as UTF-8. */
    public static void zip(File file, String... namesAndTexts) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
    }

    /** Draws the screen into a PNG under dir (needs @GraphicsMode(NATIVE)). */
    public static File screenshot(Activity activity, File dir, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}

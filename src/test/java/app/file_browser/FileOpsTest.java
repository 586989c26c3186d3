/*
 * Drives the home file browser the way a user would: it ticks rows, opens the selection bar's More
 * panel and picks an action, then checks both the files on disk and the rows the list shows. Each
 * test starts with a fresh ops folder, set as the start folder, that holds a.txt, b.txt, an empty
 * dest and sub/deep/c.txt. follow runs a screen that the app started for a result, and answer
 * hands that screen's result back. answer reuses the intent kept by the latest follow, so each
 * answer must pair with the follow just before it.
 */
package app.file_browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.database.AppDatabase;
import app.database.DAO;
import app.database.FileEntity;
import app.feature.file_advanced.InfoFilesActivity;
import app.utils.AppPreference;
import app.view.smartfilepicker.SmartFilePickerView;

import azip.master.jni.TaskActivity;
import azip.master.jni.message.MessageBox;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Supplier;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import zip.unrar.AppDriver;
import zip.unrar.R;

/** File operations from the home screen's selection bar and menu. */
@RunWith(AndroidJUnit4.class)
// A tall screen, so every row of the folder is laid out below the home header.
@Config(qualifiers = "w360dp-h2000dp")
public class FileOpsTest {
    /**
     * Holds a controller for every screen started in this test, and answer walks its screens to
     * destroy a finished one.
     */
    private final AppDriver driver = new AppDriver();
    private File folder;
    private FileBrowserActivity home;

    @Before
    public void setUp() throws IOException {
        AppDriver.grantStorageAccess();
        folder = new File(Environment.getExternalStorageDirectory(), "ops");
        // mkdirs on sub/deep also creates sub, so the folder lists a.txt, b.txt, dest and sub.
        new File(folder, "sub/deep").mkdirs();
        new File(folder, "dest").mkdirs();
        write(new File(folder, "a.txt"), "alpha");
        write(new File(folder, "b.txt"), "bravo");
        write(new File(folder, "sub/deep/c.txt"), "charlie");
        // Home opens in this folder through prefs_start_folder, so row() finds the test files
        // without any navigation.
        PreferenceManager.getDefaultSharedPreferences(AppDriver.app()).edit()
                .putString("prefs_start_folder", folder.getAbsolutePath()).commit();
        AppPreference.getInstance().acceptPolicy();
        home = driver.start(new Intent(AppDriver.app(), FileBrowserActivity.class));
        // Gives the first listing of the folder time to load before any row is looked up.
        AppDriver.wait(1000);
    }

    /** Each test is a fresh run of the app: the next Application reads its own preferences. */
    @After
    public void tearDown() {
        AppPreference.instance = null;
    }

    @Test
    public void deleteAsksThenRemovesTheFilesAndTheFolder() {
        // Ticks a file and a folder together, and the folder is not empty because it holds
        // sub/deep/c.txt.
        select("a.txt", "sub");
        more(R.string.btn_delete);
        // Delete first starts a MessageBox for a result; the delete task is followed only after
        // yes is pressed and the box's result reaches home.
        MessageBox box = follow(home);
        AppDriver.click(box.findViewById(R.id.btnyes));
        answer(home, box);

        TaskActivity task = follow(home);
        finish(task);
        answer(home, task);
        assertFalse(new File(folder, "a.txt").exists());
        assertFalse(new File(folder, "sub").exists());
        // b.txt was not ticked, so it must survive, and the refreshed list must no longer show
        // a.txt.
        assertTrue(new File(folder, "b.txt").exists());
        assertFalse(AppDriver.texts(home).contains("a.txt"));
    }

    @Test
    public void renameRenamesTheFileOnDisk() {
        // A stored record of a sibling whose name starts with the renamed one keeps its path.
        DAO dao = AppDatabase.getInstance(AppDriver.app()).queryDB();
        dao.insertEntity(new FileEntity(13, new File(folder, "a.txt.zip").getAbsolutePath()));
        select("a.txt");
        more(R.string.library_bottom_action_rename);
        // answer below reuses the intent that follow keeps here.
        Activity rename = follow(home);
        ((EditText) rename.findViewById(R.id.getstring_string)).setText("renamed.txt");
        AppDriver.click(rename.findViewById(R.id.btnok));
        // The dialog finishes itself on OK; answer asserts isFinishing, so it must wait for that
        // first.
        until(rename::isFinishing);
        answer(home, rename);
        assertFalse(new File(folder, "a.txt").exists());
        assertEquals("alpha", read(new File(folder, "renamed.txt")));
        assertTrue(AppDriver.texts(home).contains("renamed.txt"));
        assertTrue(dao.isExistEntity(new File(folder, "a.txt.zip").getAbsolutePath()));
    }

    @Test
    public void copyPastesTheFilesAndTheFolderIntoAnotherFolder() {
        select("a.txt", "sub");
        more(R.string.copy_title);
        paste("dest");
        assertEquals("alpha", read(new File(folder, "dest/a.txt")));
        assertEquals("charlie", read(new File(folder, "dest/sub/deep/c.txt")));
        // Copy leaves both sources in place, including the nested c.txt.
        assertTrue(new File(folder, "a.txt").exists() && new File(folder, "sub/deep/c.txt").exists());
        assertTrue(AppDriver.texts(home).contains("a.txt"));

        // Back in the folder, a ticked file shows only the selection bar, and More opens the panel again.
        home.onBackPressed();
        AppDriver.wait(500);
        select("b.txt");
        // Ticking alone leaves the More panel hidden; more() presses featureInfo and asserts that
        // the panel is EXPANDED.
        assertFalse(home.mBinding.cmFileManage.binding.slidingMoreAction.isShown());
        more(R.string.feature_move);
        paste("dest");
        assertEquals("bravo", read(new File(folder, "dest/b.txt")));
        // A move leaves b.txt in dest with its content and removes the source.
        assertFalse(new File(folder, "b.txt").exists());
    }

    @Test
    public void pasteOntoAnExistingNameAsks() throws IOException {
        // The clashing target has different content, so the final read shows which copy won.
        write(new File(folder, "dest/a.txt"), "old");
        select("a.txt");
        more(R.string.copy_title);
        AppDriver.click(row("dest"));
        AppDriver.wait(500);
        AppDriver.click(home.mBinding.cmFileManage.binding.tvPaste);
        TaskActivity task = follow(home);
        // The task screen asks the question, not home, so it is polled on the task's shadow; until
        // retries until the worker reaches the clash.
        ShadowActivity.IntentForResult ask = until(() -> shadowOf(task).getNextStartedActivityForResult());
        assertEquals("app.feature.archive_more.AskReplaceActivity", ask.intent.getComponent().getClassName());
        assertEquals(new File(folder, "dest/a.txt").getAbsolutePath(), ask.intent.getStringExtra("fname"));
        // answer reads started, which still holds the task's intent from follow; pointing it at
        // this request delivers the replace choice to the task.
        started = ask;
        Activity replace = driver.start(ask.intent);
        AppDriver.click(replace.findViewById(R.id.askreplace_replace));
        answer(task, replace);
        finish(task);
        // alpha, not old, shows that the replace choice was applied.
        assertEquals("alpha", read(new File(folder, "dest/a.txt")));
    }

    @Test
    public void newFolderFromTheMainMenuIsMadeOnDisk() {
        Activity dialog = newFolder("made");
        answer(home, dialog);
        assertTrue(new File(folder, "made").isDirectory());
        assertTrue(AppDriver.texts(home).contains("made"));
    }

    @Test
    public void newFolderWithAnExistingNameIsRefused() {
        // dest already exists from setUp.
        Activity dialog = newFolder("dest");
        answer(home, dialog);
        // The refusal comes as a MessageBox that home starts after it receives the dialog's
        // result; its msgtext is the error_folder_exists template filled with the absolute path.
        MessageBox box = follow(home);
        String path = new File(folder, "dest").getAbsolutePath();
        assertEquals(String.format(home.getString(R.string.error_folder_exists), path),
                box.getIntent().getStringExtra("msgtext"));
        // dest was created empty, so zero entries shows that nothing was made inside it.
        assertEquals(0, new File(folder, "dest").list().length);
    }

    @Test
    public void shareSendsBothFilesAsContentUris() {
        select("a.txt", "b.txt");
        more(R.string.library_feature_share);
        // The chooser is started from the application context, so it is polled on the
        // application's shadow, not on home's.
        Intent chooser = until(() -> shadowOf(AppDriver.app()).getNextStartedActivity());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        List<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        for (Uri uri : uris) assertEquals("content", uri.getScheme());
        // The order of the URIs is not fixed, so each path is looked for at both positions.
        assertTrue(uris.get(0).getPath().endsWith("/ops/a.txt") || uris.get(1).getPath().endsWith("/ops/a.txt"));
        assertTrue(uris.get(0).getPath().endsWith("/ops/b.txt") || uris.get(1).getPath().endsWith("/ops/b.txt"));
    }

    @Test
    public void fileInfoGivesTheKnownChecksums() throws IOException {
        write(new File(folder, "fox.txt"), "The quick brown fox jumps over the lazy dog");
        // fox.txt is written after home has listed the folder, so the list is refreshed before the
        // file is ticked.
        home.listViewer.update(false, true);
        AppDriver.wait(500);
        select("fox.txt");
        more(R.string.library_bottom_action_detail);
        InfoFilesActivity info = follow(home);
        until(() -> info.findViewById(R.id.info_md5).isEnabled());
        assertEquals("1", ((TextView) info.findViewById(R.id.info_file_count)).getText().toString());
        // Each value is the standard digest of the 43-byte sentence in lowercase hex; CRC-32
        // prints as eight hex digits.
        assertEquals("9e107d9d372bb6826bd81d3542a419d6", checksum(info, R.id.info_md5));
        assertEquals("2fd4e1c67a2d28fced849ee1bb76e7391b93eb12", checksum(info, R.id.info_sha1));
        assertEquals("d7a8fbb307d7809469ca9abcb0082e4f8d5651e46d3cdb762d02d0bf37c9e592", checksum(info, R.id.info_sha256));
        assertEquals("414fa339", checksum(info, R.id.info_crc32));
    }

    /**
     * Presses one checksum button and waits until info_copy is enabled; it reads only the first
     * retained entry, so it suits a single selected file.
     */
    private static String checksum(InfoFilesActivity info, int button) {
        AppDriver.click(info.findViewById(button));
        until(() -> info.findViewById(R.id.info_copy).isEnabled());
        return info.fragmentRetained.entries.get(0).checksum;
    }

    private Activity newFolder(String name) {
        AppDriver.click(home.mBinding.ivCheckAll);
        // The tap finds the new-folder item by its title inside listViewer.mainMenu and fails the
        // test if the item is not there.
        assertTrue(AppDriver.tap(home.listViewer.mainMenu.binding.getRoot(), home.getString(R.string.menu_mainctx_new_folder)));
        Activity dialog = follow(home);
        ((EditText) dialog.findViewById(R.id.getstring_string)).setText(name);
        AppDriver.click(dialog.findViewById(R.id.btnok));
        return dialog;
    }

    /** In paste mode: opens the folder, presses Paste and lets the copy task run. */
    private void paste(String into) {
        AppDriver.click(row(into));
        AppDriver.wait(500);
        AppDriver.click(home.mBinding.cmFileManage.binding.tvPaste);
        TaskActivity task = follow(home);
        finish(task);
        answer(home, task);
    }

    // ---- the user's part

    private void select(String... names) {
        // Ticks through each row's iv_select_stage icon; a name that is not laid out fails inside
        // row().
        for (String name : names) AppDriver.click(row(name).findViewById(R.id.iv_select_stage));
    }

    /** The selection bar's "More" panel, then the action with this title. */
    private void more(int title) {
        SmartFilePickerView bar = home.mBinding.cmFileManage;
        AppDriver.click(bar.binding.featureInfo);
        // The panel moves only as frames are drawn, so frames run before its state is checked.
        frames();
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, bar.binding.slidingMoreAction.getPanelState());
        // The action is found by its title text in rvMoreAction, and the tap must succeed.
        assertTrue(AppDriver.tap(bar.binding.rvMoreAction, home.getString(title)));
        frames();
    }

    /**
     * Draws the home screen every 16 ms for 0.6 s, as a device does: the host draws no frames of its own,
     * and a sliding panel moves only as it is drawn.
     */
    private void frames() {
        View root = home.getWindow().getDecorView();
        // One bitmap is reused for every frame; the decor view must already be laid out, because
        // createBitmap rejects a zero width or height.
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // 38 frames of 16 ms each give 608 ms, about 0.6 s.
        for (int i = 0; i < 38; i++) {
            AppDriver.wait(16);
            root.draw(new Canvas(frame));
        }
    }

    // ---- the system's part

    private ShadowActivity.IntentForResult started;

    /** Starts the screen the activity started for a result, as the system would. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T follow(Activity from) {
        // Keeps the request in started for answer; a second follow before answer would overwrite
        // it.
        started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing started", started);
        // The cast to T is unchecked, so a screen of another class fails with ClassCastException
        // where the caller assigns it.
        return (T) driver.start(started.intent);
    }

    /** Hands the finished screen's result back to the one that started it, and ends the finished screen. */
    private void answer(Activity to, Activity done) {
        assertTrue(done.isFinishing());
        // started.intent picks which request is answered, so it must be the intent of the screen
        // being answered.
        shadowOf(to).receiveResult(started.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        // Only the controller that holds done goes through pause, stop and destroy; other screens
        // stay alive.
        for (ActivityController<? extends Activity> screen : driver.screens) {
            if (screen.get() == done) screen.pause().stop().destroy();
        }
        AppDriver.wait(500);
    }

    /** Lets the task's background thread and the main looper run until the task screen closes. */
    private static void finish(Activity task) {
        until(task::isFinishing);
    }

    /** Lets the background threads and the main looper run until the answer is there. */
    private static <T> T until(Supplier<T> answer) {
        // Runs up to 300 rounds, each with AppDriver.wait(50) and then a real 20 ms sleep so that
        // worker threads can make progress.
        for (int i = 0; i < 300; i++) {
            T value = answer.get();
            // A Boolean answer counts only when it is TRUE and any other answer when it is
            // non-null, so this helper waits both for isFinishing and for a started intent.
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            AppDriver.wait(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no answer in time");
    }

    private View row(String name) {
        RecyclerView list = home.findViewById(R.id.mainlist_list);
        // Only the children the RecyclerView has laid out are searched, which is why @Config asks
        // for a tall screen; a row scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && name.contentEquals(title.getText())) return list.getChildAt(i);
        }
        throw new AssertionError(name + " not in " + AppDriver.texts(home));
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void write(File file, String text) throws IOException {
        // Overwrites any existing file, and the stream closes even if the write fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}

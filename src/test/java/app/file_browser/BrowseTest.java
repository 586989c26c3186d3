/*
 * Robolectric tests of the home screen's file list and of the folder picker, run on a folder that
 * setUp fills and sets as the start folder. The helpers read row titles straight from the
 * RecyclerView's attached children. That is why the screen is configured very tall: every row
 * stays laid out, and a row can be found or counted without scrolling. Each test starts from a
 * fresh home screen. tearDown clears the shared preference instance and the selection singleton,
 * so no state carries over.
 */
package app.file_browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.utils.AppPreference;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import zip.unrar.AppDriver;
import zip.unrar.R;

/** The home screen's list and the folder picker, on a folder the test makes. */
@RunWith(AndroidJUnit4.class)
@Config(qualifiers = "w400dp-h1600dp")
public class BrowseTest {
    private final AppDriver driver = new AppDriver();
    private File folder;
    /**
     * The home screen started in setUp, opened at the folder.
     */
    private FileBrowserActivity home;

    @Before
    public void setUp() throws IOException {
        AppDriver.grantStorageAccess();
        // Two folders, one holding inner.txt, and three files. The file sizes (10, 300 and 50
        // bytes) give the sort test a known order.
        folder = new File(Environment.getExternalStorageDirectory(), "browse");
        new File(folder, "sub").mkdirs();
        new File(folder, "empty").mkdirs();
        write(new File(folder, "sub/inner.txt"), 5);
        write(new File(folder, "a.txt"), 10);
        write(new File(folder, "b.txt"), 300);
        write(new File(folder, "c.log"), 50);
        // The user set this folder as the start folder (Settings > Paths) and accepted the policy.
        PreferenceManager.getDefaultSharedPreferences(AppDriver.app()).edit()
                .putString("prefs_start_folder", folder.getAbsolutePath()).commit();
        AppPreference.getInstance().acceptPolicy();
        home = driver.start(new Intent(AppDriver.app(), FileBrowserActivity.class));
        // One second of looper time for the list to load before any test reads it.
        AppDriver.wait(1000);
    }

    @After
    public void tearDown() {
        // The next test is a new process: its preferences and selection start afresh.
        AppPreference.instance = null;
        SmartFilePickerDataUtils.getInstance().clean();
    }

    @Test
    public void opensASubfolderAndGoesBack() {
        // Tapping a folder row opens it in the same screen.
        AppDriver.click(row("sub"));
        AppDriver.wait(500);
        assertEquals(Arrays.asList("inner.txt"), rows());

        home.onBackPressed();
        AppDriver.wait(500);
        // curDir is the list's current folder path, compared as an absolute path.
        assertEquals(folder.getAbsolutePath(), home.listViewer.curDir);
        assertTrue(rows().containsAll(Arrays.asList("sub", "a.txt", "b.txt", "c.log")));

        // The root button goes to the internal storage root (there is no SD card).
        AppDriver.click(home.mBinding.ivHome);
        AppDriver.wait(500);
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), home.listViewer.curDir);
        assertTrue(rows().contains("browse"));
    }

    @Test
    public void searchNarrowsTheListAndCloseRestoresIt() {
        AppDriver.click(home.mBinding.ivSearch.ivIcon);
        assertEquals(View.VISIBLE, home.mBinding.search.getRoot().getVisibility());
        // "TXT" in upper case still matches a.txt and b.txt, so the search ignores case. The
        // folders and c.log drop out.
        home.mBinding.search.edtSearch.setText("TXT");
        AppDriver.wait(500);
        assertEquals(Arrays.asList("a.txt", "b.txt"), rows());

        AppDriver.click(home.mBinding.search.ivCloseSearch);
        AppDriver.wait(500);
        assertEquals(View.GONE, home.mBinding.search.getRoot().getVisibility());
        // All five rows return: empty, sub, a.txt, b.txt and c.log.
        assertEquals(5, rows().size());
    }

    @Test
    public void sortBySizeOrdersTheRows() {
        // With nothing selected the check-all icon is the "more" menu: Sort by > Size.
        AppDriver.click(home.mBinding.ivCheckAll);
        assertTrue(AppDriver.tap(home.listViewer.mainMenu.binding.getRoot(), home.getString(R.string.sort_by)));
        assertTrue(AppDriver.tap(home.listViewer.sortMenu.binding.getRoot(), home.getString(R.string.sort_by_size)));
        AppDriver.wait(500);
        List<String> rows = rows();
        // Rows 0 and 1 are the two folders. The three files follow, largest first: 300, 50, then
        // 10 bytes.
        assertEquals(Arrays.asList("b.txt", "c.log", "a.txt"), rows.subList(2, 5));
    }

    @Test
    public void selectingTwoFilesShowsTwoInTheSelectionBar() {
        AppDriver.click(row("a.txt").findViewById(R.id.iv_select_stage));
        AppDriver.click(row("c.log").findViewById(R.id.iv_select_stage));
        View bar = home.mBinding.cmFileManage;
        TextView count = bar.findViewById(R.id.tv_cart_info);
        assertTrue(count.isShown());
        // folder_item_count formatted with 2 is the text the selection bar must show.
        assertEquals(home.getString(R.string.folder_item_count, 2), count.getText().toString());

        // Now the same icon selects every row, and the bar's close clears the selection.
        AppDriver.click(home.mBinding.ivCheckAll);
        // Check-all selects all five rows, folders included.
        assertEquals(home.getString(R.string.folder_item_count, 5), count.getText().toString());
        AppDriver.click(bar.findViewById(R.id.tv_close));
        assertEquals(View.GONE, bar.getVisibility());
        assertFalse(home.listViewer.isAnythingSelected());

        // Ctrl+A selects every row again, the one picked first included.
        AppDriver.click(row("a.txt").findViewById(R.id.iv_select_stage));
        KeyEvent ctrlA = new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, 0, KeyEvent.META_CTRL_ON);
        // onKeyUp returns true when the screen handled the shortcut.
        assertTrue(home.onKeyUp(KeyEvent.KEYCODE_A, ctrlA));
        AppDriver.wait(200);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(home.getString(R.string.folder_item_count, 5), count.getText().toString());
        assertTrue(home.listViewer.isAllSelected());
    }

    @Test
    public void showLocationOpensTheFolderOfTheSelectedFile() {
        AppDriver.click(row("sub"));
        AppDriver.wait(500);
        AppDriver.click(row("inner.txt").findViewById(R.id.iv_select_stage));
        // The selection bar's More opens the actions panel.
        AppDriver.click(home.mBinding.cmFileManage.binding.featureInfo);
        assertTrue(AppDriver.tap(home.mBinding.cmFileManage.binding.rvMoreAction,
                home.getString(R.string.library_bottom_action_open_local)));

        // Show location opens a new home screen at the file's folder rather than reusing this one.
        FileBrowserActivity shown = (FileBrowserActivity) driver.next();
        AppDriver.wait(500);
        assertEquals(new File(folder, "sub").getAbsolutePath(), shown.listViewer.curDir);
        assertTrue(AppDriver.texts(shown).contains("inner.txt"));
    }

    @Test
    public void tappingAPlainFileOpensItWithAnotherApp() {
        AppDriver.click(row("a.txt"));
        AppDriver.wait(500);
        // A plain file is handed to other apps through a content URI with a read grant, not a file
        // path.
        Intent view = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertTrue(view.getData().getPath().endsWith("/browse/a.txt"));
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void anEmptyFolderShowsTheEmptyView() {
        // The start folder has rows, so the empty view starts hidden and appears only after
        // opening "empty".
        assertEquals(View.GONE, home.mBinding.llEmptyData.getVisibility());
        AppDriver.click(row("empty"));
        AppDriver.wait(500);
        assertEquals(View.VISIBLE, home.mBinding.llEmptyData.getVisibility());
        assertTrue(AppDriver.texts(home).contains(home.getString(R.string.empty_folder)));
    }

    @Test
    public void backAtTheStartFolderShowsTheExitDialogWhoseQuitLeaves() {
        // At the start folder, back does not leave. It shows the exit dialog instead.
        home.onBackPressed();
        AppDriver.wait(500);
        assertFalse(home.isFinishing());
        // The exit ad never fills; the dialog shows its fallback and the quit button.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        AppDriver.click(exit.findViewById(R.id.tv_quit));
        assertFalse(exit.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void theToolbarBackLeavesTheHomeScreen() {
        // The toolbar back finishes the screen directly, with no exit dialog.
        AppDriver.click(home.mBinding.ivBack.ivIcon);
        assertTrue(home.isFinishing());
    }

    @Test
    public void thePickerReturnsTheChosenFolder() {
        // As Settings > Paths asks for the start folder.
        Intent pick = new Intent(AppDriver.app(), SelectFileActivity.class)
                .putExtra("browseflonly", true)
                .putExtra("browsetitle", R.string.browse_common)
                .putExtra("browsesrc", folder.getAbsolutePath());
        SelectFileActivity picker = driver.start(pick);
        AppDriver.wait(500);
        RecyclerView list = picker.findViewById(R.id.browse_list);
        assertEquals(Arrays.asList("empty", "sub"), rows(list));
        AppDriver.click(row(list, "sub"));
        AppDriver.wait(500);
        AppDriver.click(picker.findViewById(R.id.btnok));

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        String chosen = shadowOf(picker).getResultIntent().getStringExtra("browseres");
        // The chosen path comes back with a trailing slash.
        assertEquals(new File(folder, "sub").getAbsolutePath() + "/", chosen);
    }

    private List<String> rows() {
        return rows(home.findViewById(R.id.mainlist_list));
    }

    private View row(String name) {
        return row(home.findViewById(R.id.mainlist_list), name);
    }

    /**
     * Only attached children are read, so a row scrolled out of view would be missed. Rows whose
     * view is not VISIBLE are skipped.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && list.getChildAt(i).getVisibility() == View.VISIBLE) names.add(title.getText().toString());
        }
        return names;
    }

    /**
     * Returns the first attached row whose title equals the name. Otherwise it fails, listing the
     * titles that were shown.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && name.contentEquals(title.getText())) return list.getChildAt(i);
        }
        throw new AssertionError(name + " not in " + rows(list));
    }

    private static void write(File file, int size) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds size zero bytes, so its length is exactly size.
            out.write(new byte[size]);
        }
    }
}

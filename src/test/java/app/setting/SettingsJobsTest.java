/*
 * Walks the settings paths a user takes, each starting from the home screen through the AppDriver
 * helper: hidden files, the order of the selection bar's actions, language, the licence link,
 * rating, help and dark mode. setUp grants storage, accepts the policy and makes a dot-folder and
 * a plain folder. tearDown clears the preference and remote-config singletons. Each screen the app
 * starts is picked up with driver.next, so the calls to next must follow the order in which the
 * app starts its screens.
 */
package app.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.activity.AboutActivity;
import app.activity.PolicyActivity;
import app.activity.SplashActivity;
import app.file_browser.FileBrowserActivity;
import app.utils.AppPreference;
import app.view.smartfilepicker.SmartFilePickerView;
import app.view.smartfilepicker.more.MoreSettingActivity;
import app.view.smartfilepicker.more.SFPMoreAdapter;
import app.view.smartfilepicker.more.SFPMoreUtils;

import appconfig.AppRemoteConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralveza.intro.intro.IntroActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ralveza.training.localize.helper.LocaleHelperActivity;

import rate.RateBottomDialog;

import zip.unrar.AppDriver;
import zip.unrar.R;

@RunWith(AndroidJUnit4.class)
@Config(qualifiers = "w360dp-h640dp")
public class SettingsJobsTest {
    /**
     * One driver per test; it keeps every activity controller it starts in screens, which
     * hidingFilesChangesHomeList reads back.
     */
    private final AppDriver driver = new AppDriver();
    /**
     * Set by openSettings or darkModeRowSwitchesAppearance; a test that reads it must call one of
     * those first.
     */
    private FileBrowserActivity home;

    @Before
    public void setUp() {
        AppDriver.grantStorageAccess();
        AppPreference.getInstance().acceptPolicy();
        // ".secret" begins with a dot, so it is the entry the hidden-files setting controls, while
        // "Documents" is listed either way.
        new File(Environment.getExternalStorageDirectory(), ".secret").mkdirs();
        new File(Environment.getExternalStorageDirectory(), "Documents").mkdirs();
    }

    @After
    public void tearDown() {
        // The app's preference holders outlive this test's application; later tests build their own.
        AppPreference.instance = null;
        AppRemoteConfig.instance = null;
    }

    /** Home, then its settings icon, which starts Settings for result 21. */
    private SettingsActivity openSettings() {
        home = driver.start(new Intent(AppDriver.app(), FileBrowserActivity.class));
        // The second of looper time lets the home list load before the icon is tapped and before
        // callers read its texts.
        AppDriver.wait(1000);
        AppDriver.click(home.mBinding.ivSettings);
        // driver.next starts whatever the tap started; the cast fails if a screen other than
        // Settings comes first.
        return (SettingsActivity) driver.next();
    }

    /** Scrolls the screen to the view, as a user would, and taps it. */
    private static void scrollAndTap(View v) {
        // With immediate set to true, any scrolling parent moves the view into sight at once, so
        // click's on-screen check passes for views below the fold.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        AppDriver.wait(100);
        AppDriver.click(v);
    }

    private static void clickRow(RecyclerView list, int position) {
        // Scrolling first makes the RecyclerView bind the row, since
        // findViewHolderForAdapterPosition gives null for a position with no laid-out view.
        list.scrollToPosition(position);
        AppDriver.wait(100);
        scrollAndTap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    // Settings > File list > hidden files; back on home the dot-folder is listed.
    @Test
    public void hidingFilesChangesHomeList() {
        SettingsActivity settings = openSettings();
        assertTrue(AppDriver.texts(home).contains("Documents"));
        assertFalse(AppDriver.texts(home).contains(".secret"));
        // Both taps go through the same rvSetting list: the first opens the file-list section, the
        // second taps its hidden-files row.
        clickRow(settings.binding.rvSetting, 0);
        clickRow(settings.binding.rvSetting, 0);
        // The first back leaves the sub-list and the second closes Settings, which the next
        // assertion checks.
        AppDriver.click(settings.binding.ivBack.ivIcon);
        AppDriver.click(settings.binding.ivBack.ivIcon);
        assertTrue(settings.isFinishing());

        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(21, started.requestCode);
        // Hands back RESULT_CANCELED under request code 21, so the home list must show the change
        // even without an OK result.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        AppDriver.wait(1000);
        // Reads the home activity back through its controller in the driver's list.
        Activity shown = driver.screens.get(0).get();
        assertTrue(AppDriver.texts(shown).contains(".secret"));
    }

    // The editor's Save keeps a moved and switched-off action; a new editor and the
    // selection bar's "more" panel show the saved list.
    @Test
    public void savedActionOrderSurvivesRestart() throws Exception {
        SettingsActivity settings = openSettings();
        // Row 4 opens the action editor.
        clickRow(settings.binding.rvSetting, 4);
        MoreSettingActivity editor = (MoreSettingActivity) driver.next();
        // first keeps the id of the action that starts on top, so later checks can follow it after
        // the move.
        int first = editor.moreObjects.get(0).getId();
        // What the drag helper reports when the first row is dragged below the third.
        editor.adapter.onRowMoved(0, 2);
        editor.binding.rvMoreAction.scrollToPosition(0);
        AppDriver.wait(100);
        // After the move, a list A, B, C reads B, C, A, so the switch at position 0 belongs to the
        // action that used to be second; that action is later checked as inactive.
        AppDriver.click(((SFPMoreAdapter.ViewHolder) editor.binding.rvMoreAction.findViewHolderForAdapterPosition(0))
                .binding.swCheckAction);
        AppDriver.click(editor.binding.tvSave);
        assertTrue(editor.isFinishing());

        // A fresh editor reads the saved state, so the checks below test what Save stored rather
        // than the first editor's memory.
        MoreSettingActivity again = driver.start(new Intent(AppDriver.app(), MoreSettingActivity.class));
        assertEquals(first, again.moreObjects.get(2).getId());
        assertFalse(again.moreObjects.get(0).isActive());

        // Gives the new home screen a row to tick, so the selection bar and its more panel can be
        // opened.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "notes.txt").createNewFile());
        FileBrowserActivity later = driver.start(new Intent(AppDriver.app(), FileBrowserActivity.class));
        AppDriver.wait(1000);
        // iv_select_stage is the row's tick box, so the file is selected rather than opened.
        AppDriver.click(AppDriver.row(later, "notes.txt").findViewById(R.id.iv_select_stage));
        SmartFilePickerView bar = later.mBinding.cmFileManage;
        AppDriver.click(bar.binding.featureInfo);
        assertEquals(first, bar.moreAdapter.getOriginalList().get(2).getId());
        assertFalse(bar.moreAdapter.getOriginalList().get(0).isActive());
        List<String> panel = AppDriver.texts(later);
        // The list of visible texts is the failure message if the moved action's title is missing.
        assertTrue(panel.toString(), panel.contains(SFPMoreUtils.getTitleStringByType(later, first)));
        // again.moreObjects.get(0) is the switched-off action, so its title must not appear in the
        // panel.
        assertFalse(panel.contains(SFPMoreUtils.getTitleStringByType(later, again.moreObjects.get(0).getId())));
    }

    // The language picked from Settings restarts the app from the splash in that language.
    @Test
    public void chosenLanguageShowsAfterRestart() {
        SettingsActivity settings = openSettings();
        // Row 3 opens the language picker.
        clickRow(settings.binding.rvSetting, 3);
        LocaleHelperActivity picker = (LocaleHelperActivity) driver.next();
        int row = 0;
        while (!picker.languages.get(row).getLanguageCode().equals("de")) row++;
        clickRow(picker.binding.rcvLanguage, row);
        // The check icon applies the choice; after it Settings is finishing and the app has
        // started the splash.
        AppDriver.click(picker.binding.ivCheckToolbarLanguage);
        AppDriver.wait(500);
        assertTrue(settings.isFinishing());

        Activity splash = driver.next();
        assertTrue(splash instanceof SplashActivity);
        // get(0) is the primary locale of the splash's resources.
        assertEquals("de", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Six seconds of looper time let the splash move on to the home screen, which the next
        // call then starts.
        AppDriver.wait(6000);
        FileBrowserActivity again = (FileBrowserActivity) driver.next();
        AppDriver.wait(500);
        AppDriver.click(again.mBinding.ivSettings);
        SettingsActivity settingsAgain = (SettingsActivity) driver.next();
        // "Deutsch" in the new Settings screen shows that the choice held past the restart.
        assertTrue(AppDriver.texts(settingsAgain).contains("Deutsch"));
    }

    // The licence link the remote config sends is the one About opens.
    @Test
    public void remoteLicenceLinkIsOpened() {
        String link = "https://example.org/licence.txt";
        AppRemoteConfig.init();
        // The link travels Base64-encoded inside the JSON of the "config" key and is set as a
        // default, so applyConfig can read it; init has to come before and applyConfig after.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("config",
                "{\"license_link\":\"" + Base64.encodeToString(link.getBytes(), Base64.NO_WRAP) + "\"}"));
        AppRemoteConfig.get().applyConfig();
        SettingsActivity settings = openSettings();
        scrollAndTap(settings.binding.layoutAboutUs);
        AboutActivity about = (AboutActivity) driver.next();
        AppDriver.click(about.binding.tvLicense);
        PolicyActivity policy = (PolicyActivity) driver.next();
        // The URL the policy screen holds must equal the decoded link exactly.
        assertEquals(link, policy.url);
    }

    // Two stars and "Rate" open the feedback form, not the store.
    @Test
    public void twoStarsOpenFeedback() {
        SettingsActivity settings = openSettings();
        scrollAndTap(settings.binding.layoutRate);
        AppDriver.wait(500);
        // The dialog is found by its fragment tag once half a second has let the tap show it.
        RateBottomDialog dialog = (RateBottomDialog) settings.getSupportFragmentManager().findFragmentByTag("rate_bottom_dialog");
        AppDriver.click(dialog.binding.viewRate.findViewById(R.id.star2));
        AppDriver.wait(500);
        // A tap on star2 must leave the rating at 2.
        assertEquals(2, dialog.rating);
        AppDriver.click(dialog.binding.btnRate);
        AppDriver.wait(500);
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // An edt_feedback view in the latest dialog marks it as the feedback form.
        assertTrue(shown.findViewById(R.id.edt_feedback) != null);
        // No started activity means nothing was sent to the store.
        assertEquals(null, shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    // Five stars send the user to the store page and mark the app as rated.
    @Test
    public void fiveStarsOpenTheStore() {
        SettingsActivity settings = openSettings();
        scrollAndTap(settings.binding.layoutRate);
        AppDriver.wait(500);
        RateBottomDialog dialog = (RateBottomDialog) settings.getSupportFragmentManager().findFragmentByTag("rate_bottom_dialog");
        AppDriver.click(dialog.binding.viewRate.findViewById(R.id.star5));
        AppDriver.wait(500);
        AppDriver.click(dialog.binding.btnRate);
        AppDriver.wait(500);
        Intent store = shadowOf(AppDriver.app()).getNextStartedActivity();
        // The data string must end in details?id= followed by this app's package name.
        assertTrue(String.valueOf(store), store.getDataString().endsWith("details?id=" + AppDriver.app().getPackageName()));
        assertTrue(AppPreference.getInstance().isRated());
    }

    // Help replays the intro, which from Settings shows its close icon.
    @Test
    public void helpReplaysIntro() {
        SettingsActivity settings = openSettings();
        scrollAndTap(settings.binding.layoutHelp);
        IntroActivity intro = (IntroActivity) driver.next();
        // fromSettings is set when Help opens the intro, and in that case the close icon must be
        // showing.
        assertTrue(intro.fromSettings);
        assertTrue(intro.binding.ivCloseIntro.isShown());
    }

    // The dark-mode sheet the home shows for open_theme: a tap on the "On" row turns dark mode on
    // and restarts the app from the splash.
    @Test
    public void darkModeRowSwitchesAppearance() {
        // The open_theme extra makes home show the dark-mode sheet, which is found below by the
        // tag "dark_mode".
        home = driver.start(new Intent(AppDriver.app(), FileBrowserActivity.class).putExtra("open_theme", true));
        AppDriver.wait(1000);
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dark_mode");
        // The search runs in the sheet's own window, since a dialog's views are not under the
        // activity's decor view.
        assertTrue(AppDriver.tap(sheet.getDialog().getWindow().getDecorView(), "On"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppPreference.getInstance().getAppearanceMode());
        List<String> started = new ArrayList<>();
        // Drains every activity the app started, in order, so the splash is found whatever was
        // started before it.
        for (Intent next; (next = shadowOf(AppDriver.app()).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(SplashActivity.class.getName()));
    }
}

package app.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ralveza.training.localize.helper.LocaleHelperActivity;

import rate.RateBottomDialog;

import zip.unrar.AppDriver;
import zip.unrar.R;

@RunWith(AndroidJUnit4.class)
public class SettingsJobsTest {
    private final AppDriver driver = new AppDriver();
    private FileBrowserActivity home;

    @Before
    public void setUp() {
        AppDriver.grantStorageAccess();
        AppPreference.getInstance().acceptPolicy();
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
        AppDriver.wait(1000);
        home.mBinding.ivSettings.performClick();
        return (SettingsActivity) driver.next();
    }

    private static void clickRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppDriver.wait(100);
    }

    /** Taps the selection box of the home list row that shows name. */
    private static void selectRow(FileBrowserActivity home, String name) {
        RecyclerView list = home.listViewer.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.iv_select_stage) != null && rowTexts(row).contains(name)) {
                row.findViewById(R.id.iv_select_stage).performClick();
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    private static List<String> rowTexts(View row) {
        List<String> out = new ArrayList<>();
        if (row instanceof TextView) out.add(((TextView) row).getText().toString());
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) out.addAll(rowTexts(((ViewGroup) row).getChildAt(i)));
        }
        return out;
    }

    // J35: Settings > File list > hidden files; back on home the dot-folder is listed.
    @Test
    public void hidingFilesChangesHomeList() {
        SettingsActivity settings = openSettings();
        assertTrue(AppDriver.texts(home).contains("Documents"));
        assertFalse(AppDriver.texts(home).contains(".secret"));
        clickRow(settings.binding.rvSetting, 0);
        clickRow(settings.binding.rvSetting, 0);
        settings.binding.ivBack.ivIcon.performClick();
        settings.binding.ivBack.ivIcon.performClick();
        assertTrue(settings.isFinishing());

        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(21, started.requestCode);
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        AppDriver.wait(1000);
        Activity shown = driver.screens.get(0).get();
        assertTrue(AppDriver.texts(shown).contains(".secret"));
    }

    // J36: the editor's Save keeps a moved and switched-off action; a new editor and the cart's
    // "more" panel show the saved list.
    @Test
    public void savedActionOrderSurvivesRestart() {
        SettingsActivity settings = openSettings();
        clickRow(settings.binding.rvSetting, 4);
        MoreSettingActivity editor = (MoreSettingActivity) driver.next();
        int first = editor.moreObjects.get(0).getId();
        // What the drag helper reports when the first row is dragged below the third.
        editor.adapter.onRowMoved(0, 2);
        RecyclerView rows = editor.binding.rvMoreAction;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        ((SFPMoreAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(0))
                .binding.swCheckAction.performClick();
        editor.binding.tvSave.performClick();
        assertTrue(editor.isFinishing());

        MoreSettingActivity again = driver.start(new Intent(AppDriver.app(), MoreSettingActivity.class));
        assertEquals(first, again.moreObjects.get(2).getId());
        assertFalse(again.moreObjects.get(0).isActive());

        FileBrowserActivity later = driver.start(new Intent(AppDriver.app(), FileBrowserActivity.class));
        AppDriver.wait(1000);
        selectRow(later, "Documents");
        AppDriver.wait(500);
        SmartFilePickerView cart = later.mBinding.cmFileManage;
        cart.binding.featureInfo.performClick();
        AppDriver.wait(500);
        assertEquals(first, cart.moreAdapter.getOriginalList().get(2).getId());
        assertFalse(cart.moreAdapter.getOriginalList().get(0).isActive());
    }

    // J37: the language picked from Settings restarts the app from the splash in that language.
    @Test
    public void chosenLanguageShowsAfterRestart() {
        SettingsActivity settings = openSettings();
        clickRow(settings.binding.rvSetting, 3);
        LocaleHelperActivity picker = (LocaleHelperActivity) driver.next();
        int row = 0;
        while (!picker.languages.get(row).getLanguageCode().equals("de")) row++;
        clickRow(picker.binding.rcvLanguage, row);
        picker.binding.ivCheckToolbarLanguage.performClick();
        AppDriver.wait(500);
        assertTrue(settings.isFinishing());

        Activity splash = driver.next();
        assertTrue(splash instanceof SplashActivity);
        assertEquals("de", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        AppDriver.wait(6000);
        FileBrowserActivity again = (FileBrowserActivity) driver.next();
        AppDriver.wait(500);
        again.mBinding.ivSettings.performClick();
        SettingsActivity settingsAgain = (SettingsActivity) driver.next();
        assertTrue(AppDriver.texts(settingsAgain).contains("Deutsch"));
    }

    // J39: the licence link the remote config sends is the one About opens.
    @Test
    public void remoteLicenceLinkIsOpened() {
        String link = "https://example.org/licence.txt";
        AppRemoteConfig.init();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("config",
                "{\"license_link\":\"" + Base64.encodeToString(link.getBytes(), Base64.NO_WRAP) + "\"}"));
        AppRemoteConfig.get().applyConfig();
        SettingsActivity settings = openSettings();
        settings.binding.layoutAboutUs.performClick();
        AboutActivity about = (AboutActivity) driver.next();
        about.binding.tvLicense.performClick();
        PolicyActivity policy = (PolicyActivity) driver.next();
        assertEquals(link, policy.url);
    }

    // J40: two stars and "Rate" open the feedback form, not the store.
    @Test
    public void twoStarsOpenFeedback() {
        SettingsActivity settings = openSettings();
        settings.binding.layoutRate.performClick();
        AppDriver.wait(500);
        RateBottomDialog dialog = (RateBottomDialog) settings.getSupportFragmentManager().findFragmentByTag("rate_bottom_dialog");
        dialog.binding.viewRate.findViewById(R.id.star2).performClick();
        AppDriver.wait(500);
        assertEquals(2, dialog.rating);
        dialog.binding.btnRate.performClick();
        AppDriver.wait(500);
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertTrue(shown.findViewById(R.id.edt_feedback) != null);
        assertEquals(null, shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    // J40: five stars send the user to the store page and mark the app as rated.
    @Test
    public void fiveStarsOpenTheStore() {
        SettingsActivity settings = openSettings();
        settings.binding.layoutRate.performClick();
        AppDriver.wait(500);
        RateBottomDialog dialog = (RateBottomDialog) settings.getSupportFragmentManager().findFragmentByTag("rate_bottom_dialog");
        dialog.binding.viewRate.findViewById(R.id.star5).performClick();
        AppDriver.wait(500);
        dialog.binding.btnRate.performClick();
        AppDriver.wait(500);
        Intent store = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertTrue(String.valueOf(store), store.getDataString().endsWith("details?id=" + AppDriver.app().getPackageName()));
        assertTrue(AppPreference.getInstance().isRated());
    }

    // J41: Help replays the intro, which from Settings shows its close icon.
    @Test
    public void helpReplaysIntro() {
        SettingsActivity settings = openSettings();
        settings.binding.layoutHelp.performClick();
        IntroActivity intro = (IntroActivity) driver.next();
        assertTrue(intro.fromSettings);
        assertTrue(intro.binding.ivCloseIntro.isShown());
    }
}

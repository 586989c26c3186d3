/*
 * Checks the first-run storage access flow on the home screen. With all-files access unset, the
 * screen shows a dialog. Its "Allow permission" button opens the system settings page. Once the
 * app regains access there, the screen shows its spotlight hint.
 */
package app.file_browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.utils.AppPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import zip.unrar.AppDriver;
import zip.unrar.R;

/** The home screen asks for all-files access; after the grant it shows its spotlight. */
@RunWith(AndroidJUnit4.class)
@Config(qualifiers = "w360dp-h640dp")
public class AllFilesAccessTest {
    /**
     * Starts the home screen and keeps its controller.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        // The next test is a new process: its preferences start afresh.
        AppPreference.instance = null;
    }

    @Test
    public void grantShowsTheSpotlight() {
        // The device's storage, with no all-files access yet.
        ShadowEnvironment.addExternalDir("storage");
        // MODE_DEFAULT leaves all-files access ungranted, so the home screen must ask for it.
        shadowOf(AppDriver.app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), AppDriver.app().getPackageName(), AppOpsManager.MODE_DEFAULT);
        // With the policy already accepted, the home screen goes straight to the storage check.
        AppPreference.getInstance().acceptPolicy();
        FileBrowserActivity home = driver.start(new Intent(AppDriver.app(), FileBrowserActivity.class));
        AppDriver.wait(500);
        // tap reports whether a view with that text was found and tapped inside the dialog's
        // window.
        assertTrue(AppDriver.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Allow permission"));

        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        // Access is granted while the settings page is open, as the user would do there.
        AppDriver.grantStorageAccess();
        // The settings page returns RESULT_CANCELED even after a grant, so the screen has to check
        // the access itself rather than trust the result code.
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        AppDriver.wait(2000);
        // tv_next belongs to the spotlight; it is shown only once the grant has been noticed.
        assertTrue(home.mBinding.mainContainer.findViewById(R.id.tv_next).isShown());
    }
}

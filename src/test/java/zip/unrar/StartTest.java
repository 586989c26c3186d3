/*
 * Drives the app from its launcher activity through each start screen with AppDriver, after setUp
 * grants storage access and puts a folder and a file on external storage for the home list to
 * show. The first test picks French, leaves the failed billing offer, pages through the intro and
 * lands on FileBrowserActivity; the second presets the accepted policy and the French locale so
 * the splash goes straight home. Each driver.next() returns the activity the previous step
 * started, so the steps must follow the app's screen order.
 */
package zip.unrar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.activity.SplashActivity;
import app.file_browser.FileBrowserActivity;
import app.utils.AppPreference;

import com.ralveza.intro.intro.IntroActivity;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import ralveza.training.localize.helper.LocaleHelperActivity;
import ralveza.training.localize.helper.core.LocaleHelper;

import zip.unrar.billing.PurchaseActivity;

/** The start as Android runs it: the real Application, then the launcher activity. */
@RunWith(AndroidJUnit4.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        AppDriver.grantStorageAccess();
        File root = Environment.getExternalStorageDirectory();
        new File(root, "Documents").mkdirs();
        // createNewFile returns false when the file already exists, so this assertion fails if
        // storage holds a leftover notes.txt.
        assertTrue(new File(root, "notes.txt").createNewFile());
    }

    @Test
    public void firstRunGoesThroughOnboardingToTheHomeList() {
        Activity splash = driver.launch(SplashActivity.class);
        // After the 6000 ms wait the splash may already have moved on; the start button is clicked
        // only if the splash is still open and shows it.
        AppDriver.wait(6000);
        View start = ((SplashActivity) splash).binding.tvLetGetStarted;
        if (!splash.isFinishing() && start.isShown()) AppDriver.click(start);

        LocaleHelperActivity picker = (LocaleHelperActivity) driver.next();
        int row = 0;
        while (!picker.languages.get(row).getLanguageCode().equals("fr")) row++;
        RecyclerView rows = picker.binding.rcvLanguage;
        // findViewHolderForAdapterPosition gives null for a row with no bound view, so the list
        // scrolls to the row first and the short wait lets it lay out.
        rows.scrollToPosition(row);
        AppDriver.wait(100);
        AppDriver.click(rows.findViewHolderForAdapterPosition(row).itemView);
        AppDriver.click(picker.binding.ivCheckToolbarLanguage);
        AppDriver.wait(500);
        assertEquals("fr", LocaleHelper.getInstance().getLocale(picker).getLanguage());

        // The offer can't load its products: the user leaves it by the billing error dialog's button.
        PurchaseActivity offer = (PurchaseActivity) driver.next();
        AppDriver.wait(3000);
        assertTrue(offer.errorDialog.isShowing());
        AppDriver.click(offer.errorDialog.findViewById(R.id.tv_go_home));
        AppDriver.wait(500);

        IntroActivity intro = (IntroActivity) driver.next();
        // French text on the intro shows that the picked locale reaches the following screens; on
        // failure, the message lists every text found.
        assertTrue(AppDriver.texts(intro).toString(), AppDriver.texts(intro).contains("Compressez vos fichiers"));
        for (int page = 0; page < intro.intros.size(); page++) {
            AppDriver.click(intro.binding.tvNextIntro);
            AppDriver.wait(500);
        }

        FileBrowserActivity home = (FileBrowserActivity) driver.next();
        AppDriver.wait(1000);
        List<String> texts = AppDriver.texts(home);
        assertTrue(texts.toString(), texts.contains("Documents") && texts.contains("notes.txt"));
        assertTrue(AppPreference.getInstance().isAcceptPolicy());
        assertTrue(!AppPreference.isActivePremium());
    }

    @Test
    public void laterRunGoesFromSplashStraightHome() {
        AppPreference.getInstance().acceptPolicy();
        LocaleHelper.getInstance().applyLocale(AppDriver.app(), new Locale("fr"));
        driver.launch(SplashActivity.class);
        AppDriver.wait(6000);

        FileBrowserActivity home = (FileBrowserActivity) driver.next();
        AppDriver.wait(1000);
        assertTrue(AppDriver.texts(home).contains("notes.txt"));
        assertEquals("fr", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // A null here shows that the home screen started no further activity.
        assertNull(driver.next());
    }
}

package zip.unrar;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.activity.SplashActivity;

import com.ralveza.intro.intro.IntroActivity;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ralveza.training.localize.helper.LocaleHelperActivity;

import zip.unrar.billing.PurchaseActivity;

/**
 * The README's start command: mvn -B test -Dtest=StartApp -Dfolder=/some/folder. Starts the app as
 * Android does, does only the user's and the system's part, prints each screen's texts, saves a
 * PNG of each under target/start/ and ends on the home screen listing the folder.
 */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private final AppDriver driver = new AppDriver();
    private final File out = new File("target/start");
    private int shown;

    @Test
    public void start() throws IOException {
        String folder = new File(System.getProperty("folder", System.getProperty("user.dir"))).getAbsolutePath();
        // The system settings page grants all-files access; the user picks the folder as the start
        // folder (Settings > Paths).
        AppDriver.grantStorageAccess();
        PreferenceManager.getDefaultSharedPreferences(AppDriver.app()).edit()
                .putString("prefs_start_folder", folder).commit();

        Activity splash = driver.launch(SplashActivity.class);
        show(splash);
        AppDriver.wait(6000);
        android.view.View start = ((SplashActivity) splash).binding.tvLetGetStarted;
        if (!splash.isFinishing() && start.isShown()) {
            show(splash);
            AppDriver.click(start);
        }

        LocaleHelperActivity picker = (LocaleHelperActivity) driver.next();
        show(picker);
        AppDriver.click(picker.binding.rcvLanguage.findViewHolderForAdapterPosition(0).itemView);
        AppDriver.click(picker.binding.ivCheckToolbarLanguage);
        AppDriver.wait(500);

        // The offer can't load its products here; its billing error dialog (which back doesn't
        // close) is left by its button.
        PurchaseActivity offer = (PurchaseActivity) driver.next();
        AppDriver.wait(3000);
        show(offer);
        TextView leave = offer.errorDialog.findViewById(R.id.tv_go_home);
        System.out.println("   billing error dialog shows; tapping \"" + leave.getText() + "\"");
        AppDriver.click(leave);
        AppDriver.wait(500);

        IntroActivity intro = (IntroActivity) driver.next();
        for (int page = 0; page < intro.intros.size(); page++) {
            show(intro);
            AppDriver.click(intro.binding.tvNextIntro);
            AppDriver.wait(500);
        }

        Activity home = driver.next();
        AppDriver.wait(1000);
        show(home);
        System.out.println("Home screen lists " + folder);
    }

    private void show(Activity activity) throws IOException {
        String name = String.format("%02d-%s", ++shown, activity.getClass().getSimpleName());
        File png = AppDriver.screenshot(activity, out, name);
        System.out.println("== " + name + " " + AppDriver.texts(activity));
        System.out.println("   " + png.getPath());
    }
}

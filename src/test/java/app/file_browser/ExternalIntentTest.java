/*
 * Robolectric tests of what happens when another app opens or shares files with this one. deliver
 * resolves each intent to the activity the manifest assigns, the way the system would, and starts
 * it. Each test then follows the screens that this activity starts and checks the outcome. The
 * outcomes are the compress screen's file list, the archive's entries on the home screen, and the
 * extracted file on storage.
 */
package app.file_browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zip.unrar.AppDriver.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.feature.compress.CompressActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import zip.unrar.AppDriver;
import zip.unrar.R;

/** Files another app opens or shares with the app reach the right screen. */
@RunWith(AndroidJUnit4.class)
public class ExternalIntentTest {
    private final AppDriver driver = new AppDriver();
    private File download;

    @Before
    public void setUp() {
        AppDriver.grantStorageAccess();
        // Shared and opened files are written to Download under the storage root.
        download = new File(Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();
    }

    /** The other app's intent, sent to the activity the system resolves it to. */
    private Activity deliver(Intent intent) {
        // resolveActivity finds the handler declared for the intent. Setting its component makes
        // the intent explicit, so the driver can start that activity.
        intent.setComponent(app().getPackageManager().resolveActivity(intent, 0).getComponentInfo().getComponentName());
        return driver.start(intent);
    }

    @Test
    public void twoSharedFilesAreOfferedForCompression() throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String name : new String[]{"a.txt", "b.txt"}) {
            File f = new File(download, name);
            // Each file's content is its own name, so it is not empty.
            Files.write(f.toPath(), name.getBytes());
            uris.add(Uri.fromFile(f));
        }

        deliver(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("text/plain")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris));

        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(CompressActivity.class.getName(), started.getComponent().getClassName());
        // "selnames" carries the shared files' paths in the order they were shared.
        assertEquals(Arrays.asList(uris.get(0).getPath(), uris.get(1).getPath()),
                Arrays.asList(started.getStringArrayExtra("selnames")));
    }

    @Test
    public void openedZipIsListed() throws Exception {
        File zip = new File(download, "photos.zip");
        AppDriver.zip(zip, "beach.jpg", "jpg");

        Activity home = deliver(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(zip), "application/zip"));
        // The archive is read by the task screen, which hands the entries back.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // The task screen is run live and polled for up to 100 rounds of 20 ms sleep plus 100 ms
        // of looper time, until it finishes.
        Activity task = driver.start(started.intent);
        for (int i = 0; i < 100 && !task.isFinishing(); i++) {
            Thread.sleep(20);
            AppDriver.wait(100);
        }
        shadowOf(home).receiveResult(started.intent, shadowOf(task).getResultCode(), shadowOf(task).getResultIntent());
        // The system destroys the finished task screen.
        driver.screens.get(driver.screens.size() - 1).pause().stop().destroy();

        // waitFor returns the texts it found on the home screen; the assert message prints them
        // when beach.jpg is missing.
        List<String> texts = AppDriver.waitFor(home, "beach.jpg");
        assertTrue(texts.toString(), texts.contains("beach.jpg"));
    }

    @Test
    public void aSharedZipIsExtracted() throws Exception {
        AppDriver.mountPrimaryVolume();
        // Download is taken again after the volume is mounted, so the zip is written under the
        // storage directory as it is now.
        download = new File(Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();
        File zip = new File(download, "photos.zip");
        AppDriver.zip(zip, "beach.jpg", "jpg");

        Activity home = deliver(new Intent(Intent.ACTION_SEND).setType("application/zip")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(zip)));
        Activity options = driver.start(shadowOf(home).getNextStartedActivityForResult().intent);
        // OK accepts the folder the options screen proposes, without changing it.
        AppDriver.click(options.findViewById(R.id.btnok));
        driver.next();
        // Extracted to the proposed folder: <app folder>/Extracted/photos_<date>.
        List<File> found = new ArrayList<>();
        // The folder name holds a date, so the whole storage tree is searched. It is walked for up
        // to 250 rounds of 20 ms until beach.jpg turns up.
        for (int i = 0; i < 250 && found.isEmpty(); i++) {
            Thread.sleep(20);
            AppDriver.wait(20);
            try (Stream<Path> walk = Files.walk(Environment.getExternalStorageDirectory().toPath())) {
                walk.filter(p -> p.endsWith("beach.jpg")).forEach(p -> found.add(p.toFile()));
            }
        }
        // found.get(0) throws if beach.jpg never appeared, which fails the test.
        assertEquals("jpg", new String(Files.readAllBytes(found.get(0).toPath())));
        // Destroys the extraction screen, the last one started, since this class has no tearDown.
        driver.screens.get(driver.screens.size() - 1).pause().stop().destroy();
    }
}

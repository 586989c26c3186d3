/*
 * Runs job paths end to end on a mounted primary volume: shared files reaching the compress
 * screen, archives opened from another app or the home list, the intro's campaign slot, overwrite
 * questions during extraction, delete-after-compress and paste out of an archive folder. setUp
 * points the start folder at the volume root, makes Out and writes a.zip with three entries, so
 * every test sees the same tree. Screens the home screen starts for a result run through
 * runForResult, which polls until the task finishes and hands its result back. tearDown destroys
 * all started screens, newest first.
 */
package zip.unrar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zip.unrar.AppDriver.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import androidx.core.content.FileProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.feature.compress.CompressActivity;
import app.feature.compress.CompressingActivity;
import app.feature.extract.ExtractActivity;
import app.feature.extract.ExtractingActivity;
import app.file_browser.FileBrowserActivity;
import app.utils.AppUtil;

import com.ralveza.intro.ads.cp.IntroCPCampaignModel;
import com.ralveza.intro.ads.cp.IntroNativeCPLargeView;
import com.ralveza.intro.intro.IntroActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import zip.unrar.billing.PurchaseActivity;

/** Slips on the job paths of files from other apps, archives, compress and the intro. */
@RunWith(AndroidJUnit4.class)
@Config(qualifiers = "w360dp-h640dp")
public class JobSlipsTest {
    /**
     * The driver keeps every started controller in screens, which tearDown walks and aCzipViewed
     * reads.
     */
    final AppDriver driver = new AppDriver();
    /**
     * The primary volume root, read in setUp after mountPrimaryVolume.
     */
    File root;

    @Before
    public void setUp() throws Exception {
        AppDriver.grantStorageAccess();
        AppDriver.mountPrimaryVolume();
        // Read after mounting, so root is the primary volume's path.
        root = Environment.getExternalStorageDirectory();
        // The start-folder preference is committed before any screen starts, pointing at root
        // where a.zip and Out live.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("prefs_start_folder", root.getPath()).commit();
        new File(root, "Out").mkdirs();
        // a.zip holds docs/readme.txt, hello.txt and bye.txt with the texts "read me", "hi" and
        // "bye"; later checks compare extracted or pasted files with these.
        AppDriver.zip(new File(root, "a.zip"), "docs/readme.txt", "read me", "hello.txt", "hi", "bye.txt", "bye");
    }

    @After
    public void tearDown() {
        // Each screen is paused, stopped and destroyed, newest first, so screens opened on top go
        // before the ones under them.
        for (int i = driver.screens.size() - 1; i >= 0; i--) driver.screens.get(i).pause().stop().destroy();
    }

    FileBrowserActivity home() {
        FileBrowserActivity home = driver.start(new Intent(app(), FileBrowserActivity.class));
        // One second lets the list load before rows are looked up.
        AppDriver.wait(1000);
        return home;
    }

    /** Another app's intent, sent to the activity the system resolves it to. */
    FileBrowserActivity deliver(Intent intent) {
        // resolveActivity gives null when no activity takes the intent, which ends the test with
        // an exception.
        intent.setComponent(app().getPackageManager().resolveActivity(intent, 0).getComponentInfo().getComponentName());
        FileBrowserActivity home = driver.start(intent);
        AppDriver.wait(1000);
        return home;
    }

    /** Runs the screen the home screen started for a result until it finishes, and hands its result back. */
    void runForResult(Activity home) throws Exception {
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        Activity task = driver.start(intent);
        // Polls up to 250 times with 20 ms of sleep and 20 ms of looper time each, about 5 s, so
        // background threads can finish; the result is handed back even if the task never
        // finishes.
        for (int i = 0; i < 250 && !task.isFinishing(); i++) {
            Thread.sleep(20);
            AppDriver.wait(20);
        }
        // The task's result code and intent go back to home under its request, as the system would
        // do on finish.
        shadowOf(home).receiveResult(intent, shadowOf(task).getResultCode(), shadowOf(task).getResultIntent());
        AppDriver.wait(500);
    }

    /** The next started activity of this class, skipping the others. */
    static Intent nextStarted(Class<?> cls) {
        Intent intent;
        // Pops started intents until one names cls; an intent without a component compares as null
        // and is skipped, and null comes back if the queue runs dry.
        do intent = shadowOf(app()).getNextStartedActivity();
        while (intent != null && !cls.getName().equals(intent.getComponent() == null ? null : intent.getComponent().getClassName()));
        return intent;
    }

    static String read(File f) throws Exception {
        // Decodes as UTF-8, the charset every file in these tests is written with.
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void twoFilesSharedAsContentReachTheCompressScreen() throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String name : new String[]{"a.txt", "b.txt"}) {
            File f = new File(root, "Download/" + name);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), name.getBytes(StandardCharsets.UTF_8));
            // Each file is shared as a content URI under the package name plus ".provider", the
            // form another app would send.
            uris.add(FileProvider.getUriForFile(app(), app().getPackageName() + ".provider", f));
        }
        FileBrowserActivity home = deliver(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("text/plain")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris));
        // The copies of the streams are made by the screen the home screen starts for them.
        runForResult(home);
        // selnames holds the paths of the copies, so each is read back against the name it was
        // written with; for example, the copy of a.txt holds "a.txt".
        String[] names = nextStarted(CompressActivity.class).getStringArrayExtra("selnames");
        assertEquals(2, names.length);
        assertEquals("a.txt", read(new File(names[0])));
        assertEquals("b.txt", read(new File(names[1])));
    }

    @Test
    public void aZipViewedWhileTheAppRunsIsOpened() throws Exception {
        home();
        @SuppressWarnings("unchecked")
        ActivityController<FileBrowserActivity> screen = (ActivityController<FileBrowserActivity>) driver.screens.get(0);
        // The home screen is singleTask: the system hands the other app's intent to the running one.
        screen.newIntent(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(root, "a.zip")), "application/zip"));
        AppDriver.wait(500);
        runForResult(screen.get());
        // hello.txt among the texts means the archive's listing is shown; the full text list is
        // the failure message.
        assertTrue(AppDriver.texts(screen.get()).toString(), AppDriver.texts(screen.get()).contains("hello.txt"));
    }

    @Test
    public void aFileOfNoKnownTypeIsHandedToAnotherApp() throws Exception {
        Files.write(new File(root, "notes.log").toPath(), "not an archive".getBytes(StandardCharsets.UTF_8));
        FileBrowserActivity home = home();
        // A tap on the row itself, not its tick box, opens the file.
        AppDriver.click(AppDriver.row(home, "notes.log"));
        runForResult(home);
        // The next started activity must be the view handoff, with the file's name as the last
        // segment of its data.
        Intent view = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("notes.log", view.getData().getLastPathSegment());
    }

    @Test
    public void theIntroShowsTheCampaignInItsNativeSlot() {
        // On the first run the language screen opens the offer; leaving it by the billing error
        // dialog's button opens the intro.
        PurchaseActivity offer = driver.start(new Intent(app(), PurchaseActivity.class).putExtra("open_from_language", true));
        // Three seconds let the offer screen reach its billing error dialog, whose tv_go_home
        // button is tapped.
        AppDriver.wait(3000);
        AppDriver.click(offer.errorDialog.findViewById(R.id.tv_go_home));
        IntroActivity intro = (IntroActivity) driver.next();
        AppDriver.wait(500);
        // The campaign is read from the intro's own ad data, so the checks follow whichever
        // campaign it loaded.
        IntroCPCampaignModel campaign = intro.dataAds.getCpCampaignModel();
        assertTrue(AppDriver.texts(intro).contains(campaign.getName()));
        AppDriver.click(((IntroNativeCPLargeView) intro.nativeCpView).binding.btnGotoStore);
        // The link opened by the store button must carry the campaign's id.
        assertTrue(shadowOf(app()).getNextStartedActivity().getData().toString().contains(campaign.id));
    }

    @Test
    public void askBeforeWriteAsksAtEachClash() throws Exception {
        // x sits in the default extraction folder, so typing "x" as the folder name sends the
        // extraction there; hello.txt and bye.txt already hold "mine", so both entries clash.
        File x = new File(AppUtil.getFolderExtractedDefault(), "x");
        x.mkdirs();
        Files.write(new File(x, "hello.txt").toPath(), "mine".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(x, "bye.txt").toPath(), "mine".getBytes(StandardCharsets.UTF_8));
        // The two entries ticked in the open archive are extracted.
        FileBrowserActivity home = home();
        AppDriver.click(AppDriver.row(home, "a.zip"));
        // runForResult opens the archive so its entries are listed on home.
        runForResult(home);
        AppDriver.click(AppDriver.row(home, "hello.txt"));
        AppDriver.click(AppDriver.row(home, "bye.txt"));
        AppDriver.click(home.findViewById(R.id.tv_extract_archive));
        // The options screen was started for result and is started here from that intent.
        ExtractActivity options = driver.start(shadowOf(home).getNextStartedActivityForResult().intent);
        // The default folder is kept; the folder's name is typed.
        AppDriver.click(options.findViewById(R.id.rbAskBeforeWrite));
        options.binding.editFileName.setText("x");
        AppDriver.click(options.findViewById(R.id.btnok));
        AppDriver.wait(1000);
        // The extracting screen is found by class, skipping any other screen that was started.
        driver.start(nextStarted(ExtractingActivity.class));
        // The first clash (hello.txt) is skipped, the second (bye.txt) replaced.
        answer(R.id.askreplace_skip);
        answer(R.id.askreplace_replace);
        // Skip kept hello.txt as "mine"; replace wrote the archive's "bye" into bye.txt.
        assertEquals("mine", read(new File(x, "hello.txt")));
        assertEquals("bye", read(new File(x, "bye.txt")));
    }

    /** Waits for the next overwrite question and answers it with this button. */
    static void answer(int button) throws Exception {
        Dialog shown = ShadowDialog.getLatestDialog();
        // Waits, for up to 250 rounds of 20 ms, until a dialog other than the one current at call
        // time is showing, so two answers in a row each wait for a new question.
        for (int i = 0; i < 250 && (ShadowDialog.getLatestDialog() == shown || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            Thread.sleep(20);
            AppDriver.wait(20);
        }
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(button));
        // Real sleep plus looper time lets the extraction thread reach the next clash or finish.
        Thread.sleep(500);
        AppDriver.wait(500);
    }

    @Test
    public void theDeleteBoxRemovesTheCompressedFiles() throws Exception {
        Files.write(new File(root, "a.txt").toPath(), "alpha".getBytes(StandardCharsets.UTF_8));
        // The file ticked on the home screen, then Compress on the selection bar.
        FileBrowserActivity home = home();
        AppDriver.click(AppDriver.row(home, "a.txt").findViewById(R.id.iv_select_stage));
        AppDriver.click(home.mBinding.cmFileManage.binding.featureCompress);
        // Half a second lets the compress screen be started before next picks it up.
        AppDriver.wait(500);
        CompressActivity screen = (CompressActivity) driver.next();
        screen.binding.editFileName.setText("pack");
        // cbDelFiles asks for the source files to be deleted after compression.
        AppDriver.click(screen.binding.cbDelFiles);
        AppDriver.click(screen.binding.btActionCompress);
        CompressingActivity compressing = (CompressingActivity) driver.next();
        // The same 5 s polling as runForResult, until the compressing screen finishes.
        for (int i = 0; i < 250 && !compressing.isFinishing(); i++) {
            Thread.sleep(20);
            AppDriver.wait(20);
        }
        // The archive at destinationPath must hold an a.txt entry while the source file is gone.
        try (ZipFile zip = new ZipFile(compressing.config.destinationPath)) {
            assertTrue(zip.getEntry("a.txt") != null);
        }
        assertFalse(new File(root, "a.txt").exists());
    }

    @Test
    public void entriesCopiedInAnArchiveFolderPasteWithoutIt() throws Exception {
        FileBrowserActivity home = home();
        AppDriver.click(AppDriver.row(home, "a.zip"));
        runForResult(home);
        AppDriver.click(AppDriver.row(home, "docs"));
        AppDriver.click(AppDriver.row(home, "readme.txt"));
        // A Ctrl+C key-up on home copies the ticked entry.
        home.onKeyUp(KeyEvent.KEYCODE_C, new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_C, 0, KeyEvent.META_CTRL_ON));
        // Up to three back presses climb out of docs and the archive until Out is listed at the
        // root.
        for (int i = 0; i < 3 && !AppDriver.texts(home).contains("Out"); i++) {
            home.onBackPressed();
            AppDriver.wait(500);
        }
        AppDriver.click(AppDriver.row(home, "Out"));
        AppDriver.wait(500);
        // Ctrl+V in Out pastes; the paste runs in a screen started for result, which runForResult
        // drives.
        home.onKeyUp(KeyEvent.KEYCODE_V, new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_V, 0, KeyEvent.META_CTRL_ON));
        runForResult(home);
        // readme.txt lands directly in Out with its text, and no docs folder is made for it.
        assertEquals("read me", read(new File(root, "Out/readme.txt")));
        assertFalse(new File(root, "Out/docs").exists());
    }
}

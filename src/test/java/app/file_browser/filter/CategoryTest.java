/*
 * Runs the home header's category tiles against a media store that the tests fill: each file is
 * written to the storage and its row inserted into a MediaStore table, then a tile is tapped and
 * the screen it starts is checked. The documents screen must list a PDF from the Files table but
 * not an MP3 from the Audio table, and a tap must open the file. The photo screen's campaign view
 * starts hidden while offline and must show after the network returns, a campaign is added, and
 * the screen is paused and resumed.
 */
package app.file_browser.filter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zip.unrar.AppDriver.app;

import android.content.ContentValues;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.file_browser.FileBrowserActivity;

import com.google.gson.Gson;
import com.prirara.ad.adoption.cos.AGNativeBrowserView;
import com.prirara.ad.adoption.cos.AppGrowth;
import com.prirara.ad.adoption.cos.AppPromo;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import zip.unrar.AppDriver;
import zip.unrar.MediaStoreProvider;
import zip.unrar.R;

/** The home header tiles open the category screens, which list the media store's files of their kind. */
@RunWith(AndroidJUnit4.class)
@Config(qualifiers = "w360dp-h640dp")
public class CategoryTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        AppDriver.grantStorageAccess();
        MediaStoreProvider.register();
    }

    /** A file on the storage, with its row in the device's media store. */
    private static void media(Uri table, String path, String mime) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        // Every file holds the same bytes, so only its path, table and MIME type tell the
        // categories apart.
        Files.write(f.toPath(), "content".getBytes());
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, f.getPath());
        row.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        // DATE_MODIFIED is stored in seconds, while lastModified gives milliseconds; 5000 ms
        // becomes 5.
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, f.lastModified() / 1000);
        app().getContentResolver().insert(table, row);
    }

    @Test
    public void documentsTileListsTheDocumentsOfTheMediaStore() throws Exception {
        media(MediaStore.Files.getContentUri("external"), "Documents/report.pdf", "application/pdf");
        media(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/song.mp3", "audio/mpeg");
        FileBrowserActivity home = driver.start(new Intent(app(), FileBrowserActivity.class));

        assertTrue(AppDriver.tap(home.mBinding.rvListDetails, home.getString(R.string.browser_title_document)));
        FilterFileActivity screen = (FilterFileActivity) driver.next();

        List<String> texts = AppDriver.waitFor(screen, "report.pdf");
        assertTrue(texts.toString(), texts.contains("report.pdf"));
        // song.mp3 is in the Audio table, so its absence shows that the documents screen does not
        // list every media row.
        assertFalse(texts.contains("song.mp3"));
        // The row shows on the screen: a tap opens the file.
        AppDriver.click(AppDriver.row(screen, "report.pdf"));
        // The opening intent is read from the application's shadow.
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertTrue(String.valueOf(open), open != null && open.getData().getPath().endsWith("report.pdf"));
    }

    /** A photo page opened offline shows the campaign slot once the network and a campaign are back. */
    @Test
    public void photosShowTheCampaignOnceOnlineAgain() throws Exception {
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/a.jpg", "image/jpeg");
        ConnectivityManager network = app().getSystemService(ConnectivityManager.class);
        // Keeps the current network info so it can be restored after the offline start.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        FileBrowserActivity home = driver.start(new Intent(app(), FileBrowserActivity.class));
        assertTrue(AppDriver.tap(home.mBinding.rvListDetails, home.getString(R.string.browser_tab_photo)));
        FilterFileActivity screen = (FilterFileActivity) driver.next();
        AGNativeBrowserView campaign = screen.findViewById(R.id.ag_browser_ads);
        assertFalse(campaign.isShown());

        shadowOf(network).setActiveNetworkInfo(online);
        List<AppPromo> promos = AppGrowth.getAppGrowth().getAllApps();
        // getAllApps is changed in place by adding a promo of type cp_image to the list that
        // AppGrowth holds.
        promos.add(new Gson().fromJson("{\"id\":\"com.example.other\",\"type\":[\"cp_image\"]}", AppPromo.class));
        try {
            // The newest screen is the photo screen; it is paused and resumed before the campaign
            // view is checked.
            driver.screens.get(driver.screens.size() - 1).pause().resume();
            assertTrue(campaign.isShown());
        } finally {
            // Clears the whole shared list, not just the added promo, even when the assertion
            // fails.
            promos.clear();
        }
    }
}

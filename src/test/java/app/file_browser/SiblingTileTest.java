/*
 * Clicks the home header's item at adapter position 7 and checks that a SponsoredDialog tagged
 * sponsored is showing when the test sets up no such app.
 */
package app.file_browser;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.adapter.MainHeaderAdapter;
import app.view.SponsoredDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import zip.unrar.AppDriver;

/** The home header's sibling-app tile (position 7). */
@RunWith(AndroidJUnit4.class)
public class SiblingTileTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        AppDriver.grantStorageAccess();
    }

    private void clickTile(FileBrowserActivity home) {
        RecyclerView header = home.mBinding.rvListDetails;
        // Scrolls first because findViewHolderForAdapterPosition gives null for a position that is
        // not laid out.
        header.scrollToPosition(7);
        AppDriver.wait(100);
        ((MainHeaderAdapter.HeaderViewHolder) header.findViewHolderForAdapterPosition(7)).binding.clContainer.performClick();
        AppDriver.wait(500);
    }

    @Test
    public void withoutTheAppTheTileShowsSponsoredDialog() {
        FileBrowserActivity home = driver.start(new Intent(AppDriver.app(), FileBrowserActivity.class));
        clickTile(home);
        // The sheet is looked up by its sponsored tag and must be a SponsoredDialog whose dialog
        // is showing.
        Fragment sheet = home.getSupportFragmentManager().findFragmentByTag("sponsored");
        assertTrue(sheet instanceof SponsoredDialog && ((SponsoredDialog) sheet).getDialog().isShowing());
    }
}

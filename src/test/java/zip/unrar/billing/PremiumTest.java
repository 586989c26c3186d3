package zip.unrar.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.file_browser.FileBrowserActivity;
import app.utils.AppPreference;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import zip.unrar.AppDriver;
import zip.unrar.R;

@RunWith(AndroidJUnit4.class)
public class PremiumTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        BillingClient.clearTestData();
    }

    @Test
    public void unpaidOfferShowsLoadFailure() {
        PurchaseActivity.open(AppDriver.app());
        driver.next();
        AppDriver.wait(3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_go_home).getVisibility());
        assertFalse(AppPreference.isActivePremium());
    }

    @Test
    public void acknowledgedPurchaseTurnsPremiumOnAndHidesHomeBanner() throws Exception {
        AppDriver.grantStorageAccess();
        BillingClient.addTestPurchase(BillingClient.ProductType.INAPP,
                new Purchase("{\"productId\":\"one_time_purchase\",\"purchaseToken\":\"t\",\"acknowledged\":true}", ""));
        FileBrowserActivity home = driver.start(new Intent(AppDriver.app(), FileBrowserActivity.class));
        AppDriver.wait(1000);
        driver.screens.get(0).pause().resume();
        assertTrue(AppPreference.isActivePremium());
        assertEquals(View.GONE, home.mBinding.flAdContainer.getVisibility());
    }
}

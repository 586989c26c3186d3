/*
 * Runs the billing flows against a test BillingClient that is fed purchases and product details,
 * then checks AppPreference's premium flag, the offer's dialogs and the home ad banner. Each test
 * opens screens through AppDriver and reads them with driver.next(); setUp starts WorkManager
 * before any screen opens, and tearDown resets it, the fake store data and the app's singletons so
 * no state crosses tests.
 */
package zip.unrar.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.test.ext.junit.runners.AndroidJUnit4;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import app.file_browser.FileBrowserActivity;
import app.utils.AppPreference;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import zip.unrar.AppDriver;
import zip.unrar.R;
import zip.unrar.billing.flashdeal.FlashSalePreference;
import zip.unrar.billing.helpers.FlashHourSaleHelper;

@RunWith(AndroidJUnit4.class)
@Config(qualifiers = "w360dp-h640dp")
public class PremiumTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        // What the merged manifest's startup provider does on a device (this build merges no
        // library manifests).
        WorkManager.initialize(AppDriver.app(), new Configuration.Builder().build());
    }

    @After
    public void tearDown() {
        // Dropping the WorkManager instance lets the next test's setUp initialize it afresh.
        WorkManagerImpl.setDelegate(null);
        // Clears the fake purchases and products so that one test's store contents do not reach
        // the next.
        BillingClient.clearTestData();
        // Each test gets a new application; these singletons would carry this test's purchase over.
        AppPreference.instance = null;
        BillingApplication.instance = null;
        FlashHourSaleHelper.instance = null;
        FlashSalePreference.instance = null;
    }

    @Test
    public void unpaidOfferShowsLoadFailure() {
        PurchaseActivity.open(AppDriver.app());
        driver.next();
        // Three seconds lets the product query fail and the error dialog come up; a visible
        // go-home button marks the load-failure state.
        AppDriver.wait(3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_go_home).getVisibility());
        assertFalse(AppPreference.isActivePremium());
    }

    @Test
    public void backOffersReminderAndDecliningStartsTheClosedPageSale() {
        PurchaseActivity.open(AppDriver.app());
        PurchaseActivity offer = (PurchaseActivity) driver.next();
        // Back on the offer does not close it but shows a reminder dialog; closing that dialog
        // with iv_close is what turns on the flash sale.
        offer.onBackPressed();
        AppDriver.wait(100);
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue(reminder.isShowing());
        AppDriver.click(reminder.findViewById(R.id.iv_close));
        AppDriver.wait(1000);
        assertFalse(reminder.isShowing());
        assertTrue(FlashHourSaleHelper.get().isFlashSaleActivated());
        // The interstitial does not fill, so the screen closes.
        assertTrue(offer.isFinishing());
        assertFalse(AppPreference.isActivePremium());
    }

    @Test
    public void acknowledgedPurchaseTurnsPremiumOnAndHidesHomeBanner() throws Exception {
        AppDriver.grantStorageAccess();
        // An acknowledged one-time purchase of one_time_purchase is the store state that this test
        // expects the app to count as premium.
        BillingClient.addTestPurchase(BillingClient.ProductType.INAPP,
                new Purchase("{\"productId\":\"one_time_purchase\",\"purchaseToken\":\"t\",\"acknowledged\":true}", ""));
        FileBrowserActivity home = driver.start(new Intent(AppDriver.app(), FileBrowserActivity.class));
        AppDriver.wait(1000);
        // The pause and resume give the screen a pass through its resume path before the premium
        // flag and the banner are checked.
        driver.screens.get(0).pause().resume();
        assertTrue(AppPreference.isActivePremium());
        assertEquals(View.GONE, home.mBinding.flAdContainer.getVisibility());
    }

    @Test
    public void theFlashDealOffersItsSaleProduct() throws Exception {
        // The regular product is $10.00 (10000000 micros, that is, millionths of the currency
        // unit), and the sale product is $8.00; the assertion at the end expects the $8.00 price.
        BillingClient.addTestProductDetails("{\"productId\":\"one_time_purchase\",\"type\":\"inapp\","
                + "\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$10.00\",\"priceAmountMicros\":10000000}}");
        BillingClient.addTestProductDetails("{\"productId\":\"one_time_purchase_sale_20\",\"type\":\"inapp\","
                + "\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$8.00\",\"priceAmountMicros\":8000000}}");
        // Declining the offer starts the flash deal; the offer opened again sells the deal's product.
        PurchaseActivity.open(AppDriver.app());
        driver.next().onBackPressed();
        AppDriver.wait(100);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close));
        AppDriver.wait(1000);
        PurchaseActivity.open(AppDriver.app());
        PurchaseActivity offer = (PurchaseActivity) driver.next();
        AppDriver.wait(1000);
        assertEquals("$8.00", offer.binding.tvSelectedPrice.getText().toString());
    }

    @Test
    public void aLapsedSubscriptionTurnsPremiumOff() throws Exception {
        AppDriver.grantStorageAccess();
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, new Purchase(
                "{\"productId\":\"monthly_package\",\"purchaseToken\":\"s\",\"acknowledged\":true,\"autoRenewing\":true}", ""));
        driver.start(new Intent(AppDriver.app(), FileBrowserActivity.class));
        AppDriver.wait(1000);
        assertTrue(AppPreference.isActivePremium());
        // The subscription lapses at the store; the app, started again, finds none.
        BillingClient.clearTestData();
        // Runs the screen through pause, stop, start and resume, the order Android uses when an
        // activity comes back to the front, before the flag is checked again.
        driver.screens.get(0).pause().stop().start().resume();
        AppDriver.wait(1000);
        assertFalse(AppPreference.isActivePremium());
    }
}

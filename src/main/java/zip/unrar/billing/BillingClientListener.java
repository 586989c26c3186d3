package zip.unrar.billing;

import com.android.billingclient.api.Purchase;
import com.obroria.billing.BillingState;

import java.util.List;

/**
 * Billing results that BillingApplication passes on to the purchase screen's view model.
 */
public interface BillingClientListener {
    void onBillingStateChanged(BillingState state);

    void onBillingStateChangedDone(boolean hasActive);

    void onFetchPurchaseSuccess(List<Purchase> listPurchase);

    void onFetchPurchaseFailed();

    void onPurchaseSuccess(Purchase purchase);

    void onPurchaseFailed(int errorCode);
}

package com.obroria.billing;

import com.android.billingclient.api.Purchase;

/**
 * Purchase results and billing states reported by WellBilling.
 */
public interface PurchaseListener {
    /**
     * A purchase from an update was acknowledged.
     */
    void onPurchaseSuccess(Purchase purchase);

    void onPurchaseFailed(int responseCode);

    /**
     * productType is the queried type (INAPP or SUBS), or null after an acknowledgement.
     */
    void onBillingStateChanged(BillingState state, String productType);

    /**
     * Once per successful non-empty purchase query: whether any purchase of it was active.
     */
    void onBillingStateChangedDone(boolean hasActive);
}

package com.obroria.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Hears purchase updates from BillingUpdateListener, before they are consumed or acknowledged.
 */
public interface BillingStateListener {
    void stateDone(List<Purchase> purchases);

    void stateFail(BillingResult billingResult);

    /**
     * A consumable product was found in an update.
     */
    void statePending(String productId);
}

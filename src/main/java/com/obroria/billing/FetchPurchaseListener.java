package com.obroria.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Result of a current purchase query, once for each product type queried.
 */
public interface FetchPurchaseListener {
    void onFetchPurchaseSuccess(List<Purchase> purchases);

    void onFetchPurchaseFailed();
}

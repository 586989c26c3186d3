package com.obroria.billing;

import java.util.List;

/**
 * Result of a purchase history query, once for each product type queried.
 */
public interface FetchPurchaseHistoryListener {
    void onFetchPurchaseHistorySuccess(List<?> purchaseHistoryRecords);

    void onFetchPurchaseHistoryFailed();
}

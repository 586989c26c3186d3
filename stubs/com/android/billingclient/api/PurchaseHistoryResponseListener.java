// Stand-in for Google Play Billing (not served): connects and answers unpaid.
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<?> purchaseHistoryRecordList);
}

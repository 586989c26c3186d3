package com.obroria.billing;

import com.android.billingclient.api.Purchase;

/**
 * Result of consuming a purchase. The failure carries the Play Billing response code.
 */
public interface ConsumePurchaseListener {
    void onConsumeSuccess(Purchase purchase);

    void onConsumeInAppPurchasedSuccess(String purchaseToken);

    void onConsumeFailed(int responseCode);
}

/*
 * Handles purchase updates from the Play Billing client for WellBilling. On success it reports the
 * purchases to the state listener, then consumes eligible consumable purchases and acknowledges
 * all others. On failure it reports the billing result instead.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.obroria.billing.BillingStateListener;
import com.obroria.billing.WellBilling;

import java.util.List;

public final class BillingUpdateListener implements PurchasesUpdatedListener {
   public final WellBilling billing;

   public BillingUpdateListener(WellBilling billing) {
      this.billing = billing;
   }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Response code 0 is OK, and an OK result with a null purchase list is treated as a
        // failure and goes to stateFail.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            BillingStateListener listener = this.billing.billingStateListener;
            if (listener != null) {
                listener.stateDone(purchases);
            }

            for (Purchase purchase : purchases) {
                if (this.billing.hasConsumableProduct(purchase)) {
                    WellBilling wellBilling = this.billing;
                    wellBilling.hasConsumableProduct(purchase);
                    // A consumable is consumed only when it is PURCHASED and not yet acknowledged;
                    // other states are skipped. The consume result goes to a MultiCallback built
                    // with code 4.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                        MultiCallback consumeListener = new MultiCallback(wellBilling, purchase, 4);
                        wellBilling.billingClient.consumeAsync(consumeParams, consumeListener);
                    }
                } else {
                    // Every non-consumable purchase is passed to acknowledgePurchase, whatever its
                    // state.
                    this.billing.acknowledgePurchase(purchase);
                }
            }
        } else {
            BillingStateListener listener = this.billing.billingStateListener;
            if (listener != null) {
                listener.stateFail(billingResult);
            }
        }
    }
}

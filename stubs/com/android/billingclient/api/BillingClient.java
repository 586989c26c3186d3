// Stand-in for Google Play Billing (not served): connects and answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Connects at once and answers like an account that never paid: no purchases, no purchase history,
 * no product details. launchBillingFlow shows nothing and buys nothing. Only a test's own call to
 * the test hooks below gives the queries something to answer. Answers arrive on the main thread.
 */
public class BillingClient {
    // Test hooks: the app never calls these.
    private static final Map<String, List<Purchase>> testPurchases = new HashMap<>();
    private static final List<ProductDetails> testProductDetails = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: the purchases that queryPurchasesAsync answers for the purchase's product type. */
    public static synchronized void addTestPurchase(String productType, Purchase purchase) {
        List<Purchase> list = testPurchases.get(productType);
        if (list == null) {
            list = new ArrayList<>();
            testPurchases.put(productType, list);
        }
        list.add(purchase);
    }

    /** Test hook: a product (Play Billing's product JSON) that queryProductDetailsAsync answers. */
    public static synchronized void addTestProductDetails(String productJson) throws JSONException {
        testProductDetails.add(new ProductDetails(productJson));
    }

    /** Test hook: back to an account that never paid and a store without products. */
    public static synchronized void clearTestData() {
        testPurchases.clear();
        testProductDetails.clear();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // BILLING_UNAVAILABLE: there is no store to show a purchase sheet.
        return new BillingResult(3);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        // As in Play, only the asked products are answered.
        final List<ProductDetails> answer = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (ProductDetails details : testProductDetails) {
                for (QueryProductDetailsParams.Product product : params.productList) {
                    if (details.getProductId().equals(product.productId)) {
                        answer.add(details);
                        break;
                    }
                }
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), answer));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        final List<Purchase> answer;
        synchronized (BillingClient.class) {
            List<Purchase> list = testPurchases.get(params.productType);
            answer = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), answer));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, final PurchaseHistoryResponseListener listener) {
        mainHandler.post(() -> listener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK), Collections.emptyList()));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        mainHandler.post(() -> listener.onConsumeResponse(new BillingResult(BillingResponseCode.OK), params.purchaseToken));
    }

    public static final class Builder {
        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            // No purchase is ever made here, so the listener is never called.
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int ITEM_UNAVAILABLE = 4;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}

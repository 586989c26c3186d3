package com.obroria.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import unnamed.BillingUpdateListener;
import unnamed.CallbackDelegate;
import unnamed.MultiListenerAdapter;
import unnamed.SkuCache;
import unnamed.SkuListTypeToken;

/**

 WellBilling is a class that provides easy-to-use methods for handling purchases in an Android app.
 It is built on top of the Google Play Billing Library and provides a simpler, more streamlined API.

 To use WellBilling:

 Create an instance of WellBilling using its Builder class.
 Connect to the Google Play Billing service using the startConnectBilling method.
 Query for product details using the queryProductDetails method.
 Purchase items using the purchase method.
 Handle purchase responses in the PurchaseListener interface.
 Consume purchases using the consumeInAppPurchased method.
 Query purchase history using the queryPurchaseHistory method.
 Note that this is just a basic outline, and that there are many additional methods and features available in the WellBilling API.
 */
public class WellBilling {
    
    /**
     * This method is used to initiate a billing flow to purchase a product.
     *
     * @param productId    A String representing the product ID.
     * @param obfuscatedId An optional obfuscated account ID.
     * @param offerToken   A String representing an optional offer token.
     * @param activity     The Activity object that is hosting the billing flow.
     * @return A boolean indicating whether the billing flow was successfully launched or not.
     */
    public final boolean startBillingFlow(final String productId, String obfuscatedId, final String offerToken, Activity activity) {
        // Check if product details exist for the given productId

        ProductDetails productDetails = productDetailsMap.get(productId);
        // Product details exist only after queryProductDetails or queryProductPackage has filled
        // productDetailsMap, either from a successful query or from the cache fallback. Until
        // then, every purchase of this id returns false without opening any UI.
        if (productDetails == null) {
            // If product details don't exist, return false
            return false;
        }
        
        BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder();
        // An empty account id is treated the same as null, so the field is left unset instead of
        // being sent as "".
        if (obfuscatedId != null && !TextUtils.isEmpty(obfuscatedId)) {
            billingFlowParamsBuilder.setObfuscatedAccountId(obfuscatedId);
        }
        BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams
                .newBuilder()
                .setProductDetails(productDetails);
        // purchase() passes null here for one-time products. subscribe() passes a token, and it
        // has already turned away an empty one.
        if (offerToken != null) {
            productDetailsParamsBuilder.setOfferToken(offerToken);
        }
        
        // Set the product details for the billing flow
        billingFlowParamsBuilder.setProductDetailsParamsList(Arrays.asList(productDetailsParamsBuilder.build()));

        // Launch the billing flow and get the result code
        BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParamsBuilder.build());
        // OK only means the purchase sheet was shown. The purchase result arrives later through
        // the BillingUpdateListener set in the constructor.
        int responseCode = billingResult.getResponseCode();

        // Return true if the billing flow was successfully launched, false otherwise
        return responseCode == BillingClient.BillingResponseCode.OK;
    }

    /**
     * This method acknowledges a purchase to Google Play.
     *
     * @param purchase The purchase to acknowledge
     */
    public final void acknowledgePurchase(final Purchase purchase) {
        // Check if the purchase has been acknowledged already or not

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            // Pending purchases and purchases that are already acknowledged fall through without
            // any callback, so calling this twice for the same purchase is a no-op the second
            // time.
            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            // Acknowledge the purchase to Google Play
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                    // This runs asynchronously. The purchase is appended to whatever list
                    // purchases holds at that moment, which fetchCurrentPurchase may have replaced
                    // in the meantime.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Add the acknowledged purchase to the list of purchases
                        purchases.add(purchase);

                        // Call the purchaseSuccess method of the purchaseListener if it is not null
                        if (purchaseListener != null) {
                            purchaseListener.onPurchaseSuccess(purchase);
                            // No product type is known here, so null is passed, unlike the
                            // per-type calls in fetchCurrentPurchase.
                            purchaseListener.onBillingStateChanged(BillingState.ACTIVE, null);
                        }
                    } else { // Purchase acknowledgement failed
                        // Call the onPurchaseFailed method of the purchaseListener if it is not null
                        if (purchaseListener != null) {
                            purchaseListener.onPurchaseFailed(billingResult.getResponseCode());
                        }
                    }
                }
            });
        }
    }

    /**
     * Checks if the given purchase is a consumable product or not.
     *
     * @param purchase The purchase to be checked.
     * @return True if the purchase is a consumable product, false otherwise.
     */
    public final boolean hasConsumableProduct(@NonNull Purchase purchase) {
        // Check if the purchase contains any consumable product
        List<String> productIds = purchase.getProducts();

        // Return false if the list of product IDs is empty or consumable list is empty
        if (productIds.isEmpty() || consumeProductDefaults.isEmpty()) {
            // If no consumable ids are configured, this returns false without notifying
            // billingStateListener.
            return false;
        }

        // Create a boolean variable to indicate whether the purchase contains a consumable product or not
        boolean hasInApp = false;
        // Only the first consumable product found is reported as pending
        boolean pendingNotified = false;

        // Loop through the list of product IDs contained in the purchase
        for (int i = 0, size = productIds.size(); i < size; i++) {
            String productId = productIds.get(i);

            // Check if the product ID is in the list of consumable products
            if (consumeProductDefaults.contains(productId)) {
                if (!pendingNotified && billingStateListener != null) {
                    billingStateListener.statePending(productId);
                    pendingNotified = true;
                }
                // Set the boolean variable to true
                hasInApp = true;
            }
        }

        // Return the boolean value indicating whether the purchase contains a consumable product or not
        return hasInApp;
    }

    /**
     * Queries the product details and handles the result through the listener.
     *
     * @param products The list of products to query.
     * @param callback The listener to handle the result of the query.
     */
    public final void queryProductDetails(List<QueryProductDetailsParams.Product> products, final FetchProductListener callback) {
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build();
        
        // Query the product details asynchronously and handle the result
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetails) {
                // On success, entries are added or overwritten but never removed. An id that is
                // missing from a newer response keeps its older details.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    // Add each product detail to the map of product details
                    for (ProductDetails se : productDetails) {
                        productDetailsMap.put(se.getProductId(), se);
                    }

                    // Cache the product details for future use
                    try {
                        // The cache key holds only the latest successful response.
                        // queryProductPackage queries in-app and subscription lists separately, so
                        // whichever succeeds last replaces the other's cached list.
                        SkuCache cache = skuCache;
                        String json = cache.gson.toJson(productDetails);
                        cache.preferences.edit().putString("k_sku_details", json).apply();
                    } catch (Exception e) {
                        // A failed cache write is only printed, and the success callback below
                        // still fires.
                        e.printStackTrace();
                    }

                    // Call the listener's success callback with the product details
                    if (callback != null) {
                        callback.onFetchProductSuccess(productDetails);
                    }

                } else {

                    // Any non-OK response code falls back to the cache, but only when
                    // allowUseCache(true) was set on the builder.
                    if (cacheAllowed) {
                        SkuCache cache = skuCache;
                        // The key must match the one written in the success branch above. A
                        // missing entry reads as "" and ends in the failure callback.
                        String cachedJson = cache.preferences.getString("k_sku_details", "");
                        List<ProductDetails> cachedProductDetails;
                        if (TextUtils.isEmpty(cachedJson)) {
                            cachedProductDetails = Collections.emptyList();
                        } else {
                            // The JSON is read back as the list type that SkuListTypeToken
                            // describes. It must stay compatible with what gson.toJson wrote
                            // above.
                            cachedProductDetails = cache.gson.fromJson(cachedJson, new SkuListTypeToken().getType());
                        }

                        if (cachedProductDetails.isEmpty()) {
                            // Call the listener's failure callback if the product details are empty
                            if (callback != null) {
                                callback.onFetchProductFailed();
                            }
                        } else {
                            // Add each cached product detail to the map of product details
                            for (ProductDetails se : cachedProductDetails) {
                                productDetailsMap.put(se.getProductId(), se);
                            }

                            // Call the listener's success callback with the cached product details
                            if (callback != null) {
                                callback.onFetchProductSuccess(cachedProductDetails);
                            }
                        }
                    } else {
                        // Call the listener's failure callback if caching is not allowed
                        if (callback != null) {
                            callback.onFetchProductFailed();
                        }
                    }
                }
            }
        });
    }

    public PurchaseListener purchaseListener;
    public BillingClient billingClient;
    public SkuCache skuCache;
    public WeakReference<Context> contextRef;
    public BillingStateListener billingStateListener;

    public LinkedHashMap<String, List<QueryProductDetailsParams.Product>> productPackages = new LinkedHashMap<>();
    public LinkedHashMap<String, ProductDetails> productDetailsMap = new LinkedHashMap<>();
    public List<Purchase> purchases = new LinkedList<>();
    public boolean cacheAllowed = false;
    public final ArrayList<String> consumeProductDefaults = new ArrayList<>();
    public boolean billingClientReady = false;

    /**
     * Every instance shares one SkuCache. It is created once under the class lock from the first
     * context passed in, and later contexts are not used for the cache.
     */
    public WellBilling(Context appContext) {
        contextRef = new WeakReference<>(appContext);
        Context context = contextRef.get();
        synchronized (SkuCache.class) {
            if (SkuCache.instance == null) {
                SkuCache.instance = new SkuCache(context);
            }
        }
        skuCache = SkuCache.instance;
        // All purchase updates, including the outcome of launched billing flows, go to this
        // listener, which holds this instance.
        BillingUpdateListener purchasesUpdatedListener = new BillingUpdateListener(this);
        // Play Billing requires enablePendingPurchases before build, so pending purchases can
        // reach the update listener.
        billingClient = BillingClient.newBuilder(contextRef.get())
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
    }

    /**
     * Queries purchase history for a specific product type.
     *
     * @param productType    The type of product to query for, either inapp or subs.
     * @param purchaseHistoryListener A listener to receive the purchase history results.
     */
    public void queryPurchaseHistory(String productType, FetchPurchaseHistoryListener purchaseHistoryListener) {
        // Build query params with the specified product type.
        QueryPurchaseHistoryParams queryPurchaseHistoryParams = QueryPurchaseHistoryParams.newBuilder().setProductType(productType).build();

        // Query the billing client for the purchase history.
        billingClient.queryPurchaseHistoryAsync(queryPurchaseHistoryParams, new CallbackDelegate (purchaseHistoryListener));
    }

    /**
     * Queries the purchase history of the user for both in-app and subscription purchases,
     * and notifies the provided listener about the results.
     *
     * @param listener the FetchPurchaseHistoryListener that should be notified of the results
     */
    public void queryPurchaseHistory(FetchPurchaseHistoryListener listener) {
        // Queries the purchase history for subscriptions
        queryPurchaseHistory(BillingClient.ProductType.SUBS, listener);
        // Queries the purchase history for in-app purchases
        queryPurchaseHistory(BillingClient.ProductType.INAPP, listener);
    }


    /**
     * Initiates a purchase flow for a product identified by productId.
     *
     * @param productId              the SKU of the product to purchase
     * @param obfuscatedAccountId    an optional parameter that allows the app to associate
     *                               the order with a particular user account in an obfuscated manner
     * @param activity               the activity used to start the purchase flow
     * @return true if the purchase flow was successfully launched, false otherwise
     */
    public boolean purchase(String productId, String obfuscatedAccountId, Activity activity) {
        return startBillingFlow(productId, obfuscatedAccountId, null, activity);
    }

    /**
     * Initiates a purchase flow for a subscription product identified by productId with a specific offer token.
     *
     * @param productId    the SKU of the product to purchase
     * @param offerToken   the token of the specific offer for the subscription product, must not be empty
     * @param activity     the activity used to start the purchase flow
     * @return true if the subscription purchase was initiated successfully, false otherwise
     */
    public boolean subscribe(String productId, String obfuscatedAccountId, @NonNull String offerToken, Activity activity) {
        // An empty token returns false without launching, so a subscription is never started
        // without a chosen offer.
        if (offerToken.isEmpty()) return false;
        return startBillingFlow(productId, obfuscatedAccountId, offerToken, activity);
    }


    /**
     * Initiates a purchase flow for a product identified by productId.
     *
     * @param productId  the SKU of the product to purchase
     * @param activity   the activity used to start the purchase flow
     * @return true if the purchase flow was successfully launched, false otherwise
     */
    public boolean purchase(String productId, Activity activity) {
        return startBillingFlow(productId, null, null, activity);
    }

    /**
     * Queries the product details of the package registered under the given key (product type).
     * The results are passed to the provided {@link FetchProductListener}; if no package is
     * registered under the key, the listener is notified of the failure.
     *
     * @param productId The key of the product package to query.
     * @param callback  The {@link FetchProductListener} used to retrieve the package details.
     */
    public void queryProductPackage(@NonNull String productId, final FetchProductListener callback) {
        // An empty key or a key with no registered package reports failure through the callback.
        if (TextUtils.isEmpty(productId) || productPackages.get(productId) == null) {
            if (callback != null) {
                callback.onFetchProductFailed();
            }
        } else {
            List<QueryProductDetailsParams.Product> products = productPackages.get(productId);
            // A package that is registered but empty returns without calling the callback at all.
            if (products == null || products.isEmpty()) return;
            queryProductDetails(products, callback);
        }
    }

    /**
     * Overload without an activity; it calls itself with the same arguments.
     *
     * @param oldPurchase  the product id of the purchase to be replaced
     * @param newPurchaseId  the ID of the new purchase
     * @param prorationMode the proration mode of the upgrade
     */
    public void upgradeSubscription(String oldPurchase, String newPurchaseId, int prorationMode) {
        upgradeSubscription(oldPurchase, newPurchaseId, prorationMode);
    }

    /**
     * Upgrades or downgrades an existing subscription to a new subscription plan.
     * This method allows for subscription upgrades or downgrades by initiating a new purchase flow with the given parameters.
     *
     * @param oldPurchase The current subscription plan, either an INAPP or SUBS subscription.
     * @param newPurchaseId The new subscription plan to switch to.
     * @param obfuscatedAccountId An optional parameter to associate the purchase with a particular user account.
     * @param prorationMode The proration mode of the upgrade.
     * @param activity The activity used to start the purchase flow.
     */
    public void upgradeSubscription(String oldPurchase, String newPurchaseId, String obfuscatedAccountId, int prorationMode, Activity activity) {
        String token = "";
        // The loop does not stop at the first match, so the token of the last purchase containing
        // oldPurchase wins. If nothing matches, token stays "" and the call below reports
        // ITEM_UNAVAILABLE.
        for (Purchase purchase : purchases) {
            if (purchase.getSkus().contains(oldPurchase)) {
                token = purchase.getPurchaseToken();
            }
        }
        upgradeSubscriptionWithToken(token, newPurchaseId, obfuscatedAccountId, prorationMode, activity);
    }

    /**
     * Overload without an activity; it calls itself with the same arguments.
     *
     * @param oldPurchaseToken     old purchase token to upgrade from
     * @param newPurchaseId        new product SKU id to upgrade to
     * @param prorationMode        a constant defining the proration mode to use
     */
    public void upgradeSubscriptionWithToken(String oldPurchaseToken, String newPurchaseId, int prorationMode) {
        upgradeSubscriptionWithToken(oldPurchaseToken, newPurchaseId, prorationMode);
    }

    /**
     * Upgrades or downgrades an existing subscription with a new subscription.
     *
     * @param oldPurchaseToken The purchase token of the existing subscription.
     * @param newPurchaseId    The ID of the new subscription.
     * @param obfuscatedAccountId An optional parameter to associate the purchase with a particular user account.
     * @param prorationMode The proration mode of the upgrade.
     * @param activity The activity used to start the purchase flow.
     */
    public void upgradeSubscriptionWithToken(String oldPurchaseToken, String newPurchaseId, String obfuscatedAccountId, int prorationMode, Activity activity) {
        // Check that the old purchase token is not empty or null
        if (TextUtils.isEmpty(oldPurchaseToken)) {
            // If the old token is empty, invoke the failure callback with an error code
            if (purchaseListener != null) {
                // ITEM_UNAVAILABLE is the code used to report a missing old token. No billing flow
                // is launched.
                purchaseListener.onPurchaseFailed(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE);
            }
            return;
        }

        // Retrieve the details of the new product using the new product SKU id
        ProductDetails skuDetails = productDetailsMap.get(newPurchaseId);
        // An unknown new product ends the upgrade silently, with no failure callback.
        if (skuDetails == null) {
            // If the product details are not found, exit the function
            return;
        }

        String offerToken = "";

        List<ProductDetails.SubscriptionOfferDetails> offers = skuDetails.getSubscriptionOfferDetails();

        // Pick the offer containing the cheapest pricing phase
        if (offers != null && !offers.isEmpty()) {
            // The offer that owns the single cheapest pricing phase across all offers is chosen.
            // For example, offer A has phases of 0 and 9990000 micros and offer B has one phase of
            // 4990000 micros. A's free phase is lowest, so A's token is used. Because the
            // comparison is strict, ties keep the earlier offer.
            int min = Integer.MAX_VALUE;
            for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                for (ProductDetails.PricingPhase price: offer.getPricingPhases().getPricingPhaseList()) {
                    if (price.getPriceAmountMicros() < min) {
                        min = (int) price.getPriceAmountMicros();
                        offerToken = offer.getOfferToken();
                    }
                }
            }
        }

        // If the product has no subscription offers, offerToken is still "" when it is set here.
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = Arrays.asList(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(skuDetails)
                .setOfferToken(offerToken)
                .build());

        // Build the parameters for the billing flow
        BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList);

        if (obfuscatedAccountId != null && !TextUtils.isEmpty(obfuscatedAccountId)) {
            flowParamsBuilder.setObfuscatedAccountId(obfuscatedAccountId);
        }

        // The proration mode is passed to Play Billing unchanged.
        BillingFlowParams.SubscriptionUpdateParams.Builder subUpdateParamBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(oldPurchaseToken)
                .setReplaceProrationMode(prorationMode);

        flowParamsBuilder.setSubscriptionUpdateParams(subUpdateParamBuilder.build());

        BillingResult billingResult = billingClient.launchBillingFlow(activity, flowParamsBuilder.build());

        // Only a failure to launch is reported here. The outcome of a launched flow arrives
        // through the update listener.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            // If the purchase failed to launch, invoke the failure callback with an error code
            if (purchaseListener != null) {
                purchaseListener.onPurchaseFailed(billingResult.getResponseCode());
            }
        }
    }

    /**

     Fetches the current purchases for a given product type.
     This method queries the billingClient for the current purchases for the specified product type and sends the response to the callback function provided.
     @param productType The type of product for which current purchases are to be fetched (e.g., subscription, in-app, etc.).
     @param callback The callback function to handle the response of the billingClient.
     */
    public void fetchCurrentPurchase(@NonNull String productType, final FetchPurchaseListener callback) {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                        .setProductType(productType)
                        .build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                        // Each successful query replaces purchases with the list for its own
                        // product type only. After fetchCurrentPurchase(callback), the list holds
                        // whichever type answered last.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // Update the current list of purchases with the new list of purchases
                            purchases = list;
                            // Notify the callback function about successful purchase fetching
                            if (callback != null) {
                                callback.onFetchPurchaseSuccess(list);
                            }
                            // Check if the list of purchases is empty
                            if (list.isEmpty() && purchaseListener != null) {
                                // If the list is empty, notify the purchaseListener about the current product as not active
                                purchaseListener.onBillingStateChanged(BillingState.NOT_ACTIVE, productType);
                                // An empty list returns early, so onBillingStateChangedDone is not
                                // called for that product type.
                                return;
                            }
                            // Iterate through the list of purchases
                            boolean hasActive = false;
                            // Purchases that are not PURCHASED, such as pending ones, produce no
                            // state callback.
                            for (Purchase purchase : list) {
                                // Proceed further if the state of the purchase is purchased and also the purchaseListener is not null
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchaseListener != null) {
                                    // In-app products are active once acknowledged;
                                    // subscriptions must also be auto-renewing
                                    boolean isActiveProduct = Objects.equals(productType, BillingClient.ProductType.INAPP) ? purchase.isAcknowledged() : purchase.isAcknowledged() && purchase.isAutoRenewing();
                                    // Check if the product is active or cancelled
                                    if (isActiveProduct) {
                                        // If the product is active, notify the purchaseListener about the current product as active
                                        purchaseListener.onBillingStateChanged(BillingState.ACTIVE, productType);
                                        // ACTIVE or CANCELLED is reported once per purchase, so
                                        // several purchases of one type produce several callbacks.
                                        hasActive = true;
                                    } else {
                                        // If the product is not active, notify the purchaseListener about the current product as cancelled
                                        purchaseListener.onBillingStateChanged(BillingState.CANCELLED, productType);
                                    }
                                } // end if
                            } // end for
                            // Report whether any active purchase was found
                            if (purchaseListener != null) {
                                // This is called once per successful, non-empty query. It passes
                                // false when every purchase was pending, unacknowledged or not
                                // auto-renewing.
                                purchaseListener.onBillingStateChangedDone(hasActive);
                            }
                        } // end if
                        // The purchase query failed
                        else {
                            // Notify the callback function about failed purchase fetching
                            if (callback != null) {
                                // The failure path sends no billing state change to
                                // purchaseListener.
                                callback.onFetchPurchaseFailed();
                            }
                        } // end else
                    }
                });
    }


    /**
     * Fetches the current purchases and passes the result to the given {@link FetchPurchaseListener}.
     * If the fetch fails, the method notifies the listener about the failure.
     *
     * @param callback A {@link FetchPurchaseListener} object to handle the result of the fetch operation.
     */
    public void fetchCurrentPurchase(FetchPurchaseListener callback) {
        // check current purchase
        fetchCurrentPurchase(BillingClient.ProductType.SUBS, callback);
        // The two queries run independently, so the callback and the state listeners can be
        // invoked once for each product type, in either order.
        fetchCurrentPurchase(BillingClient.ProductType.INAPP, callback);
    }

    /**
     * Queries product packages.
     *
     * @param callback the callback to be called when the operation is complete.
     */
    public int queryProductPackage(final FetchProductListener callback) {
        // The method returns the number of product queries started, from 0 to 2. The callback can
        // fire once for each started query.
        if (productPackages.get(BillingClient.ProductType.INAPP) == null && productPackages.get(BillingClient.ProductType.SUBS) == null) {
            if (callback != null) callback.onFetchProductFailed();
            return 0;
        } else {
            List<QueryProductDetailsParams.Product> inAppIds = productPackages.get(BillingClient.ProductType.INAPP);
            List<QueryProductDetailsParams.Product> subIds = productPackages.get(BillingClient.ProductType.SUBS);
            if ((inAppIds != null && !inAppIds.isEmpty()) || (subIds != null && !subIds.isEmpty())) {
                int count = 0;
                if (inAppIds != null && !inAppIds.isEmpty()) {
                    queryProductDetails(inAppIds, callback);
                    count++;
                }
                if (subIds != null && !subIds.isEmpty()) {
                    queryProductDetails(subIds, callback);
                    count++;
                }
                return count;
            } else {
                // Both types are registered but both lists are empty. This is reported as a
                // failure and counts as 0.
                if (callback != null) callback.onFetchProductFailed();
            }
        }
        return 0;
    }

    /**
     * Creates a new builder for building a WellBilling instance with the given context.
     *
     * @param context the context to use for the billing instance
     * @return a new Builder instance
     */
    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Start connecting to Google Play and receive a callback when the connection is successful
     *
     * @param callback the callback to receive when the connection is successful or fails
     */
    public void startConnectBilling(final BillingConnectStateListener callback) {
        // billingClientReady reflects only the last setup or disconnect event. isReady() asks the
        // client directly.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    billingClientReady = true;
                    // Only after this callback does the client accept queries and billing flows.
                    if (callback != null) callback.onBillingSetupSuccess();
                } else {
                    // Failed start
                    billingClientReady = false;
                    if (callback != null) callback.onBillingSetupFailed();
                }
            }
            @Override public void onBillingServiceDisconnected() {
                billingClientReady = false;
                // The flag is cleared on disconnect. Reconnecting needs another
                // startConnectBilling call.
                if (callback != null) callback.onBillingClientDisconnected();
            }
        });
    }

    /**
     Method to acknowledge a purchase.
     @param purchase - The purchase to be acknowledged.
     */
    public void acknowledgedPurchase(Purchase purchase) {
        acknowledgePurchase(purchase);
    }

    /**
     Consume an in-app purchase.
     @param purchaseToken - The token of the purchase.
     @param consumePurchaseListener - The listener to be invoked after the purchase is consumed.
     */
    public void consumeInAppPurchased(String purchaseToken, ConsumePurchaseListener consumePurchaseListener) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        // The consume result is passed to consumePurchaseListener through MultiListenerAdapter.
        // This is separate from the field of the same name.
        billingClient.consumeAsync(consumeParams, new MultiListenerAdapter(consumePurchaseListener));
    }

    /**
     * This method is used to get product details from its id.
     *
     * @param productId The id of the product.
     * @return ProductDetails object for the provided product id.
     */
    @Nullable
    public ProductDetails getProductDetailsFromId(String productId) {
        // This returns null until a query or the cache fallback has stored the id.
        return productDetailsMap.get(productId);
    }

    /**
     * This method is used to get the list of products under INAPP product type.
     *
     * @return A List of products registered as in-app products.
     */
    public List<QueryProductDetailsParams.Product> getProductInApps() {
        // This returns the same list that was given to setListIapProduct, or null if that setter
        // was never called.
        return productPackages.get(BillingClient.ProductType.INAPP);
    }

    /**
     * This method is used to get the list of products under SUBS product type.
     *
     * @return A List of products registered as subscription products.
     */
    public List<QueryProductDetailsParams.Product> getProductInSubs() {
        // This returns the same list that was given to setListSubProduct, or null if that setter
        // was never called.
        return productPackages.get(BillingClient.ProductType.SUBS);
    }

    /**
     * This method is used to check if billing client is connected or not
     *
     * @return A boolean value indicating whether billing client is connected or not.
     */
    public boolean isBillingClientReady() {
        // This can still be true after the connection dropped, until onBillingServiceDisconnected
        // has run.
        return billingClientReady;
    }

    public boolean isReady() {
        return billingClient.isReady();
    }

    /**
     * The WellBilling is created as soon as the builder is created, so each setter changes that
     * instance directly.
     */
    public static class Builder {
        public WellBilling billing;

        public Builder(Context context) {
            billing = new WellBilling(context);
        }

        public Builder setConsumeProductDefault(List<String> consumeProducts) {
            // Ids are appended, so repeated calls accumulate and keep duplicates.
            billing.consumeProductDefaults.addAll(consumeProducts);
            return this;
        }

        public Builder setListIapProduct(List<QueryProductDetailsParams.Product> productIds) {
            // This replaces any list registered earlier for in-app products.
            billing.productPackages.put(BillingClient.ProductType.INAPP, productIds);
            return this;
        }

        public Builder setListSubProduct(List<QueryProductDetailsParams.Product> productIds) {
            // This replaces any list registered earlier for subscriptions.
            billing.productPackages.put(BillingClient.ProductType.SUBS, productIds);
            return this;
        }

        public Builder setPurchaseListener(PurchaseListener purchaseListener) {
            billing.purchaseListener = purchaseListener;
            return this;
        }
        public Builder setConsumePurchaseListener(ConsumePurchaseListener consumePurchaseListener) {
            billing.consumePurchaseListener = consumePurchaseListener;
            return this;
        }

        /**
         * When false, a failed product query always ends in onFetchProductFailed.
         */
        public Builder allowUseCache(boolean cacheAllowed) {
            billing.cacheAllowed = cacheAllowed;
            return this;
        }

        public Builder setBillingStateListener(BillingStateListener billingStateListener) {
            billing.billingStateListener = billingStateListener;
            return this;
        }

        public WellBilling build() {
            // Every call returns the same instance, and setter calls made after build still change
            // it.
            return billing;
        }
    }
    /**
     * This is set only through the builder. WellBilling's own methods do not read it, and
     * consumeInAppPurchased uses its listener argument instead.
     */
    public ConsumePurchaseListener consumePurchaseListener;
}

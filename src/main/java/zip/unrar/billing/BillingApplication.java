package zip.unrar.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.obroria.billing.BillingConnectStateListener;
import com.obroria.billing.BillingState;
import com.obroria.billing.FetchPurchaseListener;
import com.obroria.billing.PurchaseListener;
import com.obroria.billing.WellBilling;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.utils.AppPreference;

import zip.unrar.billing.config.ProductKeys;
import zip.unrar.billing.core.PremiumActiveEvent;
import zip.unrar.billing.utils.ProductUtils;

/**
 * The app's one billing connection. It runs WellBilling for the one-time and subscription
 * products, passes its results to the purchase screen and the home screen, and is the only writer
 * of the premium flags: they are set only for an acknowledged purchase, and the subscription flag
 * is cleared when a query finds no subscription.
 */
public class BillingApplication implements PurchaseListener, FetchPurchaseListener {

    public static final Companion Companion = new Companion();
    public static BillingApplication instance;

    public final WellBilling wellBilling;
    /**
     * The purchase screen's view model; a newer one replaces the older.
     */
    public BillingClientListener billingClientListener;
    public final ArrayList<BillingStateListener> billingStateListeners = new ArrayList<>();
    /**
     * Whether the last created activity is the purchase screen (set by AZIPApplication).
     */
    public boolean purchaseActivity;

    public BillingApplication(Context context) {
        wellBilling = WellBilling.newBuilder(context)
                .setListIapProduct(products(BillingClient.ProductType.INAPP,
                        ProductKeys.ONE_TIME_PURCHASE,
                        ProductKeys.ONE_TIME_PURCHASE_SALE_20,
                        ProductKeys.ONE_TIME_PURCHASE_SALE_30,
                        ProductKeys.ONE_TIME_PURCHASE_SALE_50,
                        ProductKeys.ONE_TIME_PURCHASE_SALE_70))
                .setListSubProduct(products(BillingClient.ProductType.SUBS,
                        ProductUtils.MONTHLY_PACKAGE,
                        ProductUtils.YEARLY_PACKAGE))
                .setPurchaseListener(this)
                .allowUseCache(true)
                .build();
    }

    public static List<QueryProductDetailsParams.Product> products(String productType, String... ids) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : ids) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(productType)
                    .build());
        }
        return products;
    }

    /**
     * Connects to Play; once connected, the current purchases are fetched and callback, if any,
     * hears success.
     */
    public void startConnect(final ConnectBilling callback) {
        wellBilling.startConnectBilling(new BillingConnectStateListener() {
            @Override
            public void onBillingSetupSuccess() {
                fetchCurrentPurchase();
                if (callback != null) {
                    callback.success();
                }
            }

            @Override
            public void onBillingSetupFailed() {
                if (callback != null) {
                    callback.fail();
                }
            }

            @Override
            public void onBillingClientDisconnected() {
                // The next startConnect connects again.
            }
        });
    }

    public void fetchCurrentPurchase() {
        wellBilling.fetchCurrentPurchase(this);
    }

    public boolean isConnect() {
        return wellBilling.isReady();
    }

    public WellBilling getWellBilling() {
        return wellBilling;
    }

    public void setPurchaseActivity(boolean purchaseActivity) {
        this.purchaseActivity = purchaseActivity;
    }

    public void subscribeObserve(BillingClientListener listener) {
        billingClientListener = listener;
    }

    public void subscribeBillingStateObserve(BillingStateListener listener) {
        if (!billingStateListeners.contains(listener)) {
            billingStateListeners.add(listener);
        }
    }

    public void unsubscribeBillingStateObserve(BillingStateListener listener) {
        billingStateListeners.remove(listener);
    }

    /**
     * A purchase from an update has been acknowledged.
     */
    @Override
    public void onPurchaseSuccess(Purchase purchase) {
        AppPreference.getInstance().setPurchased(true);
        if (billingClientListener != null) {
            billingClientListener.onPurchaseSuccess(purchase);
        }
        for (BillingStateListener listener : new ArrayList<>(billingStateListeners)) {
            listener.onPurchaseSuccess();
        }
    }

    @Override
    public void onPurchaseFailed(int responseCode) {
        if (billingClientListener != null) {
            billingClientListener.onPurchaseFailed(responseCode);
        }
    }

    /**
     * ACTIVE comes from an acknowledged in-app purchase or an acknowledged, auto-renewing
     * subscription (productType INAPP or SUBS), or after an acknowledgement (productType null,
     * flagged in onPurchaseSuccess). NOT_ACTIVE for SUBS clears the subscription flag.
     */
    @Override
    public void onBillingStateChanged(BillingState state, String productType) {
        if (state == BillingState.ACTIVE) {
            if (BillingClient.ProductType.SUBS.equals(productType)) {
                AppPreference.getInstance().setActiveUserPremiumSub(true);
            } else if (BillingClient.ProductType.INAPP.equals(productType)) {
                AppPreference.getInstance().setActiveUserPremiumOneTime(true);
            }
            EventBus.getDefault().post(new PremiumActiveEvent(true));
        } else if (state == BillingState.NOT_ACTIVE && BillingClient.ProductType.SUBS.equals(productType)) {
            AppPreference.getInstance().setActiveUserPremiumSub(false);
        }
        if (billingClientListener != null) {
            billingClientListener.onBillingStateChanged(state);
        }
    }

    @Override
    public void onBillingStateChangedDone(boolean hasActive) {
        if (billingClientListener != null) {
            billingClientListener.onBillingStateChangedDone(hasActive);
        }
    }

    @Override
    public void onFetchPurchaseSuccess(List<Purchase> purchases) {
        if (billingClientListener != null) {
            billingClientListener.onFetchPurchaseSuccess(purchases);
        }
    }

    @Override
    public void onFetchPurchaseFailed() {
        if (billingClientListener != null) {
            billingClientListener.onFetchPurchaseFailed();
        }
    }

    public static final class Companion {
        /**
         * The first call creates the instance from the context's application context.
         */
        public BillingApplication get(Context context) {
            synchronized (BillingApplication.class) {
                if (instance == null) {
                    instance = new BillingApplication(context.getApplicationContext());
                }
                return instance;
            }
        }
    }
}

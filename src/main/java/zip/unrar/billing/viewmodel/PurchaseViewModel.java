/*
 * Backs the purchase screen. On construction it picks the one-time product key, registers with
 * BillingApplication and queries products through wellBilling. Fetch callbacks gather products
 * into productMap, publish the in-app product, and post loadFailed once failures reach the number
 * of queries started. It also builds the banner list for BannerSlideView and routes buy requests
 * by product type. A toast is posted on the main thread when billing state changes and showToast
 * is set.
 */
package zip.unrar.billing.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.obroria.billing.BillingState;
import com.obroria.billing.FetchProductListener;
import com.obroria.billing.WellBilling;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.TaskRunnable;

import zip.unrar.R;
import zip.unrar.billing.BillingApplication;
import zip.unrar.billing.BillingClientListener;
import zip.unrar.billing.ConnectBilling;
import zip.unrar.billing.helpers.FlashHourSaleHelper;
import zip.unrar.billing.helpers.HolidaySaleHelper;
import zip.unrar.billing.model.BannerModel;
import zip.unrar.billing.model.BaseProductInfo;
import zip.unrar.billing.model.HolidaySaleModel;
import zip.unrar.billing.model.ProductInAppInfo;
import zip.unrar.billing.model.ProductSubsInfo;
import zip.unrar.billing.utils.ProductUtils;

public class PurchaseViewModel extends AndroidViewModel implements BillingClientListener, FetchProductListener {

    public final MutableLiveData<Boolean> purchaseSuccess = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadFailed = new MutableLiveData<>();
    public final MutableLiveData<ProductInAppInfo> inAppValue = new MutableLiveData<>();
    public final MutableLiveData<List<BaseProductInfo>> listProduct = new MutableLiveData<>();
    public final WellBilling wellBilling;
    /**
     * The default key, replaced in the constructor when a holiday or flash sale is active.
     */
    public String purchaseKey = "one_time_purchase";

    public final BillingApplication billingApplication;

    public boolean showToast = false;
    public String message = "";

    /**
     * Works with expectedFetchCount: each failed or empty fetch adds one, and loadFailed fires
     * once it reaches the expected count. With 2 queries, one empty plus one failed posts failure;
     * one success plus one failure does not.
     */
    public int failedFetchCount = 0;
    public int expectedFetchCount = 0;

    /**
     * Keyed by product id; a later fetch with the same id overwrites the earlier entry.
     */
    public final HashMap<String, BaseProductInfo> productMap = new HashMap<>();

    /**
     * Bound to the main looper, so toastTask and delayedFetchTask run on the UI thread whatever
     * thread the billing callbacks arrive on.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Rescheduled after each successful fetch; see onFetchProductSuccess.
     */
    public final TaskRunnable delayedFetchTask = new TaskRunnable(this, 2);
    public final Application application;

    public PurchaseViewModel(@NonNull Application application) {
        super(application);

        this.application = application;

        // The holiday sale takes precedence over the flash sale when both report active.
        if (HolidaySaleHelper.isHolidaySaleActivated() ||
                FlashHourSaleHelper.get().isFlashSaleActivated()) {
            purchaseKey = HolidaySaleHelper.isHolidaySaleActivated() ? HolidaySaleHelper.get().getKeyOneTime()
                    : FlashHourSaleHelper.get().getKeyOneTime();
        }

        // wellBilling must be assigned before loadProducts, which checks it.
        billingApplication = BillingApplication.Companion.get(application);
        billingApplication.subscribeObserve(this);
        wellBilling = billingApplication.getWellBilling();
        loadProducts();
    }

    /**
     * Returns what wellBilling returns; a subscription must be a ProductSubsInfo for its token,
     * and any other product type returns false.
     */
    public boolean buy(Activity requireActivity, BaseProductInfo item) {
        if (item.getProductType().equals(BillingClient.ProductType.SUBS)) {
            ProductSubsInfo itemSubs = (ProductSubsInfo) item;
            return wellBilling.subscribe(item.getId(), "", itemSubs.getToken(), requireActivity);
        } else if (item.getProductType().equals(BillingClient.ProductType.INAPP)) {
            return wellBilling.purchase(item.getId(), Base64.encodeToString("".getBytes(), Base64.DEFAULT), requireActivity);
        }
        return false;
    }

    public final void loadProducts() {
        // Without a connection it reports failure at once rather than waiting; reloadBilling
        // reconnects and retries.
        if (wellBilling == null || billingApplication == null || !billingApplication.isConnect()) {
            loadFailed.postValue(true);
            return;
        }
        expectedFetchCount = wellBilling.queryProductPackage(this);

        // No queries means no fetch callback will arrive, so failure is posted here.
        if (expectedFetchCount == 0) {
            loadFailed.postValue(true);
        }
    }

    public MutableLiveData<List<BannerModel>> bannerModels;

    /**
     * Built once and then cached, so a later change in sale state is not reflected. The order is
     * the active sale banner first, then the ad-free banner last. Flash deal types 5, 3 and 2 map
     * to their own drawables and any other value to the retention banner. Ids are stored as
     * decimal strings, which BannerFragment parses back into resources. setValue means the first
     * call must be on the main thread.
     */
    public LiveData<java.util.List<BannerModel>> getBannerModels() {
        if (bannerModels == null) {
            bannerModels = new MutableLiveData<>();

            ArrayList<BannerModel> bannerList = new ArrayList<>();

            if (HolidaySaleHelper.isHolidaySaleActivated()) {
                HolidaySaleModel holidaySaleModel = HolidaySaleHelper.getHolidaySaleModel();
                bannerList.add(new BannerModel("activated_sale", 3, holidaySaleModel.getBannerSale()));
            } else if (FlashHourSaleHelper.get().isFlashSaleActivated()) {
                int typeFlashDealDaily = FlashHourSaleHelper.get().getTypeFlashDealDaily();
                int bannerUrl;
                switch (typeFlashDealDaily) {
                    case 5:
                        bannerUrl = R.drawable.banner_sale_50;
                        break;

                    case 3:
                        bannerUrl = R.drawable.banner_sale_30;
                        break;

                    case 2:
                        bannerUrl = R.drawable.banner_sale_20;
                        break;

                    default:
                        bannerUrl = R.drawable.banner_sale_retention;
                        break;
                }

                bannerList.add(new BannerModel("activated_sale", 2, String.valueOf(bannerUrl)));
            }

            bannerList.add(new BannerModel("feat_ad_free", 1, String.valueOf(R.drawable.banner_feat_ad_free)));

            bannerModels.setValue(bannerList);
        }

        return bannerModels;
    }

    @Override
    public void onBillingStateChanged(@Nullable BillingState state) {
        // Removing before posting leaves at most one pending toast however often the state
        // changes.
        message = application.getString(R.string.restore_purchase_notification);
        handler.removeCallbacks(toastTask);
        handler.post(toastTask);
    }

    @Override
    public void onCleared() {
        // Drops a pending toast so it cannot run after the view model is cleared.
        handler.removeCallbacks(toastTask);
        super.onCleared();
    }

    @Override
    public void onBillingStateChangedDone(boolean isFirst) {
    }

    @Override
    public void onFetchProductFailed() {
        failedFetchCount++;
        if (failedFetchCount >= expectedFetchCount) {
            loadFailed.postValue(true);
        }
    }

    @Override
    public void onFetchProductSuccess(List<ProductDetails> listProduct) {
        if (listProduct == null || listProduct.isEmpty()) {
            failedFetchCount++;
            if (failedFetchCount >= expectedFetchCount) {
                loadFailed.postValue(true);
            }

        } else {
            // The first item's type decides how the whole list is handled.
            final String productType = listProduct.get(0).getProductType();
            if (productType.equals(BillingClient.ProductType.SUBS)) {
                Map<String, ProductSubsInfo> billingValueSubs = ProductUtils.getBillingValueSubs(application, listProduct);
                productMap.putAll(billingValueSubs);
            } else {
                BaseProductInfo billingValueInApp = ProductUtils.getBillingValueInApp(application, listProduct, purchaseKey);
                productMap.put(billingValueInApp.getId(), billingValueInApp);
                inAppValue.postValue(ProductUtils.getBillingValueInApp(application, listProduct, purchaseKey));
            }

            // Debounce: two results 200 ms apart schedule the task at 500 ms, then cancel and
            // reschedule it at 700 ms, so it runs once.
            handler.removeCallbacks(delayedFetchTask);
            handler.postDelayed(delayedFetchTask, 500);
        }
    }

    @Override
    public void onFetchPurchaseSuccess(@Nullable List<Purchase> listPurchase) {

    }

    public final Runnable toastTask = new Runnable() {
        @Override
        public void run() {
            // showToast is reset after showing, so each setShowToast(true) allows one toast.
            if (message != null && !message.isEmpty() && showToast) {
                Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
                showToast = false;
            }
        }
    };

    @Override
    public void onFetchPurchaseFailed() {

    }

    public void reloadBilling() {
        // Only the failure count is reset; loadProducts sets expectedFetchCount again after a
        // successful connect.
        failedFetchCount = 0;
        billingApplication.startConnect(
                new ConnectBilling() {
                    @Override
                    public void success() {
                        loadProducts();
                    }

                    @Override
                    public void fail() {
                        loadFailed.postValue(true);
                    }
                }
        );
    }

    @Override
    public void onPurchaseSuccess(@Nullable Purchase purchase) {
        // postValue lets this be called from any thread.
        purchaseSuccess.postValue(true);
    }

    @Override
    public void onPurchaseFailed(int errorCode) {

    }

    public void fetchCurrentPurchase() {
        billingApplication.fetchCurrentPurchase();
    }

    public void setShowToast(boolean show) {
        showToast = show;
    }

    public MutableLiveData<Boolean> getPurchaseSuccess() {
        return purchaseSuccess;
    }

    public MutableLiveData<Boolean> getIsLoadFail() {
        return loadFailed;
    }

    public MutableLiveData<ProductInAppInfo> getInAppValue() {
        return inAppValue;
    }

    public MutableLiveData<List<BaseProductInfo>> getListProduct() {
        return listProduct;
    }

    public boolean isReady() {
        return wellBilling.isReady();
    }

}

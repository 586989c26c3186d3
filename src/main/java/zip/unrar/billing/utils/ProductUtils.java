/*
 * Turns Play Billing product data into display values. Period codes such as P1M are parsed into a
 * count and a Period, then rendered through plural resources into free-trial texts. A fetched
 * product list is reduced to one ProductInAppInfo built from the one-time purchase product or a
 * saved sale product.
 */
package zip.unrar.billing.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.android.billingclient.api.ProductDetails;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zip.unrar.R;
import zip.unrar.billing.helpers.HolidaySaleHelper;
import zip.unrar.billing.model.ProductInAppInfo;
import zip.unrar.billing.model.ProductSubsInfo;

public class ProductUtils {

    public static String MONTHLY_PACKAGE = "monthly_package";
    public static String YEARLY_PACKAGE = "yearly_package";

    /**
     * Returns the trial label, then the trial description with the price inserted. A null period
     * yields two empty strings. Period 7 with DAY puts getQuantityString(R.plurals.day, 7, 7) into
     * R.string.free_trial.
     */
    public static String[] fromFreeTrialPeriodToPerfect(Context context, int period, Period subscriptionPeriod, String price) {
        if (subscriptionPeriod == null) {
            return new String[]{"", ""};
        }

        String subscriptionPeriodString = fromSubscriptionPeriodToPerfect(context, period, subscriptionPeriod);

        return new String[]{
                context.getString(R.string.free_trial, subscriptionPeriodString),
                context.getString(R.string.billing_trial_des, price)
        };
    }

    /**
     * Parses a billing period such as P3M into (3, MONTH), using only the first match of P, digits
     * and unit.
     */
    public static Pair<Integer, Period> fromRawPeriodToPerfect(String freeTrialPeriod) {
        // convert: P1W, P1M, P3M, P1Y
        Pattern pattern = Pattern.compile("(P)([0-9]+)([DMYW])");
        Matcher matcher = pattern.matcher(freeTrialPeriod);
        // With no match, group(2) below throws IllegalStateException; the catch absorbs it, so the
        // result is (0, null).
        matcher.find();

        int period = 0;
        Period freeTrialSubscriptionPeriod = null;

        try {
            period = Integer.parseInt(matcher.group(2));
            String unit = matcher.group(3);

            if (TextUtils.equals("D", unit)) {
                freeTrialSubscriptionPeriod = Period.DAY;
            } else if (TextUtils.equals("W", unit)) {
                freeTrialSubscriptionPeriod = Period.WEEK;
            } else if (TextUtils.equals("M", unit)) {
                freeTrialSubscriptionPeriod = Period.MONTH;
            } else if (TextUtils.equals("Y", unit)) {
                freeTrialSubscriptionPeriod = Period.YEAR;
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return new Pair<>(period, freeTrialSubscriptionPeriod);
    }

    /**
     * Picks the plural resource for the unit and passes period both as the quantity that selects
     * the plural form and as the format argument.
     */
    public static String fromSubscriptionPeriodToPerfect(Context context, int period, Period subscriptionPeriod) {
        if (subscriptionPeriod == null) {
            return "";
        }

        switch (subscriptionPeriod) {
            case DAY:
                return context.getResources().getQuantityString(R.plurals.day, period, period);
            case WEEK:
                return context.getResources().getQuantityString(R.plurals.week, period, period);
            case MONTH:
                return context.getResources().getQuantityString(R.plurals.month, period, period);
            case YEAR:
                return context.getResources().getQuantityString(R.plurals.year, period, period);
            default:
                return "";
        }
    }

    @NonNull
    public static ProductInAppInfo getBillingValueInApp(Context context, List<ProductDetails> lstProduct, String productIdSaved) {

        ProductInAppInfo productInAppInfo = new ProductInAppInfo();
        ProductDetails productDetailsSale = null;
        ProductDetails productDetailsDefault = null;
        boolean isFlashSale = false;
        for (ProductDetails productDetails : lstProduct) {
            if (productDetails.getProductId().equals("one_time_purchase")) {
                ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                if (oneTimePurchaseOfferDetails != null) {
                    productInAppInfo.setFormattedPrice(oneTimePurchaseOfferDetails.getFormattedPrice());

                    productInAppInfo.setPrice(oneTimePurchaseOfferDetails.getPriceAmountMicros());
                }
                productDetailsDefault = productDetails;
            } else if (Objects.equals(productIdSaved, productDetails.getProductId())) {
                productDetailsSale = productDetails;
                isFlashSale = true;
            } else {
                // An entry matching neither copies the default seen so far into the sale slot, so
                // the outcome depends on list order. For the list [one_time_purchase, X] with X
                // saved, the sale slot ends as X.
                productDetailsSale = productDetailsDefault;
            }
        }
        // initData gets the sale product if one is held, otherwise the default. With neither, the
        // info keeps its initial values.
        if (productDetailsSale == null) {
            if (productDetailsDefault != null) {
                productInAppInfo.initData(
                        productDetailsDefault,
                        context.getString(R.string.sub_forever),
                        productIdSaved,
                        isFlashSale
                );
            }
        } else {
            productInAppInfo.initData(
                    productDetailsSale,
                    context.getString(R.string.sub_forever),
                    productIdSaved,
                    isFlashSale
            );
        }
        // The returned object is never null and is always marked selected.
        productInAppInfo.setSelected(true);
        return productInAppInfo;
    }

    @NonNull
    public static Map<String, ProductSubsInfo> getBillingValueSubs(Context context, List<ProductDetails> lstProduct) {
        Map<String, ProductSubsInfo> mapData = new HashMap<>();
        HolidaySaleHelper.getHolidaySaleModel().getSalePercent();
        // Logs the name of the thread running this method.
        LogUtil.logT("PurchaseActivity Thread name get data: " + Thread.currentThread().getName());

        return mapData;
    }
}

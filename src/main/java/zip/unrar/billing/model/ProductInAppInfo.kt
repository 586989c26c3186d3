/*
 * Fills the shared product fields either from a one-time purchase offer's details or from fixed
 * sample values in fakeData. The isSale flag of initData decides whether the offer price goes into
 * the sale fields or the regular ones, so filling both needs two calls, one per flag value.
 */
package zip.unrar.billing.model

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

class ProductInAppInfo : BaseProductInfo() {

    var productDetails: ProductDetails? = null
    fun initData(
        productDetails: ProductDetails,
        namePackage: String,
        idProduct: String,
        isSale: Boolean
    ) {
        this.productDetails = productDetails
        productType = BillingClient.ProductType.INAPP
        id = idProduct
        name = namePackage
        // Each field keeps its current value when the one-time offer is absent, so a missing offer
        // leaves earlier data in place.
        token = productDetails.getOneTimePurchaseOfferDetails()?.zza() ?: token
        priceCurrencyCode =
            productDetails.getOneTimePurchaseOfferDetails()?.priceCurrencyCode
                ?: priceCurrencyCode

        if (isSale) {
            priceSale = productDetails.getOneTimePurchaseOfferDetails()?.priceAmountMicros ?: priceSale
            // Unlike the other fields, formattedPriceSale becomes null when there is no one-time
            // offer.
            formattedPriceSale =
                productDetails.getOneTimePurchaseOfferDetails()?.formattedPrice
        } else {
            price = productDetails.getOneTimePurchaseOfferDetails()?.priceAmountMicros ?: price
            formattedPrice =
                productDetails.getOneTimePurchaseOfferDetails()?.formattedPrice
                    ?: formattedPrice

        }

    }

    fun fakeData() {
        id = "one_time_purchase"
        productType = BillingClient.ProductType.INAPP
        name = "Vĩnh viễn"
        formattedPrice = "50.000VND"
        formattedPriceSale = null
        price = 50000L
        priceSale = -1L
        isYear = false
        priceCurrencyCode = "VND"
        isSelected = false
    }

}

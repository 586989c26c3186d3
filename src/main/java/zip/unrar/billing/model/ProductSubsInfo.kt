/*
 * Builds a subscription entry from one offer's pricing phases. The constructor stores the
 * identifying fields, then the init block takes the highest phase price as the regular price, a
 * zero-priced phase as the free trial and a discounted phase as the sale price. A null offer
 * leaves the prices at their defaults, and fakeData relies on this when it writes sample values
 * afterwards.
 */
package zip.unrar.billing.model

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

import zip.unrar.billing.utils.Period
import zip.unrar.billing.utils.ProductUtils

class ProductSubsInfo(
    subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails?,
    namePackage: String,
    idProduct: String,
    isYear: Boolean
) :
    BaseProductInfo() {


    companion object {
        fun fakeData(): ProductSubsInfo {
            val it = ProductSubsInfo(null, "Hàng tháng", "", false)
            it.productType = BillingClient.ProductType.SUBS

            it.formattedPrice = "20.000VND"
            it.formattedPriceSale = null
            it.saved = "30"
            it.priceSale = 15000000000
            it.formattedPriceSale = "15.000VND"
            it.price = 20000000000L
            it.priceCurrencyCode = "VND"

            it.isSelected = false
            return it
        }
    }


    var freeTrialPeriod: Period? = null
    var freeTrialPeriodQuantity: Int = 0
    var saved = ""
    var subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails? = null

    // The highest phase price is the regular price; a zero-priced phase is the free trial.
    private fun setUp(pricingPhases: List<ProductDetails.PricingPhase>) {
        var max = 0L
        pricingPhases.forEach {
            if (it.priceAmountMicros > max) {
                max = it.priceAmountMicros
            }
            // If several phases are zero-priced, the last one sets the trial period.
            if (it.priceAmountMicros == 0L) {
                val s = ProductUtils.fromRawPeriodToPerfect(it.billingPeriod)
                this.freeTrialPeriod = s.second
                this.freeTrialPeriodQuantity = s.first ?: freeTrialPeriodQuantity
            }
        }
        // With no zero-priced phase, the trial fields come from a zero-length "P0D" period instead
        // of staying null.
        if (freeTrialPeriod == null) {
            val s = ProductUtils.fromRawPeriodToPerfect("P0D")
            this.freeTrialPeriod = s.second
            this.freeTrialPeriodQuantity = s.first ?: freeTrialPeriodQuantity
        }
        price = max
        formattedPrice = getFormattedPrice(pricingPhases)

    }

    private fun getFormattedPrice(pricingPhases: List<ProductDetails.PricingPhase>): String {
        pricingPhases.forEach {
            // Returns the text of the first phase whose price equals the maximum found in setUp,
            // so price must be set before this runs.
            if (it.priceAmountMicros == price) {
                return it.formattedPrice
            }
        }
        return ""
    }

    /**
     * This block sits below the property declarations because initializers and init blocks run in
     * source order, so placed earlier, those initializers would overwrite what it sets.
     */
    init {
        this.subscriptionOfferDetails = subscriptionOfferDetails
        productType = BillingClient.ProductType.SUBS
        this.isYear = isYear
        id = idProduct
        name = namePackage

        subscriptionOfferDetails?.let { offer ->

            token = offer.offerToken
            val pricingPhases =
                offer.pricingPhases.pricingPhaseList
            if (pricingPhases.isNotEmpty()) {
                setUp(pricingPhases)
                priceCurrencyCode = pricingPhases[0].priceCurrencyCode
                // For example, phases [15,000,000,000 intro, 20,000,000,000 regular] give
                // priceSale 15e9 and price 20e9. With three phases such as [0 trial, intro,
                // regular], phase 1 is the sale. With two phases where phase 0 is a free trial,
                // priceSale becomes 0.
                if (pricingPhases.size == 2) {
                    priceSale = pricingPhases[0].priceAmountMicros
                    formattedPriceSale =
                        pricingPhases[0].formattedPrice
                } else if (pricingPhases.size > 2) {
                    priceSale = pricingPhases[1].priceAmountMicros
                    formattedPriceSale =
                        pricingPhases[1].formattedPrice
                }
            }
        }
    }

}

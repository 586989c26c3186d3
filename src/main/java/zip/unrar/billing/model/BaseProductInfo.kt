/*
 * Holds the product fields shared by in-app and subscription entries, where a negative priceSale
 * means no sale is active.
 */
package zip.unrar.billing.model

open class BaseProductInfo {


    var id = ""
    var productType = ""
    var name = ""
    var formattedPrice = ""
    var formattedPriceSale: String? = null
    var price: Long = 0L
    var priceSale: Long = -1L
    var isYear = false
    var priceCurrencyCode = "VND"

    var token = ""
    var isSelected: Boolean = false

    fun getTitle(): String? {
        // With a sale, getTitle returns the sale text and getSub returns the regular
        // formattedPrice.
        return if (priceSale < 0L) {
            formattedPrice
        } else {
            formattedPriceSale
        }
    }

    fun getSub(): String {
        return if (priceSale < 0L) {
            ""
        } else {
            formattedPrice
        }
    }

}

package com.obroria.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * Result of a product details query.
 */
public interface FetchProductListener {
    void onFetchProductSuccess(List<ProductDetails> productDetails);

    void onFetchProductFailed();
}

package unnamed;

import com.android.billingclient.api.ProductDetails;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gives Gson the full list type for reading back SkuCache's product details.
 */
public final class SkuListTypeToken extends TypeToken<List<ProductDetails>> {
}

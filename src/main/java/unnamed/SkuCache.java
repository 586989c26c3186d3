package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * WellBilling's store for the last product details answer (JSON under "k_sku_details"). One
 * instance is shared, created under the class lock.
 */
public final class SkuCache {
    public static SkuCache instance;

    public final Gson gson = new Gson();
    public final SharedPreferences preferences;

    public SkuCache(Context context) {
        preferences = context.getSharedPreferences("sku_cache", Context.MODE_PRIVATE);
    }
}

package unnamed;

import com.google.gson.reflect.TypeToken;
import com.prirara.ad.adoption.cos.AppPromo;

import java.util.List;

/**
 * Captures List<AppPromo> so Gson builds typed promos, not generic maps.
 */
public final class PromoListTypeToken extends TypeToken<List<AppPromo>> {
}

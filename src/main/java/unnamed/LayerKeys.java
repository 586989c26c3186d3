/*
 * JSON key table; a matched name yields its index, nm as 0 through hd as 3.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class LayerKeys {
    public static JsonReader.Options options = JsonReader.Options.of("nm", "ind", "ks", "hd");
}

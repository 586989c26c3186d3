/*
 * Precomputed JSON key options, where a matching name selects index 0, 1 or 2 in the listed order.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeJsonOptions {
    public static final JsonReader.Options options = JsonReader.Options.of("nm", "mm", "hd");
}

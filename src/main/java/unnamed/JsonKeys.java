/*
 * Lottie JSON reader options matching the keys nm, p, s, hd and d.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonKeys {
  public static JsonReader.Options keyOptions = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}

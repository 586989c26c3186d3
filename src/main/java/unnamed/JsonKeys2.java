/*
 * Lottie JSON reader options. The order of the keys fixes the index a parser matches for each
 * name.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonKeys2 {
	public static JsonReader.Options OPTIONS = JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}

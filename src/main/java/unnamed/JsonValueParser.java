/*
 * Reads one value of type V from a Lottie JSON reader, given a scale.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface JsonValueParser<V> {
  V parse(JsonReader jsonReader, float scale) throws IOException;
}

/*
 * Serializes a value to JSON with the given Gson and type adapter, then wraps the bytes as an
 * OkHttp request body typed application/json in UTF-8.
 */
package unnamed;

import com.androidnetworking.interfaces.Parser;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

public final class GsonRequestBodyConverter<T> implements Parser {
  public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=UTF-8");
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public final Gson gson;
  public final TypeAdapter<T> adapter;

  public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public Object convert(Object value) throws IOException {
    Buffer buffer = new Buffer();
    // The writer encodes into an in-memory okio buffer, so the serialization does no I/O.
    OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    // The cast to T is unchecked, so a value of the wrong type fails inside adapter.write.
    adapter.write(jsonWriter, (T) value);
    // Closing flushes the characters buffered by the writers into the buffer. Reading the bytes
    // before this step would lose data.
    jsonWriter.close();
    return RequestBody.create(MEDIA_TYPE_JSON, buffer.readByteString());
  }
}

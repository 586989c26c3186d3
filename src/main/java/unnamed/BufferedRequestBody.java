/*
 * Request body whose bytes are already held in an okio Buffer. The wrapped body supplies only the
 * media type.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;

public final class BufferedRequestBody extends RequestBody {
	public final RequestBody body;
	public final Buffer buffer;
	public BufferedRequestBody(RequestBody body, Buffer buffer) {
		this.body = body;
		this.buffer = buffer;
	}

	@Override
	public final long contentLength() {
		return this.buffer.size();
	}

	@Override
	public final MediaType contentType() {
		return this.body.contentType();
	}

	@Override
	public final void writeTo(BufferedSink sink) throws IOException {
		// snapshot() copies without reading the buffer, so writeTo can run more than once and each
		// call sends the same bytes that contentLength reports.
		sink.write(this.buffer.snapshot());
	}
}

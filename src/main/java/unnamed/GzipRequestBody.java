/*
 * OkHttp request body wrapper that gzip-compresses another body while it is being written, keeping
 * the inner body's content type.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * 关键就是contentLength方法返回-1, 以告诉OkHttp使用Transfer-Encoding:chunked方式传输数据
 */
public final class GzipRequestBody extends RequestBody {
    public final RequestBody body;

    public GzipRequestBody(RequestBody body) {
        this.body = body;
    }

    @Override
    public final MediaType contentType() {
        return body.contentType();
    }

    @Override
    public final long contentLength() {
        // We don't know the compressed length in advance!
        return -1;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        // The gzip sink wraps the caller's sink, and closing it writes the gzip trailer and closes
        // the underlying sink as well.
        BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
        body.writeTo(gzipSink);
        gzipSink.close();
    }
}

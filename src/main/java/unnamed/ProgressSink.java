/*
 * Okio sink that forwards request-body bytes to its delegate and reports the running upload
 * progress to a Handler after each write.
 */
package unnamed;

import android.os.Handler;

import com.androidnetworking.internal.RequestProgressBody;
import com.androidnetworking.model.Progress;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ProgressSink extends ForwardingSink {
    public long bytesWritten = 0;
    public long contentLength = 0;
    public final RequestProgressBody body;

    public ProgressSink(RequestProgressBody responseBody, Sink delegate) {
        super(delegate);
        this.body = responseBody;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        // Bytes are forwarded first, so progress only counts data the delegate has accepted.
        super.write(source, byteCount);
        if (contentLength == 0) {
            // Content length is read on the first write and cached. If the body reports 0, it is
            // read again on later writes.
            contentLength = body.contentLength();
        }
        // Example: writes of 4096 and then 1000 bytes with length 5096 report 4096/5096, then
        // 5096/5096.
        bytesWritten += byteCount;
        Handler handler = body.c;
        // Progress is sent as message 1 only when a Handler is attached; otherwise counting goes
        // on silently.
        if (handler != null) {
            handler.obtainMessage(1,
                    new Progress(bytesWritten, contentLength)).sendToTarget();
        }
    }
}

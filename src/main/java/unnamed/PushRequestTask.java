/*
 * Named task that asks the connection's push observer about a pushed request; when the observer
 * returns true to cancel, it resets the stream with CANCEL and drops the id from the pending push
 * requests.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.NamedRunnable;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class PushRequestTask extends NamedRunnable {
    public final int streamId;
    public final List requestHeaders;
    public final Http2Connection connection;


    public PushRequestTask(final Http2Connection http2Connection, final Object[] objects,
                           final int i, final List list) {
        // The format and arguments name the thread while this task runs.
        super("OkHttp %s Push Request[%s]", objects);
        this.connection = http2Connection;
        this.streamId = i;
        this.requestHeaders = list;
    }


    @Override
    public void execute() {
        if (this.connection.pushObserver.onRequest(this.streamId, this.requestHeaders)) {
            try {
                this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
                // currentPushRequests is shared connection state, so removal holds the
                // connection's lock.
                synchronized (this.connection) {
                    // Removal follows the reset write, so an IOException from the write skips it.
                    this.connection.currentPushRequests.remove(this.streamId);
                }
            } catch (final IOException e) {
            }
        }
    }
}

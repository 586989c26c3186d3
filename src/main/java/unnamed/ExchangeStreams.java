/*
 * Client-side WebSocket streams tied to an HTTP exchange, so closing them ends that exchange's
 * body.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.connection.Exchange;
import okhttp3.internal.ws.RealWebSocket;

import okio.BufferedSink;
import okio.BufferedSource;

public final class ExchangeStreams extends RealWebSocket.Streams {
    public final Exchange exchange;

    public ExchangeStreams(BufferedSource sourc,BufferedSink sinkc,Exchange exchangec) {
        // true marks these as client streams.
        super(true,sourc,sinkc);
        exchange =exchangec;
    }

    @Override
    public void close() throws IOException {
        // Reports the body as complete with -1 bytes, both flags true and no exception.
        this.exchange.bodyComplete(-1L,true,true,null);
    }
}

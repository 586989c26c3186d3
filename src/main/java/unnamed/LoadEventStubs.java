/*
 * Four static load callbacks with empty bodies; any call, with any listener, value or exception,
 * does nothing.
 */
package unnamed;

public final class LoadEventStubs {
    public static void onLoadStarted(com.applovin.exoplayer2.b.h.c listener, long value) {
    }

    public static void onLoadError(com.applovin.exoplayer2.b.h.c listener, Exception e) {
    }

    public static void onLoadCanceled(com.applovin.exoplayer2.b.h.c listener) {
    }

    public static void onLoadCompleted(com.applovin.exoplayer2.b.h.c listener, long value) {
    }
}

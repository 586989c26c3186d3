/*
 * Sets up a background HandlerThread whose handler, with DownloadRetryHandler as callback, drives
 * loading of one source starting from message 1.
 */
package vendor.sdk.core.loader;

import android.os.Handler;
import android.os.HandlerThread;

import unnamed.DownloadRetryHandler;

// Loads the bytes of a source on its own thread, retrying up to maxRetries times
public class FetchThread extends HandlerThread {
    public final String source;
    public final Object options;
    public final Listener listener;
    public int maxRetries = 3;
    public int retryCount;
    /**
     * Copied from LoaderConfig.interval at construction, so later changes to that value do not
     * reach a thread already created.
     */
    public int retryDelay = LoaderConfig.interval;
    public Handler handler;

    public interface Listener {
        void onLoaded(byte[] data);
    }

    public FetchThread(String source, Object options, Listener listener) {
        super("FetchThread");
        this.source = source;
        this.options = options;
        this.listener = listener;
    }

    @Override
    protected void onLooperPrepared() {
        // The handler can only be made here, once the thread's looper exists; until then handler
        // is null.
        handler = new Handler(getLooper(), new DownloadRetryHandler(this));
        handler.sendEmptyMessage(1);
    }
}

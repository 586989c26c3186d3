package vendor.sdk.core.loader;

// Hands the loaded bytes to the listener on the main thread and ends the fetch thread
public class ResultTask implements Runnable {
    public final byte[] data;
    public final FetchThread.Listener listener;
    public final FetchThread thread;

    public ResultTask(byte[] data, FetchThread.Listener listener, FetchThread thread) {
        this.data = data;
        this.listener = listener;
        this.thread = thread;
    }

    @Override
    public void run() {
        thread.retryCount = 0;
        thread.quit();
        if (listener != null) {
            listener.onLoaded(data);
        }
    }
}

/*
 * Lazily creates one shared ThreadManager holding a Handler bound to the main looper.
 */
package vendor.sdk.core.common.util.thread;

import android.os.Handler;
import android.os.Looper;

public class ThreadManager {
    private static ThreadManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * synchronized, so concurrent first calls cannot create two instances.
     */
    public static synchronized ThreadManager getInstance() {
        if (instance == null) {
            instance = new ThreadManager();
        }
        return instance;
    }

    // Posts to the main thread
    public Handler getHandler() {
        return handler;
    }
}

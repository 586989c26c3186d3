/*
 * Recycles a resource inline on the calling thread, unless deferral is asked for or a recycle is
 * already in progress; then the resource is posted to a handler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

public final class ResourceRecycler {
    public boolean isRecycling;
    public final Handler handler = new Handler(Looper.getMainLooper(), new RecycleCallback());

    public ResourceRecycler() {
    }

    /**
     * Recycles only messages with what == 1, the code that recycle posts; returning false leaves
     * other codes to the handler's own handling.
     */
    public static final class RecycleCallback implements Handler.Callback {
        public RecycleCallback() {
        }

        @Override
        public final boolean handleMessage(Message message) {
            if (message.what == 1) {
                Object obj = message.obj;
                Resource resource = (Resource)obj;
                resource.recycle();
                return true;
            } else {
                return false;
            }
        }
    }

    public final synchronized void recycle(Resource<?> resource, boolean async) {
        // A nested or forced recycle is posted to the main thread instead of running inline
        if (this.isRecycling || async) {
            this.handler.obtainMessage(1, resource).sendToTarget();
            return;
        }

        // The lock is reentrant, so a recycle started from inside resource.recycle() still gets
        // in, sees this flag and is posted instead of nested.
        this.isRecycling = true;
        resource.recycle();
        this.isRecycling = false;
    }
}

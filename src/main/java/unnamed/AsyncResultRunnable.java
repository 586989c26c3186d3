/*
 * Runs a Callable on whichever thread calls run, then hands its result to a Consumer on the
 * Handler's thread.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import java.util.concurrent.Callable;

public final class AsyncResultRunnable<T> implements Runnable {
    @NonNull
    public Callable<T> callable;
    @NonNull
    public Consumer<T> consumer;
    @NonNull
    public Handler handler;

    public AsyncResultRunnable(@NonNull Handler handler, @NonNull Callable<T> callable, @NonNull Consumer<T> consumer) {
        this.callable = callable;
        this.consumer = consumer;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Object result = null;

        try {
            // If call throws, the exception is dropped and the consumer still receives null.
            result = callable.call();
        } catch (Exception e) {
        }

        Consumer<T> consumer = this.consumer;
        // Posting instead of calling accept directly makes the consumer run on the handler's
        // looper thread.
        handler.post(new ConsumeResultRunnable(consumer, result));
    }
}

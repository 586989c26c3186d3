/*
 * Disposes by atomically removing the future and cancelling it, using the interrupt flag fixed at
 * construction.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps a {@link Future} and allows cancelling it from a {@link io.reactivex.disposables.Disposable}.
 */
public final class FutureDisposable2
        extends AtomicReference<Future<?>>
        implements Disposable {

    public final boolean interruptOnDispose;

    public FutureDisposable2(Future<?> future, boolean interruptOnDispose) {
        super(future);
        this.interruptOnDispose = interruptOnDispose;
    }

    @Override
    public void dispose() {
        // getAndSet(null) lets only the first of several concurrent dispose calls cancel. Later
        // calls find null and do nothing.
        Future<?> f = getAndSet(null);
        if (f != null) {
            f.cancel(interruptOnDispose);
        }
    }

    @Override
    public boolean isDisposed() {
        Future<?> f = get();
        // This also reports disposed once the future has completed, even if dispose was never
        // called.
        return f == null || f.isDone();
    }
}

package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.SchedulerRunnableIntrospection;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Disposable wrapper around a runnable, built on an atomic reference that holds null, the
 * scheduled Future, or the FINISHED or DISPOSED sentinel. Neither dispose nor setFuture changes
 * the reference once it holds a sentinel. Cancellation interrupts the task only when called from a
 * thread other than the one stored in runner.
 */
public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable, SchedulerRunnableIntrospection {
    // represents a disposed state
    public static final FutureTask<Void> DISPOSED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

    // represents a finished state
    public static final FutureTask<Void> FINISHED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

    public final Runnable runnable;

    // the thread running the task
    public Thread runner;

    public FutureDisposable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        Future<?> f = get();
        if (f != FINISHED && f != DISPOSED) {
            if (compareAndSet(f, DISPOSED)) {
                if (f != null) {
                    // Passing false when the current thread is the runner keeps a task that
                    // disposes itself from being interrupted.
                    f.cancel(runner != Thread.currentThread());
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> f = get();
        // Null or a real future both count as still active.
        return f == FINISHED || f == DISPOSED;
    }

    public final void setFuture(Future<?> future) {
        for (;;) {
            Future<?> f = get();
            // FINISHED means the task is over, so the new future is neither stored nor cancelled.
            if (f == FINISHED) {
                return;
            }
            if (f == DISPOSED) {
                // Disposed before the future arrived: the future is cancelled at once under the
                // same interrupt rule.
                future.cancel(runner != Thread.currentThread());
                return;
            }
            // Retries when another thread changed the reference between get and compareAndSet.
            if (compareAndSet(f, future)) {
                return;
            }
        }
    }

    @Override
    public Runnable getWrappedRunnable() {
        return this.runnable;
    }
}

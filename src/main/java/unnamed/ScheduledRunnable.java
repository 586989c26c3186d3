/*
 * Runs a task repeatedly on an ExecutorService: each call runs the task once, submits itself again
 * and keeps the newest future in callFuture. The mainFuture slot holds a future supplied through
 * setFuture. dispose swaps both slots to the shared DISPOSED marker and cancels what they held.
 * After that, setFuture cancels any future it receives instead of keeping it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledRunnable implements Callable, Disposable {

  /**
   * Sentinel future compared by identity and never run.
   */
  public static final FutureTask<Void> DISPOSED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);
  public final Runnable task;
  public final AtomicReference<Future<?>> mainFuture;
  public final AtomicReference<Future<?>> callFuture;
  public final ExecutorService executor;
  /**
   * Set while call runs, so cancellation skips interrupting when the disposing thread is the
   * runner itself.
   */
  public Thread runnerThread;

  public ScheduledRunnable(Runnable task, ExecutorService executor) {
    this.task = task;
    this.mainFuture = new AtomicReference<Future<?>>();
    this.callFuture = new AtomicReference<Future<?>>();
    this.executor = executor;
  }

  public final void setFuture(Future<?> future) {
    while (true) {
      Future<?> mainFuture = this.mainFuture.get();
      if (mainFuture == DISPOSED) {
        // Cancels with interruption only when called from a thread other than the runner.
        future.cancel(runnerThread != Thread.currentThread());
        return;
      }
      // Retries when the compare-and-set fails, because dispose may swap in DISPOSED between the
      // get and the set.
      if (this.mainFuture.compareAndSet(mainFuture, future)) {
        return;
      }
    }
  }

  @Override
  public final Object call() throws Exception {
    runnerThread = Thread.currentThread();
    try {
      task.run();
      // Resubmitting only after the task returns means runs of this instance never overlap.
      final Future<?> future = executor.submit(this);
      while (true) {
        final Future<?> callFuture = this.callFuture.get();
        if (callFuture == DISPOSED) {
          future.cancel(runnerThread != Thread.currentThread());
          break;
        }
        if (this.callFuture.compareAndSet(callFuture, future)) {
          break;
        }
      }
      runnerThread = null;
    } catch (Throwable e) {
      runnerThread = null;
      // An exception from the task or from submit stops the rescheduling and is passed to
      // RxJavaPlugins.onError.
      RxJavaPlugins.onError(e);
    }
    return null;
  }

  @Override
  public final void dispose() {
    Future<?> mainFuture = this.mainFuture.getAndSet(DISPOSED);
    if (mainFuture != null && mainFuture != DISPOSED) {
      mainFuture.cancel(runnerThread != Thread.currentThread());
    }
    Future<?> callFuture = this.callFuture.getAndSet(DISPOSED);
    if (callFuture != null && callFuture != DISPOSED) {
      callFuture.cancel(runnerThread != Thread.currentThread());
    }
  }

  @Override
  public final boolean isDisposed() {
    // Only mainFuture is checked, and only dispose sets it to DISPOSED.
    return mainFuture.get() == DISPOSED;
  }
}

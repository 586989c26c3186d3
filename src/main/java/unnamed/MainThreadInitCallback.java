/*
 * InitCallback decorator that forwards success, error and auto-cache notifications to a delegate.
 * A call made on the main thread is forwarded at once; on any other thread it is submitted to the
 * executor. A null delegate makes every callback a no-op.
 */
package unnamed;

import com.vungle.warren.InitCallback;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.utility.ThreadUtil;

import java.util.concurrent.ExecutorService;

/**
 * 在主线程上直接回调，否则交给 executor 执行回调
 */
public final class MainThreadInitCallback implements InitCallback {
    public final InitCallback delegate;
    public final ExecutorService executor;

    public MainThreadInitCallback(ExecutorService executor, InitCallback delegate) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onSuccess() {
        // The delegate is checked before the thread test, so no task is submitted when there is
        // nobody to notify.
        if (delegate == null)
            return;

        // Off the main thread the delegate runs later on the executor, so a caller cannot assume
        // it has run when onSuccess returns.
        if (ThreadUtil.isMainThread()) {
            delegate.onSuccess();
        } else {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    delegate.onSuccess();
                }
            });
        }
    }

    @Override
    public final void onError(final VungleException exception) {
        if (delegate == null)
            return;

        if (ThreadUtil.isMainThread()) {
            delegate.onError(exception);
        } else {
            // The task captures the exception and passes it on unchanged.
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    delegate.onError(exception);
                }
            });
        }
    }

    @Override
    public final void onAutoCacheAdAvailable(final String placementId) {
        if(delegate == null) return;

        if (ThreadUtil.isMainThread()) {
            delegate.onAutoCacheAdAvailable(placementId);
        } else {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    delegate.onAutoCacheAdAvailable(placementId);
                }
            });
        }
    }
}

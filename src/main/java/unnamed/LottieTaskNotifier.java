/*
 * Runnable that delivers a LottieTask's finished result to its listeners: the value goes to the
 * success listeners, otherwise the exception goes to the failure listeners. It does nothing while
 * the task has no result.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 把 {@link LottieTask} 的结果通知给成功或失败监听器
 */
public final class LottieTaskNotifier implements Runnable {
    public final LottieTask task;

    public LottieTaskNotifier(LottieTask task) {
        super();
        this.task = task;
    }

    @Override
    public final void run() {
        if (task.result == null) {
            return;
        }

        // A non-null value counts as success; otherwise the exception is taken as it is, even if
        // it is null.
        final LottieResult lottieResult = task.result;
        if (lottieResult.getValue() != null) {
            Object value = lottieResult.getValue();
            synchronized (task) {
                // The listeners are copied under the task's lock before iterating, so a listener
                // that adds or removes listeners on the task does not disturb this loop.
                for (Iterator iterator = new ArrayList<>(task.successListeners).iterator(); iterator.hasNext();) {
                    LottieListener listener = (LottieListener) iterator.next();
                    listener.onResult(value);
                }
            }
        } else {
            Throwable exception = lottieResult.getException();
            synchronized (task) {
                ArrayList list = new ArrayList<>(task.failureListeners);
                // With no failure listener, the error is logged as a warning instead of being
                // dropped silently.
                if (list.isEmpty()) {
                    Logger.warning("Lottie encountered an error but no failure listener was added:", exception);
                } else {
                    for (LottieListener listener : (ArrayList<LottieListener>) list) {
                        listener.onResult(exception);
                    }
                }
            }
        }
    }
}

/*
 * Adapts an Android Handler to Executor, so each task is posted to run on the handler's looper
 * thread. A null handler or a null task throws NullPointerException.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(@NonNull Handler handler) {
        this.handler = Preconditions.checkNotNull(handler);
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        // Handler.post returns false when its looper is quitting, and the task is then rejected
        // with a message naming the handler.
        if (!this.handler.post(Preconditions.checkNotNull(runnable))) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.handler);
            sb.append(" is shutting down");
            throw new RejectedExecutionException(sb.toString());
        }
    }
}

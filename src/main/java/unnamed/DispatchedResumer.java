/*
 * Runnable that resumes a suspended coroutine with Unit when run, so the continuation can be
 * handed to code that accepts only Runnables.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class DispatchedResumer implements Runnable {

    @NotNull
    public final CoroutineDispatcher dispatcher;
    @NotNull
    public final CancellableContinuation<Unit> continuation;

    public DispatchedResumer(@NotNull CoroutineDispatcher dispatcher, @NotNull CancellableContinuation<? super Unit> continuation) {
        super();
        this.dispatcher = dispatcher;
        // Unchecked cast; it holds because only Unit.INSTANCE is ever passed in.
        this.continuation = (CancellableContinuation<Unit>) continuation;
    }

    @Override
    public void run() {
        // Resumes in the calling thread without going through the dispatcher again, naming it as
        // the dispatcher already in use.
        this.continuation.resumeUndispatched(this.dispatcher, Unit.INSTANCE);
    }

}

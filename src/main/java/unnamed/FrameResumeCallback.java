/*
 * Choreographer frame callback that hands the frame timestamp to a suspended coroutine, waking it
 * once the next frame is drawn.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;

public final class FrameResumeCallback implements Choreographer.FrameCallback {
    /**
     * The continuation receives the frame time in nanoseconds as a Long.
     */
    public final CancellableContinuation<? super Long> continuation;

    public FrameResumeCallback(CancellableContinuation<? super Long> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Resumes the waiting coroutine with the frame time without redispatching
        this.continuation.resumeUndispatched(Dispatchers.getMain(), frameTimeNanos);
    }
}

/*
 * Scope coroutine that runs under its caller's context and cancels itself when run as a Runnable
 * after a timeout.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import org.jetbrains.annotations.NotNull;

public final class TimeoutCoroutine<U, T extends U> extends ScopeCoroutine<T> implements Runnable {

    @JvmField
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillisz, @NotNull Continuation<? super U> uCont) {
        super(uCont.getContext(), uCont);
        this.timeMillis = timeMillisz;
    }

    @Override
    @NotNull
    public String nameString$kotlinx_coroutines_core() {
        // Adds the limit to the debug name, for example "(timeMillis=500)".
        return super.nameString$kotlinx_coroutines_core() + "(timeMillis=" + this.timeMillis + ')';
    }

    public void run() {
        // Cancels with a TimeoutCancellationException carrying the limit and this coroutine.
        this.cancelCoroutine(TimeoutKt.TimeoutCancellationException(this.timeMillis, this));
    }

}

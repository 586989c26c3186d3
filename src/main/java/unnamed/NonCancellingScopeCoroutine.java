/*
 * A ScopeCoroutine whose childCancelled always returns false, so a child's failure does not cancel
 * this coroutine, as in a supervisor scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

import org.jetbrains.annotations.NotNull;

public final class NonCancellingScopeCoroutine<T> extends ScopeCoroutine<T> {
    public NonCancellingScopeCoroutine(@NotNull CoroutineContext context, @NotNull Continuation<? super T> uCont) {
        super(context, uCont);
    }

    @Override
    public final boolean childCancelled(@NotNull Throwable cause) {
        return false;
    }
}

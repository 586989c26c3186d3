/*
 * A coroutine cancel handler that unlinks its node from a lock-free linked list when invoked. The
 * Object overload passes its argument on as a Throwable and returns Unit, so a call through
 * Kotlin's function type reaches the Throwable version.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.BeforeResumeCancelHandler;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoveOnCancel extends BeforeResumeCancelHandler {
    @NotNull
    public final LockFreeLinkedListNode node;

    @Override
    public final Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final String toString() {
        return "RemoveOnCancel[" + this.node + ']';
    }

    @Override
    public final void invoke(@Nullable Throwable it) {
        // The cause is not used; the node is removed whether it is null or not.
        this.node.remove();
    }

    public RemoveOnCancel(@NotNull LockFreeLinkedListNode node) {
        this.node = node;
    }
}

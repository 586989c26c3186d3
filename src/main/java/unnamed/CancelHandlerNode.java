/*
 * Wraps a Kotlin function as a coroutines job node, so the function receives the cause when the
 * job invokes the node. The untyped invoke casts its argument to Throwable, delegates to the typed
 * overload and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.JobNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelHandlerNode extends JobNode {

    @NotNull
    public final Function1<Throwable, Unit> handler;

    public CancelHandlerNode(@NotNull Function1<? super Throwable, Unit> handler) {
        // The unchecked cast holds because a function that accepts a supertype of Throwable also
        // accepts any Throwable.
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public final Object invoke(Object object) {
        this.invoke((Throwable) object);
        return Unit.INSTANCE;
    }

    @Override
    public final void invoke(@Nullable Throwable cause) {
        this.handler.invoke(cause);
    }
}

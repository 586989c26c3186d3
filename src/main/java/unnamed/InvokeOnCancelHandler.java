/*
 * Adapts a plain Throwable-to-Unit function into a coroutine CancelHandler, so the function
 * receives the cancellation cause.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DebugStringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvokeOnCancelHandler extends CancelHandler {
  @NotNull
  public final Function1<Throwable, Unit> handler;

  public InvokeOnCancelHandler(@NotNull Function1<? super Throwable, Unit> handler) {
    this.handler = (Function1)handler;
  }

  @Override
  public final Object invoke(Object cause) {
    // Generic entry point: the argument is cast to Throwable, which may be null, and Unit is
    // always returned.
    invoke((Throwable) cause);
    return Unit.INSTANCE;
  }

  @Override
  @NotNull
  public final String toString() {
    // Produces text of the form InvokeOnCancel[Name@hex], naming the handler function's class and
    // this object's hex address.
    return StringUtil2.newBuilder("InvokeOnCancel[").append(DebugStringsKt.getClassSimpleName(this.handler)).append('@')
        .append(DebugStringsKt.getHexAddress(this)).append(']').toString();
  }

  @Override
  public final void invoke(@Nullable Throwable cause) {
    handler.invoke(cause);
  }
}

/*
 * Coroutine whose body is built as an unstarted continuation in the constructor and started only
 * when onStart runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.intrinsics.CancellableKt;

import org.jetbrains.annotations.NotNull;

public final class StartableCoroutine<T> extends AbstractCoroutine2<T> {
  @NotNull
  public final Continuation<Unit> continuation;

  public StartableCoroutine(@NotNull CoroutineContext context, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2) {
    super(context, false);
    // This coroutine is both the receiver scope and the completion, so the block's result
    // completes this coroutine.
    this.continuation = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(function2, this, this);
  }

  @Override
  public final void onStart() {
    // Starts the prepared continuation in a cancellable way, so it observes cancellation of this
    // coroutine when it is dispatched.
    CancellableKt.startCoroutineCancellable(this.continuation, this);
  }
}

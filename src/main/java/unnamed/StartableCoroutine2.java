package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.intrinsics.CancellableKt;

import org.jetbrains.annotations.NotNull;

/**
 * A coroutine that is built but not started in its constructor. The block becomes an unintercepted
 * continuation whose receiver and completion are this object. onStart later launches it through
 * the context's dispatcher in a cancellable way.
 */
public final class StartableCoroutine2 extends a00 {

    @NotNull
    public final Continuation<Unit> continuation;

    public StartableCoroutine2(@NotNull CoroutineContext coroutineContext, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(coroutineContext, false);
        // createCoroutineUnintercepted only builds the continuation. The block's body does not run
        // until onStart calls startCoroutineCancellable.
        this.continuation = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public final void onStart() {
        // The start is dispatched and cancellable, so a job cancelled before dispatch does not run
        // the block's body.
        CancellableKt.startCoroutineCancellable(this.continuation, this);
    }
}

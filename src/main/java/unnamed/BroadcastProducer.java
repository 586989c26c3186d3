/*
 * Runs a producer block as a coroutine that sends into a broadcast channel. The coroutine is
 * created in the constructor but starts only on demand. openSubscription registers a subscriber
 * and then starts the job, and the start hook launches the block cancellably.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.intrinsics.CancellableKt;

import org.jetbrains.annotations.NotNull;

public final class BroadcastProducer<E> extends BroadcastCoroutine<E> {

    @NotNull
    public final Continuation<Unit> coroutine;

    public BroadcastProducer(@NotNull CoroutineContext coroutineContext, @NotNull BroadcastChannel<E> broadcastChannel, @NotNull Function2<? super ProducerScope<? super E>, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(coroutineContext, broadcastChannel, false);
        // Builds the coroutine from block without starting or intercepting it, with this object as
        // both the receiver scope and the completion continuation.
        this.coroutine = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    @NotNull
    public ReceiveChannel<E> openSubscription() {
        ReceiveChannel<E> subscription = this.channel.openSubscription();
        // The subscription is opened before start so that elements the block sends as soon as it
        // runs reach this subscriber.
        start();
        return subscription;
    }

    @Override
    public void onStart() {
        // Starts the stored coroutine in a cancellable way, so cancelling this job stops the
        // block.
        CancellableKt.startCoroutineCancellable(this.coroutine, this);
    }
}

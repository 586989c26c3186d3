/*
 * Lazily started actor: the coroutine body is built in the constructor but only runs once start()
 * is reached from offer, send, select registration or close. start() leads to onStart, which
 * launches the stored continuation cancellably with this object as its completion. offer, send and
 * select registration call start() before delegating to the superclass; close delegates first and
 * starts afterwards.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ActorScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.selects.SelectInstance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActorChannel<E> extends ActorCoroutine<E> implements SelectClause2<E, SendChannel<? super E>> {
    @NotNull
    public Continuation<? super Unit> continuation;

    public ActorChannel(@NotNull CoroutineContext newContext, @NotNull Channel<E> channel, @NotNull Function2<? super ActorScope<E>, ? super Continuation<? super Unit>, ?> block) {
        super(newContext, channel, false);
        // The block gets this object as both its ActorScope receiver and its completion;
        // createCoroutineUnintercepted only builds the continuation and does not run it.
        this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public boolean offer(E e) {
        start();
        return super.offer(e);
    }

    @Override
    public boolean close(@Nullable Throwable t) {
        // The channel is closed before start(), so a body that has never run still starts and then
        // finds the channel already closed.
        boolean r = super.close(t);
        start();
        return r;
    }

    // library-internal code (LazyActorCoroutine's trySend override, a Kotlin-mangled name), can't be declared from here

    @Override
    public final void onStart() {
        // Resumes the continuation built in the constructor; if this coroutine is cancelled before
        // the body runs, the body is cancelled too.
        CancellableKt.startCoroutineCancellable(this.continuation, this);
    }

    @Nullable
    @Override
    public Object send(E element, @NotNull Continuation<? super Unit> cont) {
        start();
        Object res = super.send(element, cont);
        // A suspended send passes the suspension marker back unchanged; any other result is
        // normalised to Unit.
        if (res == IntrinsicsKt.getCOROUTINE_SUSPENDED())
            return res;
        else return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public final SelectClause2<E, SendChannel<E>> getOnSend() {
        // Returning this object as its own onSend clause sends select registration through
        // registerSelectClause2 below, which starts the actor first.
        return (SelectClause2<E, SendChannel<E>>) (SelectClause2) this;
    }

    @Override
    public <R> void registerSelectClause2(@NotNull SelectInstance<? super R> select, E param, @NotNull Function2<? super SendChannel<? super E>, ? super Continuation<? super R>, ?> block) {
        start();
        super.getOnSend().registerSelectClause2(select, param, block);
    }
}

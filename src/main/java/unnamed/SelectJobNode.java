/*
 * Completion handler that ties a job to a select clause. When the job completes, invoke tries to
 * claim the select instance, and only if trySelect wins does it hand the instance and block to the
 * job's selectAwaitCompletion; a lost race leaves the select untouched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.selects.SelectInstance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectJobNode<T, R> extends JobNode {
    @NotNull
    public final SelectInstance<R> instance;
    @NotNull
    public final Function2<T, Continuation<? super R>, Object> block;

    public SelectJobNode(@NotNull SelectInstance<? super R> instance, @NotNull Function2<? super T, ? super Continuation<? super R>, ? extends Object> block) {
        this.instance = (SelectInstance) instance;
        this.block = (Function2) block;
    }

    @Override
    public final Object invoke(Object object) {
        this.invoke((Throwable) object);
        return Unit.INSTANCE;
    }

    @Override
    public final void invoke(@Nullable Throwable cause) {
        if (this.instance.trySelect()) {
            this.getJob().selectAwaitCompletion$kotlinx_coroutines_core(this.instance, this.block);
        }
    }
}

/*
 * Flow built from a suspending block, which is run with the collector and continuation each time
 * the flow is collected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BlockFlow<T> extends AbstractFlow<T> {
    @NotNull
    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public BlockFlow(@NotNull Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        super();
        this.block = (Function2)block;
    }

    @Override
    @Nullable
    public Object collectSafely(@NotNull FlowCollector<? super T> collector, @NotNull Continuation<? super Unit> continuation) {
        Object result = this.block.invoke(collector, continuation);

        // A suspended block must hand back the COROUTINE_SUSPENDED marker unchanged so the
        // coroutine machinery can resume it later; any finished result is replaced by Unit.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}

/*
 * Job completion handler that makes sure its block runs at most once, however many times or from
 * however many threads it is invoked.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.JobCancellingNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvokeOnceHandler extends JobCancellingNode {

    /**
     * The field updater can only work on a volatile int field with exactly this name; renaming
     * _invoked breaks it at class load.
     */
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked");
    @NotNull
    public final Function1<Throwable, Unit> block;
    @NotNull
    private volatile int _invoked;

    public InvokeOnceHandler(@NotNull Function1<? super Throwable, Unit> block) {
        super();
        this.block = (Function1<Throwable, Unit>) block;
        this._invoked = 0;
    }

    @Override
    public final Object invoke(Object cause) {
        // Bridge for the generic Function1 entry point: it casts the cause and always returns
        // Unit.
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }

    // Runs the block only on the first invocation
    @Override
    public final void invoke(@Nullable Throwable throwable) {
        // The compare-and-set from 0 to 1 lets exactly one concurrent caller win, so the block
        // sees only the first cause.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.block.invoke(throwable);
        }
    }
}

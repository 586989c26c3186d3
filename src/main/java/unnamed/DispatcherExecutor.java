/*
 * Runs each submitted Runnable by handing it to a coroutine dispatcher with an empty coroutine
 * context.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmField;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

/** An adapter from {@link CoroutineDispatcher} into {@link Executor}. */
public final
class DispatcherExecutor implements Executor {

    @JvmField
    @NotNull
    public final CoroutineDispatcher dispatcher;

    public DispatcherExecutor(@NotNull CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(@NotNull Runnable runnable) {
        // Threading, ordering and rejection are left entirely to the dispatcher.
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, runnable);
    }

    @NotNull
    @Override
    public String toString() {
        // Returns the dispatcher's description, so this executor prints as that dispatcher.
        return dispatcher.toString();
    }

}

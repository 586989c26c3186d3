/*
 * Holds a coroutine context with two parallel arrays of the given size, one for thread context
 * elements and one for values, plus a position index that starts at 0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;

import kotlinx.coroutines.ThreadContextElement;

import org.jetbrains.annotations.NotNull;

public final class ThreadState
{
    @NotNull
    @JvmField
    public final CoroutineContext context;
    public int position;
    @NotNull
    public final ThreadContextElement<Object>[] elements;
    @NotNull
    public final Object[] values;

    public ThreadState(@NotNull CoroutineContext context, int size)
    {
        this.context = context;
        this.values = new Object[size];
        this.elements = new ThreadContextElement[size];
    }

}

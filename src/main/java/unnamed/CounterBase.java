/*
 * Adds a second atomic long counter, starting at zero, on top of CounterHolder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class CounterBase extends CounterHolder {
    public final AtomicLong counter2 = new AtomicLong();
}

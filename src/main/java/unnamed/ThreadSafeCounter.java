/*
 * Holds one AtomicInteger that threads can update without extra locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class ThreadSafeCounter {
    public final AtomicInteger counter = new AtomicInteger();
}

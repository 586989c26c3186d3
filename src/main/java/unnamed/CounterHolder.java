/*
 * Holds a single AtomicInteger, starting at zero, that several threads can update atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class CounterHolder {
  public final AtomicInteger counter = new AtomicInteger();
}

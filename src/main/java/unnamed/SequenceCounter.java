/*
 * Holds one volatile long, starting at zero; single reads and writes of it are atomic.
 */
package unnamed;

public final class SequenceCounter {
    public volatile long sequenceNumber = 0;
}

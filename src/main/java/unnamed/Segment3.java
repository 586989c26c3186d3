package unnamed;

/**
 * A segment of a buffer.
 *
 * <p>Each segment in a buffer is a doubly-linked list node referencing the following and
 * preceding segments in the buffer.
 */
public final class Segment3 {

    /** The segment logically preceding this one. */
    public Segment3 prev;

    /** The segment logically following this one. */
    public Segment3 next;

    /** The byte array holding the data. */
    public final byte[] data;

    /** The next byte of application data byte to read in this segment. */
    public int pos;

    /** The first byte of available data ready to be written to. */
    public int limit;

    /**
     * When true, other segments share this segment's data array.
     */
    public boolean shared;

    /** When true, this segment owns its data array. */
    public boolean owner;

    /**
     * Creates an 8192-byte segment that owns its array and does not share it.
     */
    public Segment3() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Wraps an existing array in place. This segment is never the owner and is always marked
     * shared.
     */
    public Segment3(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.owner = false;
        this.shared = true;
    }

    /**
     * Removes this segment from its list and returns its successor, or null if it was the only one.
     */
    public Segment3 pop() {
        // In a one-node circular list, next points back to this node, so null is returned instead
        // of the removed node.
        Segment3 result = next != this ? next : null;
        if (prev != null) {
            prev.next = next;
        }
        if (next != null) {
            next.prev = prev;
        }
        // Clears both links so the detached segment no longer references the list.
        next = null;
        prev = null;
        return result;
    }

}

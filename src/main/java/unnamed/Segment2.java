/*
 * Fixed-size byte node of a circular doubly linked list: readable bytes lie in data between pos
 * and limit, push and pop link and unlink nodes, and the owner and shared flags decide whether
 * writeTo may append to or compact an array.
 */
package unnamed;

import javax.annotation.Nullable;

public final class Segment2 {
    public final byte[] data;

    /**
     * Index one past the last readable byte; appended bytes start here.
     */
    public int limit;

    /**
     * Only an owning segment may have bytes appended to its array.
     */
    public boolean owner;

    public int pos;

    public Segment2 prev;
    public Segment2 next;
    /**
     * Set once another segment views the same array, so bytes already there must not move.
     */
    public boolean shared;

    public Segment2() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public Segment2(final byte[] data, final int pos, final int limit, final boolean shared, final boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    @Nullable
    public final Segment2 pop() {
        // A segment linked only to itself yields null, because removing it empties the list.
        final Segment2 segment2 = this.next == this ? null : this.next;
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return segment2;
    }

    /**
     * Moves byteCount bytes from this segment's read position to the end of the target, advancing
     * both indices.
     */
    public final void writeTo(final Segment2 segment2, final int byteCount) {
        if (segment2.owner) {
            if (segment2.limit + byteCount > 8192) {
                // Compacting would shift bytes that a sharing segment still reads, so a shared
                // target cannot make room.
                if (segment2.shared) {
                    throw new IllegalArgumentException();
                }
                // E.g. pos 1000, limit 8000, byteCount 500: 8500 overflows but 7500 live bytes
                // fit, so compaction sets limit to 7000 and the write ends at 7500.
                if ((segment2.limit + byteCount) - segment2.pos > 8192) {
                    throw new IllegalArgumentException();
                }
                // Compact the target's bytes to the front to make room
                final byte[] bArr = segment2.data;
                final int pos = segment2.pos;
                System.arraycopy(bArr, pos, bArr, 0, segment2.limit - pos);
                segment2.limit -= segment2.pos;
                segment2.pos = 0;
            }
            System.arraycopy(this.data, this.pos, segment2.data, segment2.limit, byteCount);
            segment2.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        throw new IllegalArgumentException();
    }

    public final Segment2 share() {
        this.shared = true;
        // The copy neither owns nor may append to the array, and both segments now count as
        // shared.
        return new Segment2(this.data, this.pos, this.limit, true, false);
    }

    public final Segment2 push(final Segment2 segment2) {
        // Inserts the given segment right after this one and returns it.
        segment2.prev = this;
        segment2.next = this.next;
        this.next.prev = segment2;
        this.next = segment2;
        return segment2;
    }
}

/*
 * Static pool of at most 8 free Segment2 objects (64 KiB counted as 8192 bytes each), kept as a
 * singly linked stack under the class lock. recycle pushes a segment and take pops one or
 * allocates a new one. Two unrelated helpers sit alongside: a debug log line and a chooser for a
 * coroutine job's cancellation cause.
 */
package unnamed;

import android.util.Log;

import com.applovin.impl.sdk.utils.n;

import javax.annotation.Nullable;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobCancellationException;

public final class SegmentPool {
    public static void logDummyInteger(n settingsInteractor) {
        Log.d("Java8FeatureTest",
                StringUtil2.newBuilder("Java 8 Default method feature test getDummyInteger(): ")
                        .append(settingsInteractor.a()).toString());
    }

    /**
     * The maximum number of bytes to pool.
     */
    static final long MAX_SIZE = 64 * 1024; // 64 KiB.

    /**
     * Singly-linked list of segments.
     */
    @Nullable public static Segment2 next;

    /**
     * Total bytes in this pool.
     */
    public static long byteCount;

    public static void recycle(Segment2 segment) {
        // Only detached segments are accepted; any link throws IllegalArgumentException.
        if (segment.next != null || segment.prev != null) throw new IllegalArgumentException();
        if (segment.shared) return; // This segment cannot be recycled.
        synchronized (SegmentPool.class) {
            // Each pooled segment counts as 8192 bytes.
            long newByteCount = byteCount + 8192L;
            // Example: with 8 pooled, byteCount is 65536, and adding 8192 gives 73728, so the
            // segment is dropped.
            if (newByteCount > MAX_SIZE) return; // Pool is full.
            byteCount = newByteCount;
            segment.next = next;
            // Resetting pos and limit makes a taken segment start empty.
            segment.limit = 0;
            segment.pos = 0;
            next = segment;
        }
    }

    public static Segment2 take() {
        synchronized (SegmentPool.class) {
            if (next != null) {
                Segment2 result = next;
                next = result.next;
                // Unlinked so the caller gets a detached segment, which is what recycle later
                // requires.
                result.next = null;
                byteCount -= 8192L;
                return result;
            }
        }
        // Allocation happens outside the lock.
        return new Segment2(); // Pool is empty.
    }

    /**
     * Returns the given throwable when present, otherwise a new JobCancellationException naming
     * the job.
     */
    public static final Throwable cancellationOrError(Throwable th, Job job) {
        if (th != null) {
            return th;
        }
        return new JobCancellationException("Job was cancelled", null, job);
    }
}

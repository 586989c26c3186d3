/*
 * One segment in the coroutine semaphore's linked list of waiters. It holds an atomic slot array
 * whose length, like getMaxSlots, is read from SemaphoreKt.f, and is linked to its predecessor
 * through the Segment base class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.sync.SemaphoreKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
   @NotNull
   public AtomicReferenceArray slots;

   @Override
   public final int getMaxSlots() {
      return SemaphoreKt.f;
   }

   @Override
   @NotNull
   public final String toString() {
      // Prints the segment id and hash code, which tell apart segments that share an id.
      StringBuilder builder = new StringBuilder("SemaphoreSegment[id=");
      builder = builder.append(this.getId()).append(", hashCode=");
      builder = builder.append(this.hashCode()).append(']');
      return builder.toString();
   }

   public SemaphoreSegment(long id, @Nullable SemaphoreSegment prev, int pointers) {
      super(id, prev, pointers);
      // Uses the same static value as getMaxSlots, so the array length matches the reported slot
      // count.
      this.slots = new AtomicReferenceArray(SemaphoreKt.f);
   }
}

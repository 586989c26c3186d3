/*
 * Cleans up after a cancelled semaphore acquirer that waits in a segment slot. It writes the
 * SemaphoreKt.e symbol into that slot of the segment's acquirers array, then calls onSlotCleaned
 * on the segment. The segment and index are fixed at construction and identify exactly one slot.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.SemaphoreKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelSemaphoreHandler extends CancelHandler {

	@NotNull
	public final SemaphoreSegment semaphore;
	public final int segmentIndex;


	/**
	 * Construct new handler to clean semaphore request slot.
	 */
	public CancelSemaphoreHandler(@NotNull SemaphoreSegment semaphore, int segmentIndex) {
		this.semaphore = semaphore;
		this.segmentIndex = segmentIndex;
	}


	@Override
	public final void invoke(@Nullable Throwable cause) {
		Symbol tmp = SemaphoreKt.e;
		// mark the slot and release it
		semaphore.acquirers.set(segmentIndex, tmp);
		// Runs only after the slot write, so the segment sees the slot already marked.
		semaphore.onSlotCleaned();
	}

	@Override
	public final Object invoke(Object cause) {
		// Bridge for callers that see the handler as a one-argument function. The cause is cast
		// and Unit is returned.
		invoke((Throwable) cause);
		return Unit.INSTANCE;
	}

	@Override
	@NotNull
	public final String toString() {
		return "CancelSemaphoreAcquisitionHandler[" + semaphore + ", " + segmentIndex + ']';
	}
}

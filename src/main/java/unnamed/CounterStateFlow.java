package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;

public final class CounterStateFlow extends SharedFlowImpl<Integer> implements StateFlow<Integer> {

	/**
	 * Construct new counter flow with given initial value.
	 */
	public CounterStateFlow(int initialValue) {
		// A replay of 1 holds the current value. DROP_OLDEST means tryEmit does not fail for lack
		// of buffer space.
		super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
		// counter should has inner replay buffer = 1, aka state
		tryEmit(initialValue); // initial value
	}


	@Override
	public Object collect(FlowCollector collector, Continuation continuation) {
		return super.collect(collector, continuation);
	}

	@Override
	public Integer getValue() {
		// lock
		synchronized (this) {
			return ((Number) getLastReplayedLocked()).intValue();
		}
	}

	public boolean increment(int count) {
		// lock
		synchronized (this) {
			int v = ((Number) getLastReplayedLocked()).intValue();
			// Read and emit happen under one lock so concurrent increments are not lost. There is
			// no overflow check: MAX_VALUE + 1 wraps to MIN_VALUE.
			return tryEmit(v + count);
		}
	}


}

/*
 * Okio Timeout that temporarily tightens another timeout. saveFrom records the other timeout's
 * duration and deadline, then sets it to the stricter of each, and restoreTo writes the recorded
 * values back. restoreTo uses the delegate stored by saveFrom, so saveFrom must run first.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okio.Timeout;

public final class SavedTimeout extends Timeout {
    public Timeout delegate;
    public boolean hasSavedDeadline;
    public long savedDeadlineNanos;
    public long savedTimeoutNanos;

    public final void restoreTo() {
        delegate.timeout(savedTimeoutNanos, TimeUnit.NANOSECONDS);
        if (hasSavedDeadline) {
            delegate.deadlineNanoTime(savedDeadlineNanos);
        } else {
            delegate.clearDeadline();
        }
    }

    public final void saveFrom(Timeout delegate) {
        this.delegate = delegate;
        hasSavedDeadline = delegate.hasDeadline();
        // -1 only fills the field; restoreTo decides by hasSavedDeadline.
        savedDeadlineNanos = hasSavedDeadline ? delegate.deadlineNanoTime() : -1L;
        savedTimeoutNanos = delegate.timeoutNanos();

        long timeoutNanos = timeoutNanos();
        long otherTimeoutNanos = savedTimeoutNanos;

        // Treat 0 as "the largest value" and keep the smaller timeout.
        if (otherTimeoutNanos == 0L) {
            otherTimeoutNanos = timeoutNanos;
        } else if (timeoutNanos != 0L && otherTimeoutNanos >= timeoutNanos) {
            otherTimeoutNanos = timeoutNanos;
        }

        delegate.timeout(otherTimeoutNanos, TimeUnit.NANOSECONDS);
        // With both deadlines the earlier one wins. With only the saved one, the delegate keeps it
        // untouched.
        if (hasSavedDeadline && hasDeadline()) {
            delegate.deadlineNanoTime(Math.min(deadlineNanoTime(), savedDeadlineNanos));
        } else if (hasDeadline()) {
            delegate.deadlineNanoTime(deadlineNanoTime());
        }
    }
}

/*
 * Delivers one stored result to a Consumer when run; AsyncResultRunnable posts it to move a value
 * onto a Handler's thread.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class ConsumeResultRunnable implements Runnable {
    public final Consumer consumer;
    public final Object result;

    public ConsumeResultRunnable(Consumer consumer, Object result) {
        this.consumer = consumer;
        this.result = result;
    }

    @Override
    public final void run() {
        consumer.accept(result);
    }
}

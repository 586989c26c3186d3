/*
 * Runs submitted tasks one at a time, in submission order, on the wrapped executor. Each task is
 * wrapped so that when it ends, even by throwing, it schedules the next one. The field active
 * holds the running wrapper and is null when the executor is idle.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
	public Runnable active;
	public final Executor executor;
	public final ArrayDeque<Runnable> tasks = new ArrayDeque();

	public SerialExecutor(@NonNull Executor executor) {
		this.executor = executor;
	}

	public final synchronized void scheduleNext() {
		Runnable next = this.tasks.poll();
		this.active = next;
		if (next != null) {
			this.executor.execute(next);
		}
	}

	@Override
	public final synchronized void execute(final Runnable command) {
		this.tasks.offer(new Runnable() {
			@Override
			public final void run() {
				try {
					command.run();
				} finally {
					SerialExecutor.this.scheduleNext();
				}
			}
		});
		// A new chain starts only when idle. Otherwise the running task's finally block picks this
		// task up.
		if (this.active == null) {
			scheduleNext();
		}
	}
}

/*
 * Disposal handle that removes one Runnable previously posted to a HandlerContext's handler.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerContextDisposable implements DisposableHandle {
  public final HandlerContext context;
  public final Runnable task;

  public HandlerContextDisposable(HandlerContext context, Runnable task) {
    this.context = context;
    this.task = task;
  }

  @Override
  public final void dispose() {
    HandlerContext context = this.context;
    Runnable task = this.task;
    // Removes only pending posts of this exact Runnable; a run already in progress is not stopped.
    context.handler.removeCallbacks(task);
  }
}

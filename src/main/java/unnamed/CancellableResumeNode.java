/*
 * A job completion handler that resumes a waiting cancellable continuation with the job's outcome.
 * If the job ended exceptionally, the continuation gets a failed result carrying the stored cause.
 * Otherwise it gets the unboxed completion value.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupportKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancellableResumeNode<T> extends JobNode {
  @NotNull
  public final CancellableContinuationImpl<T> continuation;
  public CancellableResumeNode(@NotNull CancellableContinuationImpl<? super T> previous) {
    this.continuation = (CancellableContinuationImpl<T>) previous;
  }
  @Override
  public final Object invoke(Object cause) {
    invoke((Throwable)cause);
    return Unit.INSTANCE;
  }
  @Override
  public final void invoke(@Nullable Throwable cause) {
    // The cause argument is not used here; the outcome is read from the job's own recorded state
    // instead.
    Object state = getJob().getState$kotlinx_coroutines_core();
    if (state instanceof CompletedExceptionally) {
      Continuation continuation = this.continuation;
      Object failure = Result.constructor_impl(ResultKt.createFailure(((CompletedExceptionally)state).cause));
      continuation.resumeWith(failure);
    } else {
      Continuation continuation = this.continuation;
      // unboxState turns the job's internal state into the plain completion value before it is
      // wrapped as a successful result.
      Object success = Result.constructor_impl(JobSupportKt.unboxState(state));
      continuation.resumeWith(success);
    }
  }
}

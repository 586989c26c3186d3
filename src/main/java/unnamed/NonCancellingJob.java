/*
 * Job whose childCancelled always returns false, so a failing child does not cancel it; the
 * optional parent goes to JobImpl.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NonCancellingJob extends JobImpl {
    @Override
    public boolean childCancelled(@NotNull Throwable th) {
        return false;
    }

    public NonCancellingJob(@Nullable Job job) {
        super(job);
    }
}

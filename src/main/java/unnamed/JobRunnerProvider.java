/*
 * A ServiceLocator factory that builds an ExecutorJobRunner from services looked up in the same
 * locator: the JobCreator, the job executor taken from Executors, a new thread-priority helper,
 * and the NetworkProvider for the locator's context. Each create call constructs a new runner.
 */
package unnamed;

import com.vungle.warren.tasks.JobCreator;
import com.vungle.warren.tasks.utility.JobRunnerThreadPriorityHelper;
import com.vungle.warren.utility.Executors;
import com.vungle.warren.utility.NetworkProvider;

public final class JobRunnerProvider extends ServiceLocator.ServiceFactory {
   public final ServiceLocator container;

   @Override
   public final Object create() {
      return new ExecutorJobRunner(this.container.getService(JobCreator.class), this.container.getService(Executors.class).getJobExecutor(), new JobRunnerThreadPriorityHelper(), NetworkProvider.getInstance(this.container.context));
   }

   public JobRunnerProvider(ServiceLocator container) {
      super();
      this.container = container;
   }
}

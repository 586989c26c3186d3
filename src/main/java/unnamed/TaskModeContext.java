/*
 * A coroutine scheduler task context that reports the task mode fixed at construction. afterTask
 * does nothing, so finishing a task needs no cleanup.
 */
package unnamed;

import kotlinx.coroutines.scheduling.TaskContext;

public final class TaskModeContext implements TaskContext {
    public final int taskMode;

    public TaskModeContext(int taskMode) {
        this.taskMode = taskMode;
    }

    @Override
    public final void afterTask() {
    }

    @Override
    public final int getTaskMode() {
        return taskMode;
    }
}

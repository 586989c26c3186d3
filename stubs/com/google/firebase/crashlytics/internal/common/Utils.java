// Stand-in for Firebase Crashlytics internals: the obfuscated task helpers that project files name.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;

public final class Utils {
    private Utils() {
    }

    // Hands the finished task's outcome on to the source.
    public static Object b(TaskCompletionSource source, Task task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }

    // Lets the waiter go once the task has finished.
    public static Object c(CountDownLatch latch, Task task) {
        latch.countDown();
        return null;
    }
}

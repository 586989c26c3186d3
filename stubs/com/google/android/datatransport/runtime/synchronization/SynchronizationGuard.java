// Stand-in for Firebase data transport (transport-runtime, only its internals are named): the critical-section type that project files implement.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}

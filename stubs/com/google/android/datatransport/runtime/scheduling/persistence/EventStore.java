// Stand-in for Firebase data transport (transport-runtime): an event store that project files name.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    int cleanUp();
}

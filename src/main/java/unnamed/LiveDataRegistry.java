/*
 * Holds a Room database reference together with a set of LiveData instances.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class LiveDataRegistry {
    public final RoomDatabase database;

    /**
     * The set is backed by identity, so two LiveData objects that are equal by equals are still
     * kept as separate entries.
     */
    @VisibleForTesting
    public final Set<LiveData> observers = Collections.newSetFromMap(new IdentityHashMap<>());

    public LiveDataRegistry(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }
}

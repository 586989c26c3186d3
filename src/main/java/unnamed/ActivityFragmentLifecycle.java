/*
 * Keeps a set of lifecycle listeners in step with start, stop and destroy events. onStart, onStop
 * and onDestroy each record the new state and then forward the event to every registered listener.
 * addListener replays the current state to a newly added listener, so it never has to wait for the
 * next event. The started and destroyed flags are the state these calls share.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActivityFragmentLifecycle implements Lifecycle {
    /**
     * The set is backed by a WeakHashMap, so a listener that nothing else references can be
     * garbage-collected without ever calling removeListener.
     */
    public final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap<>());
    public boolean destroyed;
    public boolean started;

    public final void onDestroy() {
        this.destroyed = true;
        // Iterating over a copy lets a listener add or remove listeners from inside its callback
        // without a ConcurrentModificationException on the live set.
        for (LifecycleListener onDestroy : Util.getSnapshot(this.listeners)) {
            onDestroy.onDestroy();
        }
    }

    @Override
    public final void addListener(@NonNull LifecycleListener listener) {
        this.listeners.add(listener);
        // Destroyed wins over started, because onDestroy never clears started: a listener added
        // after start and then destroy gets only onDestroy.
        if (this.destroyed) {
            listener.onDestroy();
        } else if (this.started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    public final void onStart() {
        this.started = true;
        for (LifecycleListener onStart : Util.getSnapshot(this.listeners)) {
            onStart.onStart();
        }
    }

    public final void onStop() {
        this.started = false;
        for (LifecycleListener onStop : Util.getSnapshot(this.listeners)) {
            onStop.onStop();
        }
    }

    @Override
    public final void removeListener(@NonNull LifecycleListener listener) {
        this.listeners.remove(listener);
    }
}

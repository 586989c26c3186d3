/*
 * A Glide connectivity monitor whose three lifecycle callbacks all do nothing, so it never
 * registers for or reports network changes.
 */
package unnamed;

import com.bumptech.glide.manager.ConnectivityMonitor;

public final class NoOpConnectivityMonitor implements ConnectivityMonitor {
    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onDestroy() {
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onStart() {
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onStop() {
    }
}

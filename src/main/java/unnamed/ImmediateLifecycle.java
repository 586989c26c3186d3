/*
 * A Glide Lifecycle that counts as started from the outset: each added listener gets onStart at
 * once, and removal does nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

public final class ImmediateLifecycle implements Lifecycle {

  @Override
  public final void addListener(
      @NonNull LifecycleListener listener) {
    listener.onStart();
  }

  @Override
  public final void removeListener(
      @NonNull LifecycleListener listener) {

  }

}

// Stand-in for the old support library (com.android.support, not served) as SlidingUpPanel 3.4.0 calls it: hands on to androidx.core.view.VelocityTrackerCompat.
package android.support.v4.view;

import android.view.VelocityTracker;

public final class VelocityTrackerCompat {
    private VelocityTrackerCompat() {
    }

    public static float getXVelocity(VelocityTracker tracker, int pointerId) {
        return androidx.core.view.VelocityTrackerCompat.getXVelocity(tracker, pointerId);
    }

    public static float getYVelocity(VelocityTracker tracker, int pointerId) {
        return androidx.core.view.VelocityTrackerCompat.getYVelocity(tracker, pointerId);
    }
}

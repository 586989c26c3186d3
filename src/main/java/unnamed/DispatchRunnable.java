/*
 * Runnable that holds three objects and a type code, and casts them according to the type when
 * run. Type 0 wraps a GNSS status as GnssStatusCompat and calls onSatelliteStatusChanged on field
 * a of the LocationManagerCompat.m object, but only while that object's field b is the stored
 * executor. Type 1, and every other type, passes the three objects to static methods of two a_2
 * classes.
 */
package unnamed;

import android.location.GnssStatus;

import androidx.core.location.GnssStatusCompat;
import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object listener;
    public final Object executor;
    public final Object payload;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                LocationManagerCompat.m transport = (LocationManagerCompat.m) this.listener;
                Executor executor = (Executor) this.executor;
                GnssStatus gnssStatus = (GnssStatus) this.payload;
                // Identity check: when field b refers to any other object, the status is dropped.
                if (transport.b == executor) {
                    transport.a.onSatelliteStatusChanged(GnssStatusCompat.wrap(gnssStatus));
                    return;
                }
                return;
            case 1:
                com.applovin.exoplayer2.b.g.a_2.f((com.applovin.exoplayer2.b.g.a_2) this.listener,
                        (com.applovin.exoplayer2.v) this.executor, (com.applovin.exoplayer2.c.h) this.payload);
                return;
            default:
                com.applovin.exoplayer2.d.g.a_2.a((com.applovin.exoplayer2.d.g.a_2) this.listener,
                        (com.applovin.exoplayer2.d.g) this.executor, (Exception) this.payload);
                return;
        }
    }

    /**
     * Arguments arrive as listener, executor, payload, then the type code, which differs from the
     * field order.
     */
    public DispatchRunnable(Object listener, Object executor, Object payload, int i) {
        this.type = i;
        this.listener = listener;
        this.executor = executor;
        this.payload = payload;
    }
}

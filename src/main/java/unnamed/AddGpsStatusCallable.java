/*
 * Wraps a single LocationManager.addGpsStatusListener call in a Callable, so it can be handed to
 * an executor and its result read back.
 */
package unnamed;

import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Callable;

public final class AddGpsStatusCallable implements Callable {
    public final LocationManager locationManager;
    public final LocationManagerCompat.i listener;

    public AddGpsStatusCallable(LocationManager locationManager, LocationManagerCompat.i listener) {
        this.locationManager = locationManager;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        // The boolean result from the platform is boxed, because Callable.call must return an
        // Object.
        return Boolean.valueOf(locationManager.addGpsStatusListener(listener));
    }
}

/*
 * Static dispatch helpers for a LocationListenerCompat: only location lists are forwarded, while
 * the GPS status, provider and status methods have empty bodies and do nothing.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.List;

public final class LocationListenerDispatch {
  public static void dispatchLocations(LocationListenerCompat listener, @NonNull List<Location> locations) {
    int size = locations.size();

    // Delivers each location in list order with one onLocationChanged call each; an empty list
    // produces no calls.
    for (int i = 0; i < size; i++) {
      listener.onLocationChanged(locations.get(i));
    }
  }

  public static void dispatchGpsStatus(LocationListenerCompat listener, int event) {}

  public static void dispatchProviderEnabled(LocationListenerCompat listener, @NonNull String provider) {}

  public static void dispatchProviderDisabled(LocationListenerCompat listener, @NonNull String provider) {}

  public static void dispatchStatusChanged(
      LocationListenerCompat listener, @NonNull String provider, int status, @Nullable Bundle extras) {}
}

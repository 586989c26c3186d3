/*
 * Reads a cached country code and time zone from Hawk storage, and starts a background thread only
 * when seven days have passed since the timestamp stored under "ll_requested_new".
 */
package app.setting.locale;

import com.orhanobut.hawk.Hawk;

import unnamed.DelayedActionRunnable;

public class LocationHelper implements ILocation {

    public static final ILocation INSTANCE = new LocationHelper();

    @Override
    public boolean request() {
        long time = Hawk.get("ll_requested_new", 0L);
        long current = System.currentTimeMillis();
        long remaining = current - time;

        long secondsPerDay = 86400000;
        // 86400000 ms is one day, so within seven days of the stored time this returns false; a
        // missing time reads as 0 and always passes.
        if (remaining < secondsPerDay * 7) {
            return false;
        }

        Thread thread = new Thread(new DelayedActionRunnable(this, 4));

        thread.start();

        return true;
    }

    @Override
    public String getCountryCode() {
        return Hawk.get("k_lc_country_code", "US");
    }

    @Override
    public String getTimeZone() {
        // With nothing stored, the default "Asia" makes isAsia() return true.
        return Hawk.get("k_time_zone", "Asia");
    }

    @Override
    public boolean isAsia() {
        if (getTimeZone().toLowerCase().contains("asia")) {
            return true;
        }

        return false;
    }
}

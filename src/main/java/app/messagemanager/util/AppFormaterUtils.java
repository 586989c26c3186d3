package app.messagemanager.util;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AppFormaterUtils {

    /**
     * Hours, minutes and seconds of a time in milliseconds, two digits each: 3723000 gives
     * {"01", "02", "03"}. A negative time counts as 0.
     */
    public static String[] formatCountdownTime(long millis) {
        if (millis < 0) millis = 0;
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        return new String[]{
                String.format(Locale.US, "%02d", hours),
                String.format(Locale.US, "%02d", minutes),
                String.format(Locale.US, "%02d", seconds)};
    }
}

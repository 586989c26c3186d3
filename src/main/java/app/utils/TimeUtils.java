/*
 * Turns millisecond timestamps into date text, durations into clock-style text and timestamps into
 * whole day counts, using the default locale and time zone for dates.
 */
package app.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class TimeUtils {
    @NotNull
    public static String formatDate(long millisSeconds) {
        // The month appears as a short name here and as a number in formatDateTime.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MMM/yyyy - HH:mm");
        return simpleDateFormat.format(new Date(millisSeconds));
    }
    public static String formatDateTime(long millisSeconds) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm - dd/MM/yyyy");
        return simpleDateFormat.format(new Date(millisSeconds));
    }
    @SuppressLint("DefaultLocale")
    public static String formatDuration(long mSeconds){
        long hours = TimeUnit.MILLISECONDS.toHours(mSeconds);
        // Hours are shown only when nonzero, and minutes and seconds are remainders: 3725000 ms
        // gives "01:02:05", and 65000 ms gives "01:05".
        if (hours == 0) return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(mSeconds) - TimeUnit.HOURS.toMinutes(hours),
                TimeUnit.MILLISECONDS.toSeconds(mSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mSeconds)));
        else return String.format("%02d:%02d:%02d", hours,
                TimeUnit.MILLISECONDS.toMinutes(mSeconds) - TimeUnit.HOURS.toMinutes(hours),
                TimeUnit.MILLISECONDS.toSeconds(mSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mSeconds)));
    }
    public static long millisecsToDay(long millisSeconds) {
        // Truncates to whole days since the epoch in UTC, not local time, so two times on one
        // local date can get different day numbers.
        return TimeUnit.MILLISECONDS.toDays(millisSeconds);
    }
}

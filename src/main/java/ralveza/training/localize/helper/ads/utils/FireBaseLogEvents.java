package ralveza.training.localize.helper.ads.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Holds one FirebaseAnalytics handle; callers are expected to call init once, then reach it
 * through getInstance.
 */
public class FireBaseLogEvents {
    public static FireBaseLogEvents instance;
    public final FirebaseAnalytics analytics;


    public FireBaseLogEvents(Context context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * get instance.
     */
    public static FireBaseLogEvents getInstance() {
        // Throws NullPointerException with this message until init has run at least once.
        Objects.requireNonNull(instance, "Please init AppLogEvent on App Application!");
        return instance;
    }

    /**
     * init the shared instance once.
     *
     * @param context param.
     */
    public static void init(Context context) {
        // Only the first call creates the instance; contexts passed to later calls are ignored.
        if (instance == null) {
            instance = new FireBaseLogEvents(context);
        }
    }

    /**
     * log event to firebase.
     *
     * @param eventName name.
     * @param data      event parameters, may be null.
     */
    public void log(@NonNull @Size(min = 1L, max = 32L) String eventName, Bundle data) {
        // A null bundle logs the event with no parameters.
        if (data != null) {
            this.analytics.logEvent(eventName, data);
        } else {
            this.analytics.logEvent(eventName, null);
        }
    }

    /**
     * log event to firebase with the current time.
     *
     * @param eventName name.
     */
    public void log(@NonNull @Size(min = 1L, max = 32L) String eventName) {
        Bundle bundle = new Bundle();
        // One timestamp feeds both parameters so the numeric and text forms always agree.
        long currentTimeMillis = System.currentTimeMillis();
        bundle.putLong("time_long", currentTimeMillis);
        // 24-hour time first, then day-month-year, formatted with the device's default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault());
        bundle.putString("time_string", simpleDateFormat.format(new Date(currentTimeMillis)));
        this.analytics.logEvent(eventName, bundle);
    }

    /**
     * log event to firebase.
     *
     * @param eventName name.
     * @param text      info.
     */
    public void log(@NonNull @Size(min = 1L, max = 32L) String eventName, @NonNull String text) {
        Bundle bundle = new Bundle();
        bundle.putString("message", text);
        this.analytics.logEvent(eventName, bundle);
    }

    /**
     * set screen firebase.
     *
     * @param activity current activity.
     * @param name     screen name.
     */
    public void setCurrentScreen(Activity activity, String name) {
        analytics.setCurrentScreen(activity, name, null);
    }
}

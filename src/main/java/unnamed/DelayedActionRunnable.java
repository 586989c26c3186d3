package unnamed;

import android.text.TextUtils;

import app.file_browser.FileBrowserActivity;

import com.orhanobut.hawk.Hawk;

import java.util.Locale;
import java.util.TimeZone;

/**
 * One Runnable serves several unrelated tasks. The type selects the task, and the target must be
 * of the class that task casts to.
 */
public final class DelayedActionRunnable implements Runnable {
    public final Object target;
    public final int type;

    public DelayedActionRunnable(final Object target, final int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 3:
                // A job finished in the background: the same rate prompt as after a job in the
                // foreground.
                new ShowRateRunnable((FileBrowserActivity) this.target, 2).run();
                break;
            case 4: {
                // Country and time zone as the device gives them; the request time starts the next
                // 7-day window of LocationHelper.request.
                String country = Locale.getDefault().getCountry();
                if (!TextUtils.isEmpty(country)) {
                    Hawk.put("k_lc_country_code", country);
                }
                Hawk.put("k_time_zone", TimeZone.getDefault().getID());
                Hawk.put("ll_requested_new", System.currentTimeMillis());
                break;
            }
        }
    }
}

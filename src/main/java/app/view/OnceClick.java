package app.view;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores a second click arriving within 600 ms of the last handled one,
 * so a double tap runs the action once.
 */
public abstract class OnceClick implements View.OnClickListener {
    public static final long MIN_CLICK_INTERVAL = 600;
    public long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}

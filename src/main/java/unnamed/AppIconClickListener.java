package unnamed;

import android.view.View;

import app.activity.AboutActivity;
import app.utils.AppPreference;

/**
 * Taps on the app icon of the About screen are counted; from the tenth on, the registration id is
 * shown, and a tap on it copies it.
 */
public final class AppIconClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    public final AppPreference preference;

    public AppIconClickListener(AboutActivity activity, AppPreference preference) {
        this.activity = activity;
        this.preference = preference;
    }

    @Override
    public void onClick(View view) {
        activity.counter++;
        if (activity.counter < 10) {
            return;
        }
        activity.binding.tvRegId.setText(preference.getRegId());
        activity.binding.tvRegId.setVisibility(View.VISIBLE);
        activity.binding.tvRegId.setOnClickListener(new ClickDispatcher(activity, preference, 0));
    }
}

/*
 * Back-press handler for the intro screen, enabled from the moment it is constructed.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.ralveza.intro.intro.IntroActivity;

public final class IntroBackCallback extends OnBackPressedCallback {
	public final IntroActivity activity;

	public IntroBackCallback(IntroActivity activity) {
		super(true);
		this.activity = activity;
	}

	@Override /* androidx.activity.OnBackPressedCallback */
	public final void handleOnBackPressed() {
		// Unless the intro was opened from settings, the target screen, when one is set, starts
		// before the intro finishes. The intro finishes in every case.
		if (!activity.fromSettings && activity.targetClass != null) {
			activity.startActivity(new Intent(activity, activity.targetClass));
		}

		this.activity.finish();
	}
}

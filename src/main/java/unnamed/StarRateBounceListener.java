package unnamed;

import android.view.View;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;

import rate.StarRateView;

public final class StarRateBounceListener implements AnimationListener.Stop {

	private final StarRateView starRateView;
	private final View view;
	private final boolean animate;

	public StarRateBounceListener(StarRateView starRateView, View view, boolean animate) {
		this.starRateView = starRateView;
		this.view = view;
		this.animate = animate;
	}

	@Override
	public final void onStop() {
		// When animate is false, the stop event does nothing.
		if (animate) {
			try {
				// Plays one more bounce over 1000 ms, then hands off to
				// PresenterCallbacks.onStop. Animation errors are logged, not thrown.
				ViewAnimator.animate(view).bounce().repeatCount(1).onStop(new PresenterCallbacks(starRateView)).duration(1000L).start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}

/*
 * Lottie value callback that blends between a fixed start and end value by the animation's overall
 * progress, eased by an interpolator. Subclasses supply the blend itself in interpolate.
 */
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public abstract class InterpolatedValueCallback<T> extends LottieValueCallback<T> {
	public final T end;
	public final Interpolator interpolator;
	public final T start;

	public InterpolatedValueCallback(T start, T end) {
		// Linear easing by default, so the blend fraction equals the overall progress.
		this(start, end, new LinearInterpolator());
	}
	public InterpolatedValueCallback(T start, T end, Interpolator interpolator) {
		this.start = start;
		this.end = end;
		this.interpolator = interpolator;
	}

	public abstract T interpolate(T t, T t2, float f);

	@Override
	public T getValue(LottieFrameInfo<T> frameInfo) {
		// Example: with linear easing at progress 0.25, interpolate receives start, end and 0.25.
		return interpolate(this.start, this.end, this.interpolator.getInterpolation(frameInfo.getOverallProgress()));
	}
}

/*
 * Copies each animation frame's value to both scale axes of the toolbar check icon, so the icon
 * grows or shrinks evenly. For example, a value of 0.5 draws it at half size.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import ralveza.training.localize.helper.LocaleHelperActivity;

public final class CheckIconScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final LocaleHelperActivity activity;

    public CheckIconScaleListener(final LocaleHelperActivity activity) {
        this.activity = activity;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast fails.
        this.activity.binding.ivCheckToolbarLanguage.setScaleX(((Float) valueAnimator.getAnimatedValue()).floatValue());
        this.activity.binding.ivCheckToolbarLanguage.setScaleY(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}

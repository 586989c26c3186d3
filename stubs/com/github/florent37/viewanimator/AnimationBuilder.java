// Stand-in for ViewAnimator (com.github.florent37:viewanimator, not served): collects the ObjectAnimators of one view.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    final ViewAnimator viewAnimator;
    final View view;
    final List<Animator> animators = new ArrayList<>();

    AnimationBuilder(ViewAnimator viewAnimator, View view) {
        this.viewAnimator = viewAnimator;
        this.view = view;
    }

    // Swings the view about its bottom centre.
    public AnimationBuilder wave() {
        float x = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / 2f + view.getPaddingLeft();
        float y = view.getHeight() - view.getPaddingBottom();
        view.setPivotX(x);
        view.setPivotY(y);
        animators.add(ObjectAnimator.ofFloat(view, View.ROTATION, 12, -12, 3, -3, 0));
        return this;
    }

    public AnimationBuilder bounce() {
        animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0, 0, -30, 0, -15, 0, 0));
        return this;
    }

    public AnimationBuilder duration(long duration) {
        viewAnimator.duration(duration);
        return this;
    }

    /**
     * Only animators added before this call get the count, so it must come after wave or bounce;
     * the library instead keeps the count and applies it when the animation starts.
     */
    public AnimationBuilder repeatCount(int repeatCount) {
        for (Animator animator : animators) {
            ((ObjectAnimator) animator).setRepeatCount(repeatCount);
        }
        return this;
    }

    public ViewAnimator onStart(AnimationListener.Start startListener) {
        return viewAnimator.onStart(startListener);
    }

    public ViewAnimator onStop(AnimationListener.Stop stopListener) {
        return viewAnimator.onStop(stopListener);
    }
}

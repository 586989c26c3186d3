// Stand-in for ViewAnimator (com.github.florent37:viewanimator, not served): runs the built animations on the real view with ObjectAnimator.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

public class ViewAnimator {
    private static final long DEFAULT_DURATION = 3000;

    private AnimationBuilder builder;
    private long duration = DEFAULT_DURATION;
    private AnimationListener.Start startListener;
    private AnimationListener.Stop stopListener;

    private ViewAnimator() {
    }

    public static AnimationBuilder animate(View view) {
        ViewAnimator viewAnimator = new ViewAnimator();
        viewAnimator.builder = new AnimationBuilder(viewAnimator, view);
        return viewAnimator.builder;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    ViewAnimator onStart(AnimationListener.Start startListener) {
        this.startListener = startListener;
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    /**
     * Only the duration is applied to the set, whereas the library also applies a start delay and
     * interpolator when they are given.
     */
    public ViewAnimator start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(builder.animators);
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) {
                    startListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
        set.start();
        return this;
    }
}

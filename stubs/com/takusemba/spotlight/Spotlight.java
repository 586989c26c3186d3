// Stand-in for Spotlight (com.takusemba.spotlight 2.x, not served): shows the dimmed overlay with a hole at each target over the container (the activity's decor view by default), and ends it.
package com.takusemba.spotlight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class Spotlight {
    private final SpotlightView view;
    private final List<Target> targets;
    private final long duration;
    private final TimeInterpolator interpolator;
    private final ViewGroup container;
    private final OnSpotlightListener listener;
    private int current = -1;

    private Spotlight(SpotlightView view, List<Target> targets, long duration, TimeInterpolator interpolator,
                      ViewGroup container, OnSpotlightListener listener) {
        this.view = view;
        this.targets = targets;
        this.duration = duration;
        this.interpolator = interpolator;
        this.container = container;
        this.listener = listener;
    }

    // Fades the overlay in over the container and opens the first target.
    public void start() {
        if (view.getParent() != null) {
            return;
        }
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        fadeIn.setDuration(duration);
        fadeIn.setInterpolator(interpolator);
        fadeIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onStarted();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showTarget(0);
            }
        });
        fadeIn.start();
    }

    // Closes the current target, fades the overlay out and removes it.
    public void finish() {
        if (view.getParent() == null) {
            return;
        }
        endCurrentTarget();
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 0f);
        fadeOut.setDuration(duration);
        fadeOut.setInterpolator(interpolator);
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(view);
                if (listener != null) {
                    listener.onEnded();
                }
            }
        });
        fadeOut.start();
    }

    /**
     * Only index 0 is ever requested, because there is no next() as in the library, so later
     * targets are never shown.
     */
    private void showTarget(int index) {
        if (index >= targets.size() || view.getParent() == null) {
            return;
        }
        current = index;
        Target target = targets.get(index);
        view.showTarget(target);
        if (target.listener != null) {
            target.listener.onStarted();
        }
    }

    private void endCurrentTarget() {
        if (current >= 0 && current < targets.size()) {
            Target target = targets.get(current);
            view.removeOverlay(target);
            if (target.listener != null) {
                target.listener.onEnded();
            }
        }
        current = -1;
    }

    public static final class Builder {
        private final Activity activity;
        private List<Target> targets = new ArrayList<>();
        private int backgroundColor = 0x6000000;
        private long duration = 1000L;
        private TimeInterpolator interpolator = new DecelerateInterpolator(2f);
        private ViewGroup container;
        private OnSpotlightListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTargets(List<Target> targets) {
            this.targets = targets;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setAnimation(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder setContainer(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder setOnSpotlightListener(OnSpotlightListener listener) {
            this.listener = listener;
            return this;
        }

        public Spotlight build() {
            ViewGroup parent = container != null ? container : (ViewGroup) activity.getWindow().getDecorView();
            SpotlightView view = new SpotlightView(activity, backgroundColor);
            return new Spotlight(view, targets, duration, interpolator, parent, listener);
        }
    }

    // The dimmed layer: a hole is cut at the target's anchor and the target's overlay sits on top.
    private static final class SpotlightView extends FrameLayout {
        private final int backgroundColor;
        private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Target target;
        private float holeValue;
        private final int[] anchorLocation = new int[2];
        private final int[] ownLocation = new int[2];

        SpotlightView(Context context, int backgroundColor) {
            super(context);
            this.backgroundColor = backgroundColor;
            holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
            setBackgroundColor(Color.TRANSPARENT);
        }

        void showTarget(Target target) {
            this.target = target;
            if (target.overlay != null) {
                if (target.overlay.getParent() instanceof ViewGroup) {
                    ((ViewGroup) target.overlay.getParent()).removeView(target.overlay);
                }
                addView(target.overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            ValueAnimator open = ValueAnimator.ofFloat(0f, 1f);
            if (target.shape != null) {
                open.setDuration(target.shape.getDuration());
                open.setInterpolator(target.shape.getInterpolator());
            }
            open.addUpdateListener(animation -> {
                holeValue = (float) animation.getAnimatedValue();
                invalidate();
            });
            open.start();
        }

        void removeOverlay(Target target) {
            if (target.overlay != null) {
                removeView(target.overlay);
            }
            this.target = null;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawColor(backgroundColor);
            if (target != null && target.anchor != null && target.shape != null) {
                // The hole follows the anchor view's position at every draw, measured against this
                // layer, where the library fixes a point when the target is built.
                target.anchor.getLocationInWindow(anchorLocation);
                getLocationInWindow(ownLocation);
                float centerX = anchorLocation[0] - ownLocation[0] + target.anchor.getWidth() / 2f;
                float centerY = anchorLocation[1] - ownLocation[1] + target.anchor.getHeight() / 2f;
                target.shape.draw(canvas, centerX, centerY, holeValue, holePaint);
            }
        }
    }
}

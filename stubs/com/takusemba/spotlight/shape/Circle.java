// Stand-in for Spotlight (com.takusemba.spotlight 2.x, not served): a round hole of the given radius around the anchor.
package com.takusemba.spotlight.shape;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Circle {
    private final float radius;
    final long duration;
    final TimeInterpolator interpolator;

    public Circle(float radius, long duration, TimeInterpolator interpolator) {
        this.radius = radius;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    // value runs from 0 to 1 as the hole opens.
    public void draw(Canvas canvas, float centerX, float centerY, float value, Paint paint) {
        canvas.drawCircle(centerX, centerY, value * radius, paint);
    }

    public long getDuration() {
        return duration;
    }

    public TimeInterpolator getInterpolator() {
        return interpolator;
    }
}

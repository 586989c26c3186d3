// Stand-in for Spotlight (com.takusemba.spotlight 2.x, not served): one highlighted anchor with its shape and overlay view.
package com.takusemba.spotlight;

import android.view.View;

import com.takusemba.spotlight.shape.Circle;

public final class Target {
    final View anchor;
    final Circle shape;
    final View overlay;
    final OnTargetListener listener;

    private Target(View anchor, Circle shape, View overlay, OnTargetListener listener) {
        this.anchor = anchor;
        this.shape = shape;
        this.overlay = overlay;
        this.listener = listener;
    }

    public static final class Builder {
        private View anchor;
        private Circle shape;
        private View overlay;
        private OnTargetListener listener;

        public Builder setAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder setShape(Circle shape) {
            this.shape = shape;
            return this;
        }

        public Builder setOverlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder setOnTargetListener(OnTargetListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Fields never set stay null in this stub, whereas Spotlight's builder falls back to a
         * default anchor and shape.
         */
        public Target build() {
            return new Target(anchor, shape, overlay, listener);
        }
    }
}

// Stand-in for ViewAnimator (com.github.florent37:viewanimator, not served): the start/stop callbacks.
package com.github.florent37.viewanimator;

public class AnimationListener {
    private AnimationListener() {
    }

    public interface Start {
        void onStart();
    }

    public interface Stop {
        void onStop();
    }
}

// Stand-in for Spotlight (com.takusemba.spotlight 2.x, not served): told when the spotlight starts and ends.
package com.takusemba.spotlight;

public interface OnSpotlightListener {
    void onStarted();

    void onEnded();
}

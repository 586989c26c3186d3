// Stand-in for Spotlight (com.takusemba.spotlight 2.x, not served): told when a target starts and ends.
package com.takusemba.spotlight;

public interface OnTargetListener {
    void onStarted();

    void onEnded();
}

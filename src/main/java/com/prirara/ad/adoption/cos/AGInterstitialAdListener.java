package com.prirara.ad.adoption.cos;

/**
 * Adds display and dismissal events to AGAdListener for full-screen promos.
 */
public interface AGInterstitialAdListener extends AGAdListener {
    void onInterstitialDisplayed();

    void onInterstitialDismissed();
}

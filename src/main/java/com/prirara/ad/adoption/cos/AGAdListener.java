/*
 * Callbacks for ad events: a loaded promo, a click, an error message and an impression.
 */
package com.prirara.ad.adoption.cos;

public interface AGAdListener {

    void onAdLoaded(AppPromo format);

    void onAdClicked();

    void onError(String message);

    void onLoggingImpression();
}

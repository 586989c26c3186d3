/*
 * Single callback reporting how a show attempt ended, as a CodeType.
 */
package com.prirara.ad.interstitialAd;

public interface ShowAdsListener {
    void onShowCompleted(CodeType typeAdmob);

    public enum CodeType {
        PRO,
        COMPLETED,
        FAIL;

    }
}

/*
 * Listener that ignores both callbacks, for callers that need no notification.
 */
package com.prirara.ad.adoption.openad;

public final class NoOpShowAdCompleteListener implements AppOpenAdManager.OnShowAdCompleteListener {
    @Override
    public void onShowAdComplete() {
        // no-op
    }

    @Override
    public void doNotShow() {
        // no-op
    }
}

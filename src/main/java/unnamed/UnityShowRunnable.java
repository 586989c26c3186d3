/*
 * Defers the Unity interstitial show call to whichever thread runs this Runnable.
 */
package unnamed;

import android.app.Activity;

import com.prirara.ad.adoption.inter.AdInterstitialManager;
import com.prirara.ad.helper.UnityHelper;

/**
 * Posted by UnityHelper.show: shows the Unity interstitial on the handler's thread.
 */
public final class UnityShowRunnable implements Runnable {
    public final Activity activity;
    public final String adUnitId;
    public final AdInterstitialManager.OnInterstitialShowListener listener;
    public final int type;

    public UnityShowRunnable(Activity activity, String adUnitId, AdInterstitialManager.OnInterstitialShowListener listener, int type) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public final void run() {
        // The activity, ad unit and listener are handed to UnityHelper.showInterstitial as given,
        // each time run is called.
        UnityHelper.showInterstitial(activity, adUnitId, listener);
    }
}

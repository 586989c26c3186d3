package unnamed;

import android.app.Activity;

import com.prirara.ad.adoption.openad.DialogLoadingAds;
import com.prirara.ad.interstitialAd.ShowAdsListener;
import com.prirara.ad.pa.PInterstitial;

import java.util.Objects;

/**
 * Runnable that shows a loaded interstitial ad. It closes the loading dialog if still visible,
 * attaches an InterstitialInteractionListener built from the interstitial and the caller's
 * listener, marks the interstitial as showing, and then shows it on the stored activity.
 */
public final class ShowInterstitialRunnable implements Runnable {
    public final PInterstitial interstitial;
    public final DialogLoadingAds loadingDialog;
    public final ShowAdsListener listener;
    public final Activity activity;

    public ShowInterstitialRunnable(PInterstitial interstitial, DialogLoadingAds loadingDialog,
                                     ShowAdsListener listener, Activity activity) {
        this.interstitial = interstitial;
        this.loadingDialog = loadingDialog;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A null interstitial fails here, before the dialog is touched.
        Objects.requireNonNull(interstitial);
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The interaction listener is set before show, so it is in place when the ad appears.
        interstitial.interstitialAd.setAdInteractionListener(new InterstitialInteractionListener(interstitial, listener));
        interstitial.showing = true;
        interstitial.interstitialAd.show(activity);
    }
}

// Stand-in for the AppLovin MAX SDK (not served): ads never fill.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends RelativeLayout {
    private String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the MAX SDK, this stub never requests an ad: it only posts a "No Fill" failure to the
     * main thread.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxError error = () -> "No Fill";
            if (listener != null) listener.onAdLoadFailed(adUnitId, error);
        });
    }

    public void destroy() {
        listener = null;
    }
}

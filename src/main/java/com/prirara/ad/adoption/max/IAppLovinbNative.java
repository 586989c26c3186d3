/*
 * Contract shared by the MAX native loaders: load into a container, report readiness, and release
 * resources.
 */
package com.prirara.ad.adoption.max;

import android.content.Context;
import android.view.ViewGroup;

import com.prirara.ad.interstitialAd.ShowAdsListener;

public interface IAppLovinbNative {
    void load(Context context, ViewGroup container, ShowAdsListener listener);

    boolean isLoaded();

    void onDestroy();
}

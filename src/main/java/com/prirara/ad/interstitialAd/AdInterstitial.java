/*
 * Keeps one shared registry of the three AdMob interstitial placements and forwards load, show and
 * status queries to the placement chosen by an enum key. The map is filled once in the
 * constructor, so a lookup returns null only for a key outside the three placements. Callers such
 * as AdInterstitialExecutor check isLoaded before calling show.
 */
package com.prirara.ad.interstitialAd;

import android.app.Activity;

import com.prirara.ad.helper.AppHelper;

import java.util.HashMap;
import java.util.Objects;

public class AdInterstitial {
    public static final AdInterstitial INSTANCE = new AdInterstitial();
    /**
     * Raw map from PlacementLoad to IAdMobInterstitial; every read casts the value back.
     */
    public final HashMap interstitials = new HashMap();

    public enum PlacementLoad {
        Splash,
        Home,
        Home2
    }
    public AdInterstitial() {
        interstitials.put(PlacementLoad.Splash, new SplashInterstitial());
        interstitials.put(PlacementLoad.Home, new HomeInterstitial());
        interstitials.put(PlacementLoad.Home2, new HomeInterstitial2());
    }

    /**
     * Checks Home, then Home2, then Splash, and returns true at the first one holding a loaded ad.
     */
    public boolean isAnyInterLoaded() {
        IAdMobInterstitial home = (IAdMobInterstitial)this.interstitials.get(PlacementLoad.Home);
        if (home != null && home.isLoaded()) {
            return true;
        } else {
            IAdMobInterstitial interstitial = (IAdMobInterstitial)this.interstitials.get(PlacementLoad.Home2);
            if (interstitial != null && interstitial.isLoaded()) {
                return true;
            } else {
                interstitial = (IAdMobInterstitial)this.interstitials.get(PlacementLoad.Splash);
                return interstitial != null && interstitial.isLoaded();
            }
        }
    }

    /**
     * A placement missing from the map reads as not loaded rather than throwing.
     */
    public boolean isLoaded(AdInterstitial.PlacementLoad placement) {
        IAdMobInterstitial interstitial = (IAdMobInterstitial)this.interstitials.get(placement);
        return interstitial != null ? interstitial.isLoaded() : false;
    }

    public boolean isLoading(AdInterstitial.PlacementLoad placement) {
        IAdMobInterstitial interstitial = (IAdMobInterstitial)this.interstitials.get(placement);
        return interstitial != null ? interstitial.isLoading() : false;
    }

    /**
     * Same Home, Home2, Splash order as isAnyInterLoaded; requireNonNull turns a missing entry
     * into an exception, which the catch reports as not showing.
     */
    public boolean isShowing() {
        try {
            IAdMobInterstitial interstitial = (IAdMobInterstitial)this.interstitials.get(PlacementLoad.Home);
            Objects.requireNonNull(interstitial);
            if (interstitial.isShowing()) {
                return true;
            } else {
                interstitial = (IAdMobInterstitial)this.interstitials.get(PlacementLoad.Home2);
                Objects.requireNonNull(interstitial);
                if (interstitial.isShowing()) {
                    return true;
                } else {
                    interstitial = (IAdMobInterstitial)this.interstitials.get(PlacementLoad.Splash);
                    Objects.requireNonNull(interstitial);
                    return interstitial.isShowing();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void load(Activity activity, AdInterstitial.PlacementLoad placeInterAdsID) {
        // Without a connection no request is made, so the placement keeps its current loaded and
        // loading state.
        if (!AppHelper.isConnected()) {
            return;
        }
        IAdMobInterstitial interstitial = (IAdMobInterstitial)this.interstitials.get(placeInterAdsID);
        if (interstitial != null) {
            interstitial.load(activity);
        }
    }

    public void show(Activity activity, AdInterstitial.PlacementLoad placement, ShowAdsListener showAdsListener) {
        IAdMobInterstitial interstitial = (IAdMobInterstitial)this.interstitials.get(placement);
        // With a null listener nothing is shown and no outcome is reported.
        if (interstitial != null && showAdsListener != null) {
            interstitial.show(activity, showAdsListener);
        }
    }


}

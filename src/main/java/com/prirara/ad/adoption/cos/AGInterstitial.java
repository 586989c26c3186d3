/*
 * Picks one interstitial promo whose app is not installed and launches the full-screen
 * AppGrowthActivity for it. load filters the promos from AppGrowth, sorts them, keeps those whose
 * priority is no higher than the first one's, picks one at random and starts caching its
 * interstitial images. show reuses that pick or reloads once, then hands the promo to
 * InterstitialListenerDelegate.INSTANCE before starting the activity. Errors and the listener both
 * go through that shared delegate object, so the listener is not held per instance.
 */
package com.prirara.ad.adoption.cos;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import unnamed.FlashCtaClickListener;
import unnamed.InterstitialListenerDelegate;

public class AGInterstitial implements AGAd{
    public final Context context;
    public AppPromo promo;

    public AGInterstitial(Context context) {
        this.context = context;
    }

    /**
     * Returns the promos whose type list includes inter and whose app is not installed. It returns
     * an empty list, never null, when there is no data or any exception occurs.
     */
    public final List<AppPromo> getAvailablePromos() {
        List<AppPromo> appPromoList = new ArrayList<>();
        try {
            List<AppPromo> promos = AppGrowth.getAppGrowth().getAllApps();
            if (promos == null || promos.isEmpty()) {
                return appPromoList;
            }

            for (AppPromo promo : promos) {
                List<String> type = promo.getType();
                if (!GUtil.isInstalledPackage(promo.getAppId(), context) && type != null && type.contains(ADAdType.INTER)) {
                    appPromoList.add(promo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return appPromoList;
    }

    @Override
    public void load(){
        try {
            List<AppPromo> availablePromos = getAvailablePromos();
            List<AppPromo> sortedPromos = new ArrayList<>(availablePromos);

            // When nothing is eligible, the previous pick is dropped so that show cannot display
            // it.
            if (sortedPromos.isEmpty()) {
                promo = null;
                InterstitialListenerDelegate.INSTANCE.onError("Campaign not found!");
                return;
            }
            Collections.sort(sortedPromos, FlashCtaClickListener.PROMO_COMPARATOR);
            // The first entry after sorting sets the cutoff, and only promos whose priority is at
            // most that value are kept. Example: if the first sorted priority is 3 and the others
            // are 3 and 7, the two priority-3 promos are kept.
            int maxPriority = sortedPromos.get(0).getPriority();
            List<AppPromo> filteredPromos = new ArrayList<>();
            for (AppPromo promo : sortedPromos) {
                if (promo.getPriority() <= maxPriority) {
                    filteredPromos.add(promo);
                }
            }

            if (filteredPromos.size() == 1) {
                promo = filteredPromos.get(0);
            } else {
                try {
                    // Uniform pick among the kept promos; with three kept, nextInt(3) returns 0, 1
                    // or 2.
                    int nextIndex = new Random().nextInt(filteredPromos.size());
                    promo = filteredPromos.get(nextIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                    promo = filteredPromos.get(0);
                }
            }
            if(promo == null) {
                Log.e("AGInterstitial","Campaign not found");
                return;
            }
            Log.e("AGInterstitial","Download image: "+promo.getAppName()+" "+promo.getPriority());
            // Each interstitial image is cached under appId_inter_index; for example, the second
            // image of app x gets the key x_inter_1. A null image list throws and lands in the
            // outer catch, which clears promo.
            if (!promo.getBannerInterstital().isEmpty()) {
                for (int i = 0; i < promo.getBannerInterstital().size(); i++) {
                    Cache.download(promo.getBannerInterstital().get(i), promo.getAppId()+"_"+ADAdType.INTER +"_"+i);
                }
            }

        } catch (Exception e) {
            // Any failure clears the pick, so show cannot launch a partly loaded promo.
            e.printStackTrace();
            promo = null;
            InterstitialListenerDelegate.INSTANCE.onError("Campaign not found!");
        }
    }

    /**
     * Stored on the shared delegate, so it replaces a listener set through any other
     * AGInterstitial.
     */
    public void setAgInterstitialAdListener(AGInterstitialAdListener listener) {
        InterstitialListenerDelegate.INSTANCE.listener = listener;
    }

    public boolean show() {
        // A pick with no promo, or one whose app has since been installed, is replaced by one
        // fresh load.
        if (promo == null || (GUtil.checkAppInstalled(context, promo))) {
            load(); // try once to load ad
            if (promo == null) {
                // load() has already reported the error to the listener.
                return false;
            }
            // load sends no error when its pick counts as installed here, so the error is sent
            // from this point.
            if (GUtil.checkAppInstalled(context, promo)) {
                InterstitialListenerDelegate.INSTANCE.onError("Campaign not found!");
                return false;
            }
        }
        // The promo is handed over through the delegate, and it is set before the activity starts.
        InterstitialListenerDelegate.INSTANCE.promo = promo;
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, for
        // example an application context.
        context.startActivity(new Intent(context, AppGrowthActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}

/*
 * Selects one promo of the requested format from AppGrowth's list and routes clicks on registered
 * views to that promo's app, link or store page. Every load method funnels into loadByTypes. That
 * method filters by type, sorts, keeps promos whose priority is no higher than the first one's,
 * picks one at random and reports it to the optional listener. The pick stays in promo for
 * getAppPromo and onClick. getListNativeAppPromo is a separate static query that returns all
 * insights promos sorted, instead of picking one. An empty or missing source list is reported
 * through InterstitialListenerDelegate.INSTANCE; other errors go to the listener.
 */
package com.prirara.ad.adoption.cos;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import unnamed.InterstitialListenerDelegate;
import unnamed.SortComparator2;

public class AGNativeAd implements AGAd, View.OnClickListener {
    public AppPromo promo;
    public AGAdListener listener;
    public AGNativeAd() {
    }

    /**
     * Makes this object the click listener of each view, replacing any earlier one; a null element
     * throws.
     */
    public void registerView(View... views) {
        if (views != null) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * Returns every promo tagged insights in comparator order, without checking install state. The
     * list is empty when nothing matches or on any exception.
     */
    public static List<AppPromo> getListNativeAppPromo() {
        List<AppPromo> appPromoList = new ArrayList<>();
        try {
            List<AppPromo> promos = AppGrowth.getAppGrowth().getAllApps();
            if (promos == null || promos.isEmpty()) {
                InterstitialListenerDelegate.INSTANCE.onError("Campaign not found!");
                return appPromoList;
            }
            List<AppPromo> sortedPromos = new ArrayList<>();
            for (AppPromo promo : promos) {
                List<String> type = promo.getType();
                if (type != null && type.contains(ADAdType.INSIGHTS)) {
                    sortedPromos.add(promo);
                }
            }

            if (sortedPromos.isEmpty()) {
                return appPromoList;
            }
            Collections.sort(sortedPromos, SortComparator2.PRIORITY_COMPARATOR);
            appPromoList.addAll(sortedPromos);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return appPromoList;
    }

    public AppPromo getAppPromo() {
        return promo;
    }

    /**
     * Synchronous. promo is not cleared first, so a load that finds nothing keeps any earlier
     * pick; the views create a new AGNativeAd for each load.
     */
    public final void loadByTypes(String ...formats){
        try {
            List<AppPromo> promos = AppGrowth.getAppGrowth().getAllApps();
            if (promos == null || promos.isEmpty()) {
                InterstitialListenerDelegate.INSTANCE.onError("Campaign not found!");
                return;
            }
            List<AppPromo> sortedPromos = new ArrayList<>();
            for (AppPromo promo : promos) {
                List<String> type = promo.getType();
                if (type == null) continue;
                // With one format this is a direct contains check. With several formats a promo is
                // added once per matching format, so a promo tagged both cp_image and cp_video
                // appears twice and has double weight in the random pick. With no formats nothing
                // matches and the listener gets an error.
                if(formats.length == 1 && type.contains(formats[0]) ){
                    sortedPromos.add(promo);
                }else if(formats.length > 1){
                    for (String format : formats) {
                        if(type.contains(format)){
                            sortedPromos.add(promo);
                        }
                    }
                }
            }
            if (sortedPromos.isEmpty()) {
                if (listener != null) listener.onError("Campaign not found!");
                return;
            }

            Collections.sort(sortedPromos, SortComparator2.PRIORITY_COMPARATOR);
            // Promos whose priority is at most that of the first sorted entry are kept, and one of
            // them is chosen uniformly at random; for first priority 1 and others 1 and 4, the two
            // priority-1 promos compete.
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
                    int nextIndex = new Random().nextInt(filteredPromos.size());
                    promo = filteredPromos.get(nextIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                    promo = filteredPromos.get(0);
                }
            }

            if (listener != null && promo != null) listener.onAdLoaded(promo);
            else if (listener != null) listener.onError("Campaign not found!");
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) listener.onError("Campaign not found!");
        }
    }

    public void loadCPImage() {
        loadByTypes(ADAdType.CP_IMAGE);
    }

    public void loadCPVideo() {
        loadByTypes(ADAdType.CP_VIDEO);
    }

    public void loadBanner() {
        loadByTypes(ADAdType.BANNER);
    }

    public void loadCPBrowser() {
        // Matches promos tagged either cp_image or cp_video.
        loadByTypes(ADAdType.CP_IMAGE, ADAdType.CP_VIDEO);
    }

    @Override
    public void load(){
        loadByTypes(ADAdType.NATIVE);
    }

    @Override
    public void onClick(View view) {
        // Nothing happens until a promo has been loaded or set.
        if (promo == null) return;
        // Order of preference: open the installed app, otherwise the promo's own link, otherwise
        // the store page for the app id.
        if (GUtil.isInstalledPackage(promo.getAppId(), view.getContext())) {
            GUtil.openAppFromPackage(view.getContext(), promo.getAppId());
            return;
        }
        if (!TextUtils.isEmpty(promo.getAppLink())) {
            GUtil.openLink(view.getContext(), promo.getAppLink());
            return;
        }
        GUtil.openMarket(view.getContext(), promo.getAppId());
    }

    public void setAdListener(AGAdListener adListener) {
        this.listener = adListener;
    }

    /**
     * Lets a view show a promo chosen elsewhere while clicks still resolve through onClick.
     */
    public void setAppPromo(AppPromo promo) {
        this.promo = promo;
    }
}

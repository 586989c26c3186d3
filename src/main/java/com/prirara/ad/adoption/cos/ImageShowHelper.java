package com.prirara.ad.adoption.cos;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.List;

/**
 * Shows a promo's banner images in one ImageView, cached file first (ids as AGInterstitial
 * downloads them), changing to the next image every 3 s while there is more than one.
 */
public class ImageShowHelper {

    public final ImageView imageView;
    public final List<String> urls;
    public final String appId;
    public final boolean interstitial;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int index = 0;
    public final Runnable next = new Runnable() {
        @Override
        public void run() {
            index = (index + 1) % urls.size();
            showCurrent();
            handler.postDelayed(this, 3000);
        }
    };

    public ImageShowHelper(ImageView imageView, List<String> urls, String appId, boolean interstitial) {
        this.imageView = imageView;
        this.urls = urls;
        this.appId = appId;
        this.interstitial = interstitial;
    }

    public void show() {
        if (urls == null || urls.isEmpty()) return;
        handler.removeCallbacks(next);
        showCurrent();
        if (urls.size() > 1) {
            handler.postDelayed(next, 3000);
        }
    }

    public void showCurrent() {
        String type = interstitial ? ADAdType.INTER : ADAdType.NATIVE;
        GUtil.loadBanner(imageView, urls.get(index), appId + "_" + type + "_" + index);
    }

    public void destroy() {
        handler.removeCallbacks(next);
    }
}

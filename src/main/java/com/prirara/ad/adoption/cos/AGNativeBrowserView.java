/*
 * Shows a browser-style promo strip with a title and a call-to-action, and picks from cp_image,
 * cp_video or both depending on the type passed to show. Each load method creates a fresh
 * AGNativeAd, runs the matching type filter synchronously and keeps the pick in promo. show
 * inflates the layout if needed, sets the title and reloads when there is no promo or its app is
 * installed. It then attaches the click handler to the call-to-action and reveals the view. The
 * callback from setCtaClick is kept in ctaClick.
 */
package com.prirara.ad.adoption.cos;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prirara.ad.R;
import com.prirara.ad.helper.AppHelper;

import unnamed.ClickHandler2;
import unnamed.InterstitialListenerDelegate;

public class AGNativeBrowserView extends LinearLayout {
    public TextView titleText;
    public TextView ctaText;
    public AppPromo promo;
    public AGNativeAd nativeAd;

    public ViewGroup adsParent;

    /**
     * Set through setCtaClick; the code here only stores it.
     */
    public NativeBrowserCTAClick ctaClick;

    public void setCtaClick(NativeBrowserCTAClick ctaClick) {
        this.ctaClick = ctaClick;
    }

    public AGNativeBrowserView(Context context) {
        super(context);
        initView();
    }

    public AGNativeBrowserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AGNativeBrowserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public AGNativeBrowserView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * When offline at construction, the view is hidden and nothing is inflated.
     */
    public final void initView() {
        if (!GUtil.isConnected(getContext())){
            setVisibility(GONE);
        }else{
            inflate(getContext(), R.layout.ag_view_native_browser, this);
            titleText = findViewById(R.id.ag_tv_app_name);
            ctaText = findViewById(R.id.ag_btn_cta);
            adsParent = findViewById(R.id.ll_ads_parent);
        }

    }

    /**
     * Picks from promos tagged cp_image or cp_video. A failed pick leaves promo null, which makes
     * show hide the view.
     */
    public void loadCPBrowser() {
        promo = null;
        nativeAd = new AGNativeAd();
        nativeAd.loadCPBrowser();
        AppPromo appPromo = nativeAd.getAppPromo();
        if (appPromo != null) {
            promo = appPromo;
            nativeAd.setAppPromo(promo);
        }
    }
    public void loadCPImage() {
        promo = null;
        nativeAd = new AGNativeAd();
        nativeAd.loadCPImage();
        AppPromo appPromo = nativeAd.getAppPromo();
        if (appPromo != null) {
            promo = appPromo;
            nativeAd.setAppPromo(promo);
        }
    }
    public void loadCPVideo() {
        promo = null;
        nativeAd = new AGNativeAd();
        nativeAd.loadCPVideo();
        AppPromo appPromo = nativeAd.getAppPromo();
        if (appPromo != null) {
            promo = appPromo;
            nativeAd.setAppPromo(promo);
        }
    }

    public boolean show(@ADAdType String type) {
        try {
            // A view built offline inflates its layout on the first show online; titleText stays
            // null while offline. Types other than cp_image and cp_video keep the layout's title.
            if (ctaText == null) initView();
            if (titleText != null) {
                // Switching on a null type throws, and the catch turns that into a hidden view and
                // a false return.
                switch (type) {
                    case ADAdType.CP_IMAGE:
                        titleText.setText(R.string.ag_browser_photo);
                        break;
                    case ADAdType.CP_VIDEO:
                        titleText.setText(R.string.ag_browser_video);
                        break;
                }
            }

            // Connectivity is checked through AppHelper here, not GUtil. When offline the view is
            // hidden even if the layout was just inflated.
            if (!AppHelper.isConnected()) {
                setVisibility(GONE);
                return false;
            }

            // Reloads only when there is no pick or its app is installed, so one promo is reused
            // across shows. The default branch covers every type other than cp_image and cp_video,
            // for example native, and loads from both.
            if(promo == null || GUtil.checkAppInstalled(getContext(), promo)) {
                switch (type) {
                    case ADAdType.CP_IMAGE:
                        loadCPImage();
                        break;
                    case ADAdType.CP_VIDEO:
                        loadCPVideo();
                        break;
                    default:
                        loadCPBrowser();
                        break;
                }

                // After one reload attempt, the view is hidden and the error goes to the shared
                // interstitial delegate, because these AGNativeAd instances have no listener.
                if(promo == null || GUtil.checkAppInstalled(getContext(), promo)) {
                    setVisibility(GONE);
                    InterstitialListenerDelegate.INSTANCE.onError("Campaign not found!");
                    return false;
                }
            }

            // Each successful show sets a new click handler, replacing the previous one.
            ctaText.setOnClickListener(new ClickHandler2(this, 3));
            setVisibility(VISIBLE);
            // Opacity is reset to fully opaque on each successful show.
            adsParent.setAlpha(1f);
            return true;
        } catch (Exception e) {
            // Any failure hides the view and returns false.
            e.printStackTrace();
            setVisibility(GONE);
            return false;
        }
    }


    /**
     * Callback that receives the promo behind the call-to-action.
     */
    public interface NativeBrowserCTAClick{
       public void onClick(AppPromo promo);
    }
}

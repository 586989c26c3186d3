/*
 * A view that shows one banner-type promo. loadAd picks the promo synchronously through a fresh
 * AGNativeAd, and show fills the icon, name, body and call-to-action views from it and makes them
 * clickable. loadAd must run before show: show needs promo to be set and relies on the nativeAd
 * created by loadAd to handle clicks. Failures inside show are printed and returned as false
 * instead of being thrown.
 */
package com.prirara.ad.adoption.cos;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prirara.ad.R;

public class AGBannerAdView extends LinearLayout {
    public TextView appContent;
    public TextView ctaButton;
    public TextView appName;
    public AppPromo promo;
    public ImageView appIcon;
    public AGNativeAd nativeAd;

    public AGBannerAdView(Context context) {
        super(context);
        initView();
    }

    public AGBannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AGBannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public AGBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Called from every constructor; it inflates the banner layout and binds the child views. Any
     * failure is only printed, which leaves those fields null.
     */
    public final void initView() {
        try {
            inflate(getContext(), R.layout.ag_view_banner_app_growth, this);
            appIcon = findViewById(R.id.ag_iv_app_icon);
            appName = findViewById(R.id.ag_tv_app_name);
            appContent = findViewById(R.id.ag_tv_app_content);
            ctaButton = findViewById(R.id.ag_btn_cta);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void loadAd() {
        // Cleared first so that a failed or offline load leaves show with nothing to display; when
        // offline the method returns before any AGNativeAd is created.
        promo = null;
        if (!GUtil.isConnected(getContext())) return;
        nativeAd = new AGNativeAd();
        // Runs synchronously, and the new AGNativeAd has no listener, so a failed pick shows up
        // only as a null promo.
        nativeAd.loadBanner();
        AppPromo appPromo = nativeAd.getAppPromo();
        if (appPromo != null) promo = appPromo;
    }

    public boolean show() {
        if (promo == null) return false;
        try {
            if (!TextUtils.isEmpty(promo.getAppIcon()))
                GUtil.loadIcon(appIcon, promo.getAppIcon());
            if (!TextUtils.isEmpty(promo.getAppName())) appName.setText(promo.getAppName());
            if (!TextUtils.isEmpty(promo.getAppBody())) appContent.setText(promo.getAppBody());
            // A null CTA style throws here and show returns false through its catch. When the
            // target app is installed, the button shows the localized open label instead of the
            // promo's CTA text.
            if (!TextUtils.isEmpty(promo.getCtaStyle().getText())) {
                boolean isInstalled = GUtil.isInstalledPackage(promo.getAppId(), getContext());
                ctaButton.setText(isInstalled ? getContext().getString(R.string.open) : promo.getCtaStyle().getText());
            }
            if (!TextUtils.isEmpty(promo.getCtaStyle().getNormal()) && !TextUtils.isEmpty(promo.getCtaStyle().getPress())) {
                // ColorStateList uses the first matching state set, so the pressed color applies
                // while the button is pressed and the empty set, which matches any state, supplies
                // the normal color. Color.parseColor throws on a bad string, which ends show with
                // false.
                ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}}, new int[]{Color.parseColor(promo.getCtaStyle().getPress()), Color.parseColor(promo.getCtaStyle().getNormal())});
                ctaButton.setBackgroundTintList(colorStateList);
            }
            // Clicks on any of these views go to nativeAd.onClick, which opens the installed app,
            // the promo link or the store page.
            nativeAd.registerView(appIcon, appName, appContent, ctaButton);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }
}

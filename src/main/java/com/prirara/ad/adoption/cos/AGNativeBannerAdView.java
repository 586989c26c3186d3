/*
 * Shows one native-type promo in a compact layout with an icon, name, body and a styled
 * call-to-action, and hides itself when no promo is available. loadAd picks the promo
 * synchronously through a new AGNativeAd; show then fills the views, registers them on that
 * AGNativeAd for clicks and makes the view visible, so show must follow loadAd. Failures while
 * filling the views are printed and reported as a false return.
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

public class AGNativeBannerAdView extends LinearLayout {
    public TextView appContent;
    public TextView ctaButton;
    public TextView appName;
    public AppPromo promo;
    public ImageView appIcon;
    public AGNativeAd nativeAd;


    public AGNativeBannerAdView(Context context) {
        super(context);
        initView();
    }

    public AGNativeBannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AGNativeBannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public AGNativeBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * When offline at construction, the view is hidden and no layout is inflated, so the child
     * fields stay null and show ends in its catch with false.
     */
    public final void initView() {
        if (!GUtil.isConnected(getContext())){
            setVisibility(GONE);
        }else{
            inflate(getContext(), R.layout.ag_view_native_banner, this);
            appIcon = findViewById(R.id.ag_iv_app_icon);
            appName = findViewById(R.id.ag_tv_app_name);
            appContent = findViewById(R.id.ag_tv_app_content);
            ctaButton = findViewById(R.id.ag_btn_cta);
        }

    }

    public void loadAd() {
        // Cleared first so that a load that finds nothing leaves show with a null promo, which
        // hides the view. No connectivity check is made here.
        promo = null;
        nativeAd = new AGNativeAd();
        // Picks native-type promos only. The new AGNativeAd has no listener, so a failed pick
        // shows up only as a null promo.
        nativeAd.load();
        AppPromo appPromo = nativeAd.getAppPromo();
        if (appPromo != null) promo = appPromo;
    }

    public boolean show() {
        try {
            if (promo == null) {
                setVisibility(GONE);
                return false;
            }
            if (!TextUtils.isEmpty(promo.getAppIcon()))
                GUtil.loadIcon(appIcon, promo.getAppIcon());
            if (!TextUtils.isEmpty(promo.getAppName())) appName.setText(promo.getAppName());
            if (!TextUtils.isEmpty(promo.getAppBody())) appContent.setText(promo.getAppBody());
            AppPromo.CTAStyle ctaStyle = promo.getCtaStyle();
            if(ctaStyle != null){
                try {
                    // When the target app is installed, the button shows the localized open label
                    // instead of the promo's CTA text.
                    if (!TextUtils.isEmpty(ctaStyle.getText())) {
                        boolean isInstalled = GUtil.isInstalledPackage(promo.getAppId(), getContext());
                        ctaButton.setText(isInstalled ? getContext().getString(R.string.open) : ctaStyle.getText());
                    }
                    // A bad color string throws inside this inner try. That skips the remaining
                    // styling, but the ad is still shown.
                    if (!TextUtils.isEmpty(ctaStyle.getTextColor())) {
                        ctaButton.setTextColor(Color.parseColor(ctaStyle.getTextColor()));
                    }
                    if (!TextUtils.isEmpty(ctaStyle.getNormal()) && !TextUtils.isEmpty(ctaStyle.getPress())) {
                        // The pressed tint is listed first because the empty state set matches
                        // every state.
                        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}}, new int[]{Color.parseColor(ctaStyle.getPress()), Color.parseColor(ctaStyle.getNormal())});
                        ctaButton.setBackgroundTintList(colorStateList);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // Clicks on these four views go to nativeAd, which opens the installed app, the promo
            // link or the store page.
            nativeAd.registerView(appIcon, appName, appContent, ctaButton);
            setVisibility(VISIBLE);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }


}

/*
 * Displays one native promo with an icon, optional banner images, name, body and a styled
 * call-to-action, and hides itself when there is nothing to show. There are two ways in: loadAd
 * followed by show picks a native-type promo through a fresh AGNativeAd, while
 * showWithDataAvailable shows a promo the caller supplies. Both end in show, which fills the
 * views, registers them on nativeAd for clicks and makes the view visible. The banner images are
 * handled by an ImageShowHelper that show rebuilds and onDetachedFromWindow destroys.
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

public class AGNativeAdView extends LinearLayout {
    public TextView appContent;
    public TextView ctaButton;
    public TextView appName;
    public AppPromo promo;
    public ImageView appIcon;
    public AGNativeAd nativeAd;
    public ImageView bannerImage;
    public ImageShowHelper bannerHelper;

    public AGNativeAdView(Context context) {
        super(context);
        initView();
    }

    public AGNativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AGNativeAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public AGNativeAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * When offline at construction, the view is hidden and no layout is inflated, so every child
     * field stays null and show later returns false through its catch.
     */
    public final void initView() {
        if (!GUtil.isConnected(getContext())){
            setVisibility(GONE);
        }else{
            inflate(getContext(), R.layout.ag_view_native_app_growth, this);
            appIcon = findViewById(R.id.ag_iv_app_icon);
            bannerImage = findViewById(R.id.ag_iv_app_banner);
            appName = findViewById(R.id.ag_tv_app_name);
            appContent = findViewById(R.id.ag_tv_app_content);
            ctaButton = findViewById(R.id.ag_btn_cta);
        }
    }

    public void loadAd() {
        // No connectivity check is made here. The pick is made synchronously, and the new
        // AGNativeAd has no listener.
        promo = null;
        nativeAd = new AGNativeAd();
        nativeAd.load();
        AppPromo appPromo = nativeAd.getAppPromo();
        if (appPromo != null) promo = appPromo;
    }

    /**
     * The current banner helper is released here.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bannerHelper != null) {
            bannerHelper.destroy();
        }
    }

    public boolean show() {
        try {
            // The view is hidden instead of being left showing an earlier promo's content.
            if (promo == null) {
                setVisibility(GONE);
                return false;
            }
            if (!TextUtils.isEmpty(promo.getAppIcon()))
                GUtil.loadIcon(appIcon, promo.getAppIcon());
            // The banner image is made visible only when the promo has native banner images;
            // otherwise it keeps its layout visibility. A null list throws, and show returns
            // false.
            if (!promo.getBannerNative().isEmpty()){
                bannerImage.setVisibility(VISIBLE);
                // The helper is rebuilt on each call with the images and appId of the current promo.
                if(bannerHelper != null) bannerHelper.destroy();
                bannerHelper =new ImageShowHelper(bannerImage, promo.getBannerNative(),promo.getAppId(),false);
                bannerHelper.show();
            }
            if (!TextUtils.isEmpty(promo.getAppName())) appName.setText(promo.getAppName());
            if (!TextUtils.isEmpty(promo.getAppBody())) appContent.setText(promo.getAppBody());
            AppPromo.CTAStyle ctaStyle = promo.getCtaStyle();
            // Styling errors, such as a color string that Color.parseColor rejects, are caught
            // here. The promo is still shown, with whatever styling was applied before the
            // failure.
            if(ctaStyle != null){
                try {
                    if (!TextUtils.isEmpty(ctaStyle.getText())) {
                        boolean isInstalled = GUtil.isInstalledPackage(promo.getAppId(), getContext());
                        ctaButton.setText(isInstalled ? getContext().getString(R.string.open) : ctaStyle.getText());
                    }
                    if (!TextUtils.isEmpty(ctaStyle.getTextColor())) {
                        ctaButton.setTextColor(Color.parseColor(ctaStyle.getTextColor()));
                    }
                    if (!TextUtils.isEmpty(ctaStyle.getNormal()) && !TextUtils.isEmpty(ctaStyle.getPress())) {
                        // The pressed state is listed first because ColorStateList uses the first
                        // matching set and the empty set matches any state.
                        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}}, new int[]{Color.parseColor(ctaStyle.getPress()), Color.parseColor(ctaStyle.getNormal())});
                        ctaButton.setBackgroundTintList(colorStateList);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // All five views open the promo on click through nativeAd. If neither loadAd nor
            // showWithDataAvailable has created nativeAd, this call throws and show returns false.
            nativeAd.registerView(appIcon, appContent, ctaButton,bannerImage, appName);
            setVisibility(VISIBLE);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Reuses an existing AGNativeAd, so clicks registered earlier still resolve, and points it at
     * the given promo before showing. A null promo hides the view.
     */
    public boolean showWithDataAvailable(AppPromo promo) {
        this.promo = promo;
        if(nativeAd == null){
            nativeAd = new AGNativeAd();
        }
        nativeAd.setAppPromo(promo);
        return show();
    }
}

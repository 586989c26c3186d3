/*
 * Full-screen interstitial that shows the promo handed over through
 * InterstitialListenerDelegate.INSTANCE.promo. onCreate reports the display and inflates the
 * layout. It then either finishes with an error when no promo is set, or loads the promo's
 * interstitial banner and applies the optional call-to-action text and colours. The CTA button
 * opens the promo link, or without one the store page for its id; the close icon and back both
 * finish and report dismissal. onDestroy clears the shared promo, so a later launch needs a fresh
 * one.
 */
package com.prirara.ad.adoption.cos;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.prirara.ad.AdConfigManager;
import com.prirara.ad.AdDefaultConfig;
import com.prirara.ad.R;
import com.prirara.ad.helper.AppHelper;

import unnamed.InterstitialListenerDelegate;

import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl;

public class AppGrowthActivity extends AppCompatActivity implements View.OnClickListener {

    public AppPromo promo;

    public ImageShowHelper imageShowHelper;


    @Override
    public void attachBaseContext(Context newBase) {
        // Falls back to newBase when the locale delegate throws or returns null, so super always
        // receives a context.
        Context localizedContext = null;
        try {
            localizedContext = LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.attachBaseContext(localizedContext != null ? localizedContext : newBase);
    }

    @Override
    public void onBackPressed() {
        finish();
        InterstitialListenerDelegate.INSTANCE.onInterstitialDismissed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ag_btn_cta) {
            InterstitialListenerDelegate.INSTANCE.onAdClicked();
            // A non-empty link takes precedence over the store page for appId.
            if (!TextUtils.isEmpty(promo.getAppLink())) {
                GUtil.openLink(this, promo.getAppLink());
            } else {
                GUtil.openMarket(this, promo.getAppId());
            }
        } else if (v.getId() == R.id.ag_iv_close) {
            finish();
            InterstitialListenerDelegate.INSTANCE.onInterstitialDismissed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdDefaultConfig config = AdConfigManager.getInstance().getmDefaultConfig();
        AppHelper.changeStatusBarColor(this, config.getStatusColor(), !config.isNightMode());
        final InterstitialListenerDelegate listener = InterstitialListenerDelegate.INSTANCE;
        listener.onInterstitialDisplayed();
        setContentView(R.layout.ag_view_app_interstitial);
        promo = listener.promo;
        ImageView image = findViewById(R.id.ag_campaign_banner);
        ImageView closeIcon = findViewById(R.id.ag_iv_close);
        Button typeLabel = findViewById(R.id.ag_btn_cta);
        typeLabel.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        // Without a promo the activity finishes at once, yet still reports the error, the
        // dismissal and, below, an impression.
        if (promo == null) {
            finish();
            listener.onError("Campaign not found");
            listener.onInterstitialDismissed();
        } else {

            // Precondition: the promo must carry a "banner_it" list, since isEmpty is called on it
            // directly.
            if (!promo.getBannerInterstital().isEmpty()) {
                // Created once per activity instance and released in onDestroy.
                if (imageShowHelper == null) {
                    imageShowHelper = new ImageShowHelper(image, promo.getBannerInterstital(), promo.getAppId(), true);
                }
                imageShowHelper.show();
            }
            AppPromo.CTAStyle style = promo.getCtaStyle();
            if (style != null) {
                // Color.parseColor throws IllegalArgumentException on strings it cannot read; the
                // catch keeps whatever styling was already applied before the bad value.
                try {
                    if (!TextUtils.isEmpty(style.getText())) {
                        typeLabel.setText(style.getText());
                    }
                    if (!TextUtils.isEmpty(style.getTextColor())) {
                        typeLabel.setTextColor(Color.parseColor(style.getTextColor()));
                    }
                    // Both colours are required. The state list maps pressed to press and every
                    // other state (the empty set) to normal, so with press "#FF0000" and normal
                    // "#00FF00" the button is red only while held.
                    if (!TextUtils.isEmpty(style.getNormal()) && !TextUtils.isEmpty(style.getPress())) {
                        typeLabel.setBackgroundTintList(
                                new ColorStateList(
                                        new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}},
                                        new int[]{/*pressed*/Color.parseColor(style.getPress()), Color.parseColor(style.getNormal())}));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // Runs on both branches, including the no-promo path.
        InterstitialListenerDelegate.INSTANCE.onLoggingImpression();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that a later launch with no new promo takes the "Campaign not found" path.
        InterstitialListenerDelegate.INSTANCE.promo = null;
        if (imageShowHelper != null) {
            imageShowHelper.destroy();
        }
    }
}

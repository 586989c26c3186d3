/*
 * Fills a small cross-promotion card from an IntroCPCampaignModel with an icon, title, description
 * and CTA button. showView hides the card when it has nothing to show. Otherwise it binds the text
 * and colors, sends taps on four child views to the inherited openCampaign, and only then makes
 * the card visible. Each constructor runs initView after the superclass constructor, so binding is
 * ready for showView.
 */
package com.ralveza.intro.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralveza.intro.ads.utils.IntroUtils;
import com.ralveza.intro.databinding.ViewNativeCpIntroSmallBinding;
import com.ralveza.intro.utils.IntroLogUtil;

public class IntroNativeCPSmallView extends IntroNativeCPView {

    public ViewNativeCpIntroSmallBinding binding;

    public IntroNativeCPSmallView(Context context) {
        super(context);
        initView(context);
    }

    public IntroNativeCPSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IntroNativeCPSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public IntroNativeCPSmallView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    @Override
    public void initView(Context context) {
        // Passing true attaches the inflated layout as this view's child, and binding holds the
        // child views used by showView.
        binding = ViewNativeCpIntroSmallBinding.inflate(LayoutInflater.from(context), this, true);

    }

    @Override
    public void showView(Activity activity, IntroCPCampaignModel model, String clickType) {
        // A null model, a null activity, or IntroUtils.isConnected returning false sets GONE and
        // returns before anything is bound.
        if (model == null || activity == null || !IntroUtils.isConnected(activity)) {
            this.setVisibility(GONE);
            return;
        }
        IntroLogUtil.m("==== int view CP Gallery " + model.toString());
        if (!TextUtils.isEmpty(model.getIcon())) {
            // The application context keeps the Glide request off the activity's lifecycle, and
            // RoundedCorners(22) uses a 22-pixel radius. A null or empty URL skips the load and
            // leaves the previous image.
            Glide.with(activity.getApplicationContext()).load(model.getIcon()).apply(RequestOptions.bitmapTransform(new RoundedCorners(22))).into(binding.ivIcon);
        }
        binding.tvTitle.setText(model.getName());
        binding.tvDes.setText(model.getDes());
        // Both colors must be strings Color.parseColor accepts, for example "#2D73E5"; anything
        // else leaves the current CTA colors in place.
        try {
            // The background is set before colorCTA is parsed, so a bad text color still keeps the
            // new background.
            binding.viewCTA.setCardBackgroundColor(Color.parseColor(model.getBackgroundCTA()));
            binding.btnGotoStore.setTextColor(Color.parseColor(model.getColorCTA()));
        } catch (RuntimeException e) {
            IntroLogUtil.m("==== invalid CTA color " + e);
        }
        try {
            String cta = model.getTextCTA();

            // When isInstalledPackage returns true for model.id, the label becomes "Open". An
            // exception here is rethrown as a RuntimeException before the listeners are attached
            // and before the card is made visible.
            if (IntroUtils.isInstalledPackage(model.id, getContext()))
                cta = "Open";
            binding.btnGotoStore.setText(cta);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        binding.btnGotoStore.setOnClickListener(view -> {
            openCampaign(activity, model.id, clickType);

        });
        binding.cardIcon.setOnClickListener(view -> {
            openCampaign(activity, model.id, clickType);
        });
        binding.tvTitle.setOnClickListener(view -> {
            openCampaign(activity, model.id, clickType);
        });
        binding.tvDes.setOnClickListener(view -> {
            openCampaign(activity, model.id, clickType);
        });
        // Visibility is set last, so a failure earlier in showView leaves the card in whatever
        // visibility it had before.
        this.setVisibility(VISIBLE);
    }

}

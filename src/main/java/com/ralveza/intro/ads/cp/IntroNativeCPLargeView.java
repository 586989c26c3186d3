/*
 * Fills a large cross-promotion card from an IntroCPCampaignModel. showView hides the card when
 * there is nothing to show. Otherwise it loads the icon and banner with Glide, sets the title,
 * description and CTA styling, and sends taps on five child views to the inherited openCampaign.
 * Each constructor calls initView after the superclass constructor, so binding is filled before
 * showView can run.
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
import com.ralveza.intro.databinding.ViewNativeCpIntroLargeBinding;
import com.ralveza.intro.utils.IntroLogUtil;

public class IntroNativeCPLargeView extends IntroNativeCPView {
    public ViewNativeCpIntroLargeBinding binding;

    public IntroNativeCPLargeView(Context context) {
        super(context);
        initView(context);
    }

    public IntroNativeCPLargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IntroNativeCPLargeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public IntroNativeCPLargeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    @Override
    public void initView(Context context) {
        // Passing true attaches the inflated layout as this view's child, and binding keeps
        // references to the child views that showView fills.
        binding = ViewNativeCpIntroLargeBinding.inflate(LayoutInflater.from(context), this, true);

    }

    @Override
    public void showView(Activity activity, IntroCPCampaignModel model, String clickType) {
        // A null model, a null activity, or IntroUtils.isConnected returning false hides the card
        // with GONE so it takes no layout space. In that case nothing is bound and no listener is
        // attached.
        if (model == null || activity == null || !IntroUtils.isConnected(activity)) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        IntroLogUtil.m("==== int view CP Gallery " + model.toString());
        if (!TextUtils.isEmpty(model.getIcon())) {
            // Loading through the application context keeps the request off the activity's
            // lifecycle, and RoundedCorners(22) rounds the icon with a 22-pixel radius. A null or
            // empty URL skips the load, so the ImageView keeps whatever it showed before.
            Glide.with(activity.getApplicationContext()).load(model.getIcon()).apply(RequestOptions.bitmapTransform(new RoundedCorners(22))).into(binding.ivIcon);
        }
        if (!TextUtils.isEmpty(model.getBanner())) {
            Glide.with(activity.getApplicationContext()).load(model.getBanner()).into(binding.ivBanner);
        }
        binding.tvTitle.setText(model.getName());
        binding.tvDes.setText(model.getDes());

        // Both colors must be strings Color.parseColor accepts, for example "#2D73E5"; anything
        // else leaves the current CTA colors in place.
        try {
            // The background is applied before the text color is parsed. A valid backgroundCTA
            // with a bad colorCTA therefore still changes the card color.
            binding.viewCTA.setCardBackgroundColor(Color.parseColor(model.getBackgroundCTA()));
            binding.btnGotoStore.setTextColor(Color.parseColor(model.getColorCTA()));
        } catch (RuntimeException e) {
            IntroLogUtil.m("==== invalid CTA color " + e);
        }
        try {
            String cta = model.getTextCTA();

            // When isInstalledPackage returns true for model.id, the button reads "Open" instead
            // of the campaign text. Any exception in this block leaves showView wrapped in a
            // RuntimeException, after the card is visible but before any click listener is set.
            if (IntroUtils.isInstalledPackage(model.id, getContext()))
                cta = "Open";
            binding.btnGotoStore.setText(cta);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // All five targets open the same model.id with the same clickType, so a tap anywhere on
        // the card behaves alike.
        binding.btnGotoStore.setOnClickListener(view -> {
            openCampaign(activity, model.id, clickType);
        });
        binding.cardBanner.setOnClickListener(view -> {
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
    }

}

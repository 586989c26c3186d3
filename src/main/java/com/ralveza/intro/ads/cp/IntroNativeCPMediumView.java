/*
 * Fills a medium cross-promotion card from an IntroCPCampaignModel with an icon, title,
 * description and CTA button, but no banner. showView hides the card when it has nothing to show.
 * Otherwise it binds the text and colors and sends taps on four child views to the inherited
 * openCampaign. Each constructor runs initView after the superclass constructor, so binding exists
 * before showView is called.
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
import com.ralveza.intro.databinding.ViewNativeCpIntroMediumBinding;
import com.ralveza.intro.utils.IntroLogUtil;

public class IntroNativeCPMediumView extends IntroNativeCPView {

    public ViewNativeCpIntroMediumBinding binding;

    public IntroNativeCPMediumView(Context context) {
        super(context);
        initView(context);
    }

    public IntroNativeCPMediumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IntroNativeCPMediumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public IntroNativeCPMediumView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    @Override
    public void initView(Context context) {
        // Passing true attaches the inflated layout under this view, and binding keeps the child
        // views that showView fills.
        binding = ViewNativeCpIntroMediumBinding.inflate(LayoutInflater.from(context), this, true);

    }

    @Override
    public void showView(Activity activity, IntroCPCampaignModel model, String clickType) {
        // A null model, a null activity, or IntroUtils.isConnected returning false hides the card
        // with GONE. In that case nothing is bound and no listener is attached.
        if (model == null||activity==null||!IntroUtils.isConnected(activity)) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        IntroLogUtil.m("==== int view CP Gallery " + model.toString());
        if (!TextUtils.isEmpty(model.getIcon())) {
            // Glide loads through the application context, and RoundedCorners(22) gives a 22-pixel
            // corner radius. A null or empty icon URL skips the load, so a reused view keeps its
            // earlier image.
            Glide.with(activity.getApplicationContext()).load(model.getIcon()).apply(RequestOptions.bitmapTransform(new RoundedCorners(22))).into(binding.ivIcon);
        }
        binding.tvTitle.setText(model.getName());
        binding.tvDes.setText(model.getDes());

        // Both colors must be strings Color.parseColor accepts, for example "#2D73E5"; anything
        // else leaves the current CTA colors in place.
        try {
            // The background is applied before colorCTA is parsed. A bad text color therefore
            // still leaves the new background in place.
            binding.viewCTA.setCardBackgroundColor(Color.parseColor(model.getBackgroundCTA()));
            binding.btnGotoStore.setTextColor(Color.parseColor(model.getColorCTA()));
        } catch (RuntimeException e) {
            IntroLogUtil.m("==== invalid CTA color " + e);
        }
        try {
            String cta = model.getTextCTA();
            // An installed package for model.id swaps the label to "Open". Any exception here is
            // rethrown as a RuntimeException after the card is already VISIBLE but before the
            // click listeners are attached.
            if (IntroUtils.isInstalledPackage(model.id, getContext()))
                cta = "Open";
            binding.btnGotoStore.setText(cta);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The button, icon card, title and description all call openCampaign with the same id and
        // clickType.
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
    }

}

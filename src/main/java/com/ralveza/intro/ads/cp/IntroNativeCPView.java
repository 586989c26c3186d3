package com.ralveza.intro.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralveza.intro.ads.utils.IntroUtils;

/**
 * Base of the three cross-promo card sizes of the intro. Subclasses inflate their layout in
 * initView, called from their own constructors.
 */
public abstract class IntroNativeCPView extends FrameLayout {

    public IntroNativeCPView(Context context) {
        super(context);
    }

    public IntroNativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntroNativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IntroNativeCPView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract void initView(Context context);

    public abstract void showView(Activity activity, IntroCPCampaignModel model, String clickType);

    /**
     * Opens the campaign's store page, with the click type as the referrer campaign.
     */
    public void openCampaign(Activity activity, String id, String clickType) {
        IntroUtils.openMarket(activity, id, clickType);
    }
}

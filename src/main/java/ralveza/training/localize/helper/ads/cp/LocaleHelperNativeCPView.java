package ralveza.training.localize.helper.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ralveza.training.localize.helper.ads.utils.LocaleHelperUtils;

/**
 * Base of the three cross-promo card sizes. Subclasses inflate their layout in initView, called
 * from their own constructors.
 */
public abstract class LocaleHelperNativeCPView extends FrameLayout {

    public LocaleHelperNativeCPView(Context context) {
        super(context);
    }

    public LocaleHelperNativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocaleHelperNativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LocaleHelperNativeCPView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract void initView(Context context);

    public abstract void showView(Activity activity, LocaleHelperCPCampaignModel model, String source);

    /**
     * Opens the campaign's store page, with the source as the referrer campaign.
     */
    public void openCampaign(Activity activity, String id, String source) {
        LocaleHelperUtils.openMarket(activity, id, source);
    }
}

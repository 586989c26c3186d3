/*
 * Fills a small campaign card from a LocaleHelperCPCampaignModel with a rounded icon, title,
 * description, button colors and button label. This card has no banner. Every constructor calls
 * initView after super so binding is ready for showView. showView hides the card when the model or
 * activity is null or the device is offline. Taps on the button, icon card, title and description
 * go to openCampaign in the base class with the campaign id and source.
 */
package ralveza.training.localize.helper.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import ralveza.training.localize.helper.ads.utils.LocaleHelperUtils;
import ralveza.training.localize.helper.databinding.ViewNativeCpSmallLocaleHelperBinding;

public class LocaleHelperNativeCPSmallView extends LocaleHelperNativeCPView {

    public ViewNativeCpSmallLocaleHelperBinding binding;

    public LocaleHelperNativeCPSmallView(Context context) {
        super(context);
        initView(context);
    }

    public LocaleHelperNativeCPSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LocaleHelperNativeCPSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public LocaleHelperNativeCPSmallView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @Override
    public void initView(Context context){
        // Inflates into this view with attachToParent true, so no separate root view is added.
        binding = ViewNativeCpSmallLocaleHelperBinding.inflate(LayoutInflater.from(context), LocaleHelperNativeCPSmallView.this, true);
    }


    @Override
    public void showView(Activity activity, LocaleHelperCPCampaignModel model, String source) {
        // The view is hidden with GONE and nothing is bound when the model or activity is missing
        // or there is no network.
        if (model == null || activity==null || !LocaleHelperUtils.isConnected(activity)) {
            setVisibility(GONE);
            return;
        }

        if (!TextUtils.isEmpty(model.getIcon())) {
            // The icon loads through the application context with corners rounded at 22 pixels. An
            // empty address leaves the old image.
            Glide.with(activity.getApplicationContext()).load(model.getIcon())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(22)))
                    .into(binding.ivIcon);
        }

        binding.tvTitle.setText(model.getName());
        binding.tvDes.setText(model.getDes());
        // Color.parseColor throws on a bad color string, which stops showView before the label and
        // click handlers are set.
        binding.viewCTA.setCardBackgroundColor(Color.parseColor(model.getBackgroundCTA()));
        binding.btnGotoStore.setTextColor(Color.parseColor(model.getColorCTA()));

        try {
            String textCTA = model.getTextCTA();
            // An installed package switches the label to "Open". Exceptions here become a
            // RuntimeException.
            if (LocaleHelperUtils.isInstalledPackage(model.id, getContext())) textCTA = "Open";
            binding.btnGotoStore.setText(textCTA);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The four click targets open the same campaign with the same source.
        binding.btnGotoStore.setOnClickListener(v -> openCampaign(activity, model.id, source));
        binding.cardIcon.setOnClickListener(v -> openCampaign(activity, model.id, source));
        binding.tvTitle.setOnClickListener(v -> openCampaign(activity, model.id, source));
        binding.tvDes.setOnClickListener(v -> openCampaign(activity, model.id, source));

    }
}

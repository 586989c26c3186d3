/*
 * Fills a large campaign card from a LocaleHelperCPCampaignModel: rounded icon and banner through
 * Glide, title, description, button colors and button label. Each constructor calls initView after
 * super, so binding is inflated before showView can run. showView hides the view when the model or
 * activity is missing or there is no connection. A tap on the button, banner card, icon card,
 * title or description goes to openCampaign in the base class with the campaign id and the source
 * string.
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
import ralveza.training.localize.helper.databinding.ViewNativeCpLargeLocaleHelperBinding;

public class LocaleHelperNativeCPLargeView extends LocaleHelperNativeCPView {

    public ViewNativeCpLargeLocaleHelperBinding binding;

    public LocaleHelperNativeCPLargeView(Context context) {
        super(context);
        initView(context);
    }

    public LocaleHelperNativeCPLargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LocaleHelperNativeCPLargeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public LocaleHelperNativeCPLargeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @Override
    public void initView(Context context){
        // Inflates with attachToParent true, so the layout's views become children of this view.
        binding = ViewNativeCpLargeLocaleHelperBinding.inflate(LayoutInflater.from(context), LocaleHelperNativeCPLargeView.this, true);
    }


    @Override
    public void showView(Activity activity, LocaleHelperCPCampaignModel model, String source) {
        // Any one of the three conditions hides the view with GONE and leaves the bound views
        // untouched.
        if (model == null || activity==null || !LocaleHelperUtils.isConnected(activity)) {
            setVisibility(GONE);
            return;
        }

        if (!TextUtils.isEmpty(model.getIcon())) {
            // Glide is given the application context, so the request follows the application
            // lifecycle and not the activity's. RoundedCorners takes a radius in pixels.
            Glide.with(activity.getApplicationContext()).load(model.getIcon())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(22)))
                    .into(binding.ivIcon);
        }

        // An empty or null banner skips the load, so the image view keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(model.getBanner())) {
            Glide.with(activity.getApplicationContext()).load(model.getBanner()).into(binding.ivBanner);
        }

        binding.tvTitle.setText(model.getName());
        binding.tvDes.setText(model.getDes());
        // Color.parseColor throws on a malformed or null color string, and nothing here catches
        // it.
        binding.viewCTA.setCardBackgroundColor(Color.parseColor(model.getBackgroundCTA()));
        binding.btnGotoStore.setTextColor(Color.parseColor(model.getColorCTA()));

        try {
            String textCTA = model.getTextCTA();
            // An installed package changes the label to "Open". Any exception from the check or
            // from setText is rethrown unchecked.
            if (LocaleHelperUtils.isInstalledPackage(model.id, getContext())) textCTA = "Open";
            binding.btnGotoStore.setText(textCTA);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // All five targets share one handler, so each tap opens the same campaign with the same
        // source.
        binding.btnGotoStore.setOnClickListener(v -> openCampaign(activity, model.id, source));
        binding.cardBanner.setOnClickListener(v -> openCampaign(activity, model.id, source));
        binding.cardIcon.setOnClickListener(v -> openCampaign(activity, model.id, source));
        binding.tvTitle.setOnClickListener(v -> openCampaign(activity, model.id, source));
        binding.tvDes.setOnClickListener(v -> openCampaign(activity, model.id, source));
    }
}

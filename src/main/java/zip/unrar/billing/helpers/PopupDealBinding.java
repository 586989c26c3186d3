/*
 * Inflates the popup deal layout once and keeps handles to its banner, title, body and CTA views.
 * It fills them from a daily or a holiday sale model, chosen by the sale type fixed at
 * construction. Callers create it through getInstance, call bindSaleInfo, then attach close and
 * CTA listeners. The model that was bound stays readable through getSaleModel.
 */
package zip.unrar.billing.helpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import zip.unrar.R;
import zip.unrar.billing.flashdeal.ViewCountdownPopup;
import zip.unrar.billing.model.DailySaleModel;
import zip.unrar.billing.model.HolidaySaleModel;
import zip.unrar.billing.model.SaleModelAbs;

public class PopupDealBinding {
    public final ViewDataBinding binding;
    public final Context context;
    public ImageView bannerView;
    public TextView titleText;
    public TextView bodyText;
    public TextView ctaText;
    /**
     * Compared against SaleHelperAbs.TYPE_FLASH_SALE and TYPE_HOLIDAY_SALE; any other value makes
     * bindSaleInfo bind nothing.
     */
    public final int saleType;
    public SaleModelAbs saleModel;

    public PopupDealBinding(Context context, int type) {
        this.context = context;
        saleType = type;
        // Inflated with a null parent and attachToParent false, so the root stays detached until
        // the caller places it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_7days_deal, null, false);
        View view = binding.getRoot();
        titleText = view.findViewById(R.id.tv_title);
        bodyText = view.findViewById(R.id.tv_body);
        ctaText = view.findViewById(R.id.flCta);;
        bannerView = view.findViewById(R.id.iv_banner);
    }

    /**
     * Returns null instead of throwing when inflation fails, so callers must null-check.
     */
    public static PopupDealBinding getInstance(Context context, int type) {
        try {
            return new PopupDealBinding(context, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A numeric banner value is shown as a drawable; anything else is loaded with Glide, which
     * caches the source data and shows the retention banner while loading or on error. An empty
     * title, body or CTA falls back to a default string. A null getter result throws, and the
     * catch leaves the later views unchanged.
     */
    public final void bindDailySale(DailySaleModel dailySaleInfo) {
        try {
            this.saleModel = dailySaleInfo;
            String imageUrl = dailySaleInfo.getBannerUrl();
            // a numeric banner value is a drawable resource id
            if (imageUrl.matches("\\d+(?:\\.\\d+)?")) {
                int resId = Integer.parseInt(imageUrl);
                bannerView.setImageDrawable(ContextCompat.getDrawable(context, resId));
            } else {
                Glide.with(context).load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.banner_sale_retention)
                        .error(R.drawable.banner_sale_retention)
                        .into(bannerView);
            }

            titleText.setText(dailySaleInfo.getSaleTitle().isEmpty() ? context.getString(R.string.default_flash_deal_title) : dailySaleInfo.getSaleTitle());
            bodyText.setText(dailySaleInfo.getSaleDesc().isEmpty() ? context.getString(R.string.default_flash_deal_des) : dailySaleInfo.getSaleDesc());

            ctaText.setText(dailySaleInfo.getSaleCta().isEmpty() ? context.getString(R.string.default_flash_deal_cta) : dailySaleInfo.getSaleCta());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The branch is chosen by saleType, and typeSale only picks the flash banner. For typeSale 3
     * the banner becomes R.drawable.banner_sale_30's id written as digits, so bindDailySale shows
     * it as a drawable.
     */
    public void bindSaleInfo(int typeSale) {
        if (saleType == SaleHelperAbs.TYPE_FLASH_SALE) {
            try {
                DailySaleModel dailySaleModel = HolidaySaleHelper.getDailySaleModel();
                dailySaleModel.setBannerUrl(String.valueOf(getBannerBasedOnSale(typeSale)));
                this.bindDailySale(dailySaleModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (saleType == SaleHelperAbs.TYPE_HOLIDAY_SALE) {
            // Fetched outside the try, so an exception from the helper reaches the caller.
            HolidaySaleModel holidaySaleModel = HolidaySaleHelper.getHolidaySaleModel();
            try {
                this.saleModel = holidaySaleModel;
                String imageUrl = holidaySaleModel.getBannerSale();
                Glide.with(context).load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.banner_sale_holiday)
                        .error(R.drawable.banner_sale_holiday)
                        .into(bannerView);
                // Unlike the daily path, title and body get no default when empty; only the CTA
                // does.
                titleText.setText(holidaySaleModel.getTitle());
                bodyText.setText(holidaySaleModel.getDesc());
                ctaText.setText(holidaySaleModel.getSaleCta().isEmpty() ? context.getString(R.string.default_flash_deal_cta) : holidaySaleModel.getSaleCta());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks the view up on each call; a layout without iv_close makes this a no-op.
     */
    public void setCloseListener(View.OnClickListener listener) {
        View view = binding.getRoot().findViewById(R.id.iv_close);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setCtaListener(View.OnClickListener listener) {
        View view = binding.getRoot().findViewById(R.id.flCta);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * Maps a discount code to a drawable id as a string: 5, 3 and 2 select the 50, 30 and 20
     * banners, and anything else selects the retention banner.
     */
    public String getBannerBasedOnSale(int discountSale) {
        switch (discountSale) {
            case 5:
                return String.valueOf(R.drawable.banner_sale_50);
            case 3:
                return String.valueOf(R.drawable.banner_sale_30);
            case 2:
                return String.valueOf(R.drawable.banner_sale_20);
            default:
                return String.valueOf(R.drawable.banner_sale_retention);
        }
    }

    /**
     * Null when the layout has no countdownEvent view.
     */
    public ViewCountdownPopup getCountdownView() {
        return binding.getRoot().findViewById(R.id.countdownEvent);
    }

    public SaleModelAbs getSaleModel() {
        return saleModel;
    }
}

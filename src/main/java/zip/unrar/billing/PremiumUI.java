/*
 * Supplies two premium screen parts: a static check that shows at most one sale popup on the home
 * screen, and a RecyclerView adapter with a spacing decoration for the purchase screen's offer
 * list. showSaleIfNeeded reads the premium state and a per-session flag from AppPreference, then
 * asks the holiday helper before the flash-sale helper, sending the CTA to PurchaseActivity. The
 * adapter owns its own list of offers. select marks one of them by reference, rebinds every row
 * and then tells the PurchaseCallback, which the purchase screen sets through setCallback.
 */
package zip.unrar.billing;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.file_browser.FileBrowserActivity;
import app.utils.AppPreference;

import java.util.ArrayList;
import java.util.List;

import zip.unrar.R;
import zip.unrar.billing.helpers.FlashHourSaleHelper;
import zip.unrar.billing.helpers.HolidaySaleHelper;
import zip.unrar.billing.helpers.SaleHelperAbs;
import zip.unrar.billing.model.BaseProductInfo;
import zip.unrar.databinding.ItemPremiumOfferBinding;

/**
 * Premium screen parts: the offer list of the purchase screen and the sale popup of the home
 * screen.
 */
public class PremiumUI {

    /**
     * Shows the running sale's popup once per session to a user without premium: the holiday sale
     * first, otherwise the flash sale. Its CTA opens the purchase screen.
     */
    public static void showSaleIfNeeded(final FileBrowserActivity activity) {
        if (AppPreference.isActivePremium() || AppPreference.getInstance().isSaleShowedInSession()) {
            return;
        }
        // Both sale dialogs get this same actions object. Closing needs no extra work here, and
        // the CTA only starts the purchase screen.
        SaleHelperAbs.OnDialogFlashActions actions = new SaleHelperAbs.OnDialogFlashActions() {
            @Override
            public void onDialogClose() {
            }

            @Override
            public void onCtaClicked() {
                PurchaseActivity.open(activity);
            }
        };
        // The holiday sale wins when both sales are active. When neither is active, nothing is
        // shown and the method just returns.
        if (HolidaySaleHelper.isHolidaySaleActivated()) {
            HolidaySaleHelper.get().showHolidaySaleDialog(activity, actions);
        } else if (FlashHourSaleHelper.get().isFlashSaleActivated()) {
            FlashHourSaleHelper.get().showDialogFlashSale(activity, actions);
        }
    }

    /**
     * Space below each offer.
     */
    public static RecyclerView.ItemDecoration addOfferItemDecoration(PurchaseActivity activity) {
        // The dp10 dimension is read once, in pixels for the current density. Every row then gets
        // it as its bottom offset, the last row included.
        final int space = activity.getResources().getDimensionPixelSize(R.dimen.dp10);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = space;
            }
        };
    }

    public interface PurchaseCallback {
        void onClickPurchaseOffer(BaseProductInfo offer);
    }

    /**
     * One row per offer; a click selects that offer alone and tells the callback.
     */
    public static class PurchaseOfferAdapter extends RecyclerView.Adapter<PurchaseOfferAdapter.OfferViewHolder> {
        public final PurchaseActivity activity;
        /**
         * The adapter's own copy of the offers. It is final, so setItems refills it rather than
         * replacing it.
         */
        public final List<BaseProductInfo> items = new ArrayList<>();
        /**
         * May stay null. select then only updates the selection.
         */
        public PurchaseCallback callback;

        public PurchaseOfferAdapter(PurchaseActivity activity) {
            this.activity = activity;
        }

        /**
         * Returns the live internal list rather than a copy. A caller that changes it changes what
         * the adapter shows on its next redraw.
         */
        public List<BaseProductInfo> getItems() {
            return items;
        }

        /**
         * Replaces every offer and redraws every row. Each offer's selected flag is kept as it
         * came in.
         */
        public void setItems(List<BaseProductInfo> offers) {
            items.clear();
            items.addAll(offers);
            notifyDataSetChanged();
        }

        public void setCallback(PurchaseCallback callback) {
            this.callback = callback;
        }

        /**
         * Offers are compared by reference. With offers A, B and C, select(B) sets false, true,
         * false. An equal but distinct object leaves none selected. The callback runs even when
         * the offer was already selected.
         */
        public void select(BaseProductInfo offer) {
            for (BaseProductInfo item : items) {
                item.setSelected(item == offer);
            }
            notifyDataSetChanged();
            if (callback != null) {
                callback.onClickPurchaseOffer(offer);
            }
        }

        @NonNull
        @Override
        public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds the row view itself.
            return new OfferViewHolder(ItemPremiumOfferBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
            final BaseProductInfo offer = items.get(position);
            holder.binding.tvSubTime.setText(offer.getName());
            holder.binding.tvPrimaryPrice.setText(offer.getTitle());
            // The original price shows, struck through, only while a sale price is set.
            String originalPrice = offer.getSub();
            holder.binding.tvOriginalPrice.setText(originalPrice);
            // OR-ing keeps the view's other paint flags. It changes nothing when a recycled row
            // already has the strike flag.
            holder.binding.tvOriginalPrice.setPaintFlags(holder.binding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.tvOriginalPrice.setVisibility(TextUtils.isEmpty(originalPrice) ? View.GONE : View.VISIBLE);
            // The per-month line is hidden in every row.
            holder.binding.tvMonthOnYear.setVisibility(View.GONE);
            // Follows the flag that select rewrote for every offer, so after a click exactly one
            // row shows as selected.
            holder.binding.itemBackround.setSelected(offer.isSelected());
            // A fresh listener on each bind captures this position's offer, so a recycled row
            // never selects the offer it showed before.
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    select(offer);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class OfferViewHolder extends RecyclerView.ViewHolder {
            public final ItemPremiumOfferBinding binding;

            public OfferViewHolder(ItemPremiumOfferBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

/*
 * On each emission of the product list, the purchase screen first closes its wait dialog, then
 * gives a non-null list to the offer adapter and selects one offer in it.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

import zip.unrar.billing.PurchaseActivity;
import zip.unrar.billing.model.BaseProductInfo;

/**
 * Fills the offer list once the products are loaded and selects the offer flagged selected (the
 * in-app one), or else the first.
 */
public final class ListProductObserver implements Observer<List<BaseProductInfo>> {
    public final PurchaseActivity activity;

    public ListProductObserver(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<BaseProductInfo> offers) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        // A null list still closes the dialog but leaves the adapter and the selection as they
        // were.
        if (offers == null) {
            return;
        }
        activity.offerAdapter.setItems(offers);
        BaseProductInfo selected = null;
        // Only the first flagged offer counts when several are flagged.
        for (BaseProductInfo offer : offers) {
            if (offer.isSelected()) {
                selected = offer;
                break;
            }
        }
        // An empty list selects nothing: offers = [] leaves selected null, so select is skipped.
        if (selected == null && !offers.isEmpty()) {
            selected = offers.get(0);
        }
        if (selected != null) {
            activity.offerAdapter.select(selected);
        }
    }
}

package unnamed;

import androidx.lifecycle.Observer;

import zip.unrar.billing.PurchaseActivity;
import zip.unrar.billing.model.ProductInAppInfo;

/**
 * Shows the one-time offer as the selected one while no offer has been chosen yet.
 */
public final class InAppValueObserver implements Observer<ProductInAppInfo> {
    public final PurchaseActivity activity;

    public InAppValueObserver(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ProductInAppInfo inApp) {
        if (inApp != null && activity.selectedOffer == null) {
            activity.onClickPurchaseOffer(inApp);
        }
    }
}

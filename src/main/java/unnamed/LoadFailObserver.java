package unnamed;

import androidx.lifecycle.Observer;

import zip.unrar.billing.PurchaseActivity;

/**
 * Replaces the wait dialog with the error dialog when the products could not be loaded.
 */
public final class LoadFailObserver implements Observer<Boolean> {
    public final PurchaseActivity activity;

    public LoadFailObserver(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean failed) {
        if (Boolean.TRUE.equals(failed)) {
            activity.showErrorDialog();
        }
    }
}

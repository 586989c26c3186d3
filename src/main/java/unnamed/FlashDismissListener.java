package unnamed;

import android.content.DialogInterface;

import zip.unrar.billing.helpers.FlashHourSaleHelper;

/**
 * When the flash sale dialog closes, its clock stops listening to the sale countdown.
 */
public final class FlashDismissListener implements DialogInterface.OnDismissListener {
    public final FlashHourSaleHelper helper;
    public final FlashCountdownCallback callback;

    public FlashDismissListener(FlashHourSaleHelper helper, FlashCountdownCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (helper.countDownSaleEvent != null) {
            helper.countDownSaleEvent.removeCallback(callback);
        }
    }
}

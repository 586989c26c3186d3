package unnamed;

import android.content.DialogInterface;

import zip.unrar.billing.helpers.CountDownSaleEvent;
import zip.unrar.billing.helpers.HolidaySaleHelper;

/**
 * Detaches the popup's countdown callback when the holiday sale popup closes.
 */
public final class HolidayDismissListener implements DialogInterface.OnDismissListener {
    public final HolidaySaleHelper helper;
    public final HolidayCountdownCallback callback;

    public HolidayDismissListener(HolidaySaleHelper helper, HolidayCountdownCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The timer keeps running for the home countdown row; only this popup stops listening.
        CountDownSaleEvent event = helper.getCountDownSaleEvent();
        if (event != null) {
            event.removeCallback(callback);
        }
    }
}

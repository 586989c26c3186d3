package unnamed;

import android.app.Dialog;

import zip.unrar.billing.flashdeal.ViewCountdownPopup;
import zip.unrar.billing.helpers.CountDownSaleEvent;

/**
 * Drives the countdown of the holiday sale popup.
 */
public final class HolidayCountdownCallback implements CountDownSaleEvent.CountDownSaleCallback {
    public final ViewCountdownPopup countdownView;
    public final Dialog dialog;

    public HolidayCountdownCallback(ViewCountdownPopup countdownView, Dialog dialog) {
        this.countdownView = countdownView;
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A negative tick is the end of the sale, which closes the popup.
        if (millisUntilFinished < 0) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            return;
        }
        countdownView.updateTime(millisUntilFinished);
    }
}

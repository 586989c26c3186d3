package unnamed;

import android.app.Dialog;

import zip.unrar.billing.flashdeal.ViewCountdownPopup;
import zip.unrar.billing.helpers.CountDownSaleEvent;

/**
 * Feeds the flash sale dialog's clock; the end of the sale (a tick of -1) closes the dialog.
 */
public final class FlashCountdownCallback implements CountDownSaleEvent.CountDownSaleCallback {
    public final ViewCountdownPopup countdownView;
    public final Dialog dialog;

    public FlashCountdownCallback(ViewCountdownPopup countdownView, Dialog dialog) {
        this.countdownView = countdownView;
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (millisUntilFinished < 0) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            return;
        }
        countdownView.updateTime(millisUntilFinished);
    }
}

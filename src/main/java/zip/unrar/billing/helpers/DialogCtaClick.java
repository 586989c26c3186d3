/*
 * Handles a sale dialog's CTA click by dismissing the dialog and then calling the listener's
 * onCtaClicked. With no listener it does nothing, and the dialog stays open.
 */
package zip.unrar.billing.helpers;

import android.app.Dialog;
import android.view.View;

import app.view.OnceClick;

public final class DialogCtaClick extends OnceClick {

    public final SaleHelperAbs.OnDialogFlashActions listener;
    public final Dialog dialog;

    public DialogCtaClick(SaleHelperAbs.OnDialogFlashActions listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onSingleClick(View v) {
        if (listener == null) {
            return;
        }
        dialog.dismiss();
        listener.onCtaClicked();
    }
}

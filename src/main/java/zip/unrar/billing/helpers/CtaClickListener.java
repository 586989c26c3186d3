/*
 * Click handler for a sale dialog's call-to-action button; it closes the dialog and then notifies
 * the listener.
 */
package zip.unrar.billing.helpers;

import android.app.Dialog;
import android.view.View;

import app.view.OnceClick;

public final class CtaClickListener extends OnceClick {
    public final SaleHelperAbs.OnDialogFlashActions listener;
    public final Dialog dialog;

    public CtaClickListener(SaleHelperAbs.OnDialogFlashActions onDialogFlashActions, Dialog dialog) {
        this.listener = onDialogFlashActions;
        this.dialog = dialog;
    }

    @Override
    public final void onSingleClick(View view) {
        // With no listener the click does nothing and the dialog stays open.
        if (listener != null) {
            dialog.dismiss();
            listener.onCtaClicked();
        }
    }
}

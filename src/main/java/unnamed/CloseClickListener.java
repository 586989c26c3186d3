package unnamed;

import android.app.Dialog;
import android.view.View;

import app.utils.LogUtils;

import zip.unrar.billing.helpers.SaleHelperAbs;

/**
 * Close button of the flash sale dialog: the optional actions hear of it, and the dialog closes.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final SaleHelperAbs.OnDialogFlashActions actions;
    public final Dialog dialog;

    public CloseClickListener(SaleHelperAbs.OnDialogFlashActions actions, Dialog dialog) {
        this.actions = actions;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (actions != null) {
            actions.onDialogClose();
        }
        dialog.dismiss();
        LogUtils.showCurrentMethodName();
    }
}

package unnamed;

import android.view.View;

import app.dialog.CustomizeDialog;
import app.utils.AppUtil;

/**
 * type picks the task, and target must have the type that task casts to.
 */
public final class DialogTaskRunnable implements Runnable {
    public final Object target;
    public final int type;

    public DialogTaskRunnable(final Object target, final int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 1: {
                // Hiding the dialog, like dismissing it, takes the focus and keyboard from a
                // visible text field.
                CustomizeDialog customizeDialog = (CustomizeDialog) target;
                if (customizeDialog.binding.edtText.getVisibility() == View.VISIBLE) {
                    customizeDialog.binding.edtText.clearFocus();
                    AppUtil.hideKeyboard(customizeDialog.context);
                }
                break;
            }
        }
    }
}

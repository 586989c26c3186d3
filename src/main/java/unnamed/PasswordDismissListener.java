/*
 * The flag is set on the held ExtractPassword, not on the dialogInterface passed in, for every
 * dismissal, whether by button, back key or code.
 */
package unnamed;

import android.content.DialogInterface;

import app.feature.extract.ExtractingActivity;

/**
 * Marks the extract password dialog as dismissed once it closes.
 */
public final class PasswordDismissListener implements DialogInterface.OnDismissListener {
    public final ExtractingActivity.ExtractPassword dialog;

    public PasswordDismissListener(ExtractingActivity.ExtractPassword dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialog.dismissed = true;
    }
}

/*
 * Cancel listener that forwards each cancel of the dialog it is set on to the BaseDialog passed to
 * its constructor, through onDialogCancel.
 */
package unnamed;

import android.content.DialogInterface;

import app.base.BaseDialog;

public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    public final BaseDialog dialog;

    public DialogCancelListener2(BaseDialog baseDialog) {
        this.dialog = baseDialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.dialog.onDialogCancel();
    }
}

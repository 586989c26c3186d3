package unnamed;

import android.view.View;
import android.widget.EditText;

import app.dialog.PasswordDialog;

/**
 * OK of the archive password dialog: closes it and hands the typed password to its listener.
 */
public final class PasswordOkClickListener implements View.OnClickListener {
    public final PasswordDialog dialog;
    public final EditText editText;

    public PasswordOkClickListener(PasswordDialog dialog, EditText editText) {
        this.dialog = dialog;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        dialog.dimiss();
        if (dialog.listener != null) {
            dialog.listener.onAccept(editText.getText().toString());
        }
    }
}

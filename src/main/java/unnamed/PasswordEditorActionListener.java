package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.dialog.PasswordDialog;
import app.feature.compress.config.GetArcGeneralFragment;

/**
 * Keyboard action of a password field. kind 0 is the archive password dialog, kind 1 the
 * compress options fragment.
 */
public final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final EditText editText;
    public final int kind;

    public PasswordEditorActionListener(PasswordDialog dialog, EditText editText) {
        this.target = dialog;
        this.editText = editText;
        this.kind = 0;
    }

    public PasswordEditorActionListener(GetArcGeneralFragment fragment) {
        this.target = fragment;
        this.editText = null;
        this.kind = 1;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (kind) {
            case 0:
                // Done accepts the password like the OK button.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    PasswordDialog dialog = (PasswordDialog) target;
                    dialog.dimiss();
                    if (dialog.listener != null) {
                        dialog.listener.onAccept(editText.getText().toString());
                    }
                    return true;
                }
                return false;
            default:
                // Done only clears focus from the password field and leaves the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((GetArcGeneralFragment) target).binding.edtPasswordName.clearFocus();
                }
                return false;
        }
    }
}

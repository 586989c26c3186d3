/*
 * Lets the rename field's keyboard action submit the new name through the dialog's OK handler.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.feature.file_advanced.RenameDialog;

import zip.unrar.R;

/**
 * Enter key of the rename field: Done accepts the name like the OK button.
 */
public final class RenameEditorActionListener implements TextView.OnEditorActionListener {
    public final RenameDialog dialog;

    public RenameEditorActionListener(RenameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // keyEvent may be null, hence the check; a hardware Enter counts only on key down, so one
        // press does not submit on both down and up.
        if (actionId == EditorInfo.IME_ACTION_DONE
                || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            dialog.btnok_clicked(dialog.findViewById(R.id.btnok));
            // Returning true consumes the action; false leaves other actions to the field's
            // default handling.
            return true;
        }
        return false;
    }
}

package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import app.dialog.OneTimeNotifyDialog;

/**
 * Saves the "don't show again" box of the one-time notice each time it is clicked.
 */
public final class NotShowAgainClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final SharedPreferences.Editor editor;

    public NotShowAgainClickListener(CheckBox checkBox, SharedPreferences.Editor editor) {
        this.checkBox = checkBox;
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The box state is kept for the next opening, and the done flag follows it.
        boolean checked = checkBox.isChecked();
        editor.putBoolean(OneTimeNotifyDialog.KEY_STATE_EXT_CARD, checked);
        editor.putBoolean(OneTimeNotifyDialog.KEY_DONE_EXT_CARD, checked);
        editor.apply();
    }
}

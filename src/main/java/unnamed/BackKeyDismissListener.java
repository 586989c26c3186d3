/*
 * Dialog key listener, shared through one INSTANCE, that closes the dialog when the back key goes
 * down and leaves every other key event to the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public static final BackKeyDismissListener INSTANCE = new BackKeyDismissListener();

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Only a back-key press dismisses the dialog and consumes the event.
        if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            // Returning false also leaves the back key's release to the dialog's own handling.
            return false;
        }
        dialogInterface.dismiss();
        return true;
    }
}

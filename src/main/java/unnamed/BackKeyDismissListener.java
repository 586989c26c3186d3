package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public static final BackKeyDismissListener INSTANCE = new BackKeyDismissListener();

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // 4 is KEYCODE_BACK and 0 is ACTION_DOWN. Only a back-key press dismisses the dialog and
        // consumes the event.
        if (i != 4 || keyEvent.getAction() != 0) {
            return false;
        }
        dialogInterface.dismiss();
        return true;
    }
}

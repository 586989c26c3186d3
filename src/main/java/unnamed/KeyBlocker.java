package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener that swallows the back key, so a dialog cannot be closed with it.
 */
public final class KeyBlocker implements DialogInterface.OnKeyListener {
    public static final KeyBlocker listener = new KeyBlocker();

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}

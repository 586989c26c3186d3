/*
 * Routes one click to one of two actions picked by kind. The constructor stores two untyped
 * operands, and onClick casts them according to kind. Kind 0 expects an AboutActivity and an
 * AppPreference and copies the registration id to the clipboard. Every other kind expects an
 * ExitAdDialog and an Activity, closes the dialog's native ad view and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.activity.AboutActivity;
import app.utils.AppPreference;
import app.utils.ToastUtils;

import com.prirara.ad.ExitAdDialog;

public final class ClickDispatcher implements View.OnClickListener{
    /**
     * Selects the branch in onClick: 0 copies the id, and any other value, negative ones included,
     * closes and finishes.
     */
    public final int kind;

    /**
     * The types these must have depend on kind; a mismatch throws ClassCastException when the view
     * is clicked.
     */
    public final Object first, second;

    public ClickDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void onClick(View view) {
        switch (kind)
        {
            case 0:
            {
                AboutActivity self = (AboutActivity) first;
                AppPreference preference = (AppPreference) second;

                String text = preference.getRegId();
                // Clipboard failures are printed and swallowed, and the toast sits inside the try,
                // so it shows only when the copy succeeded.
                try {
                    ClipboardManager clipboard = (ClipboardManager) self.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("", text);
                    clipboard.setPrimaryClip(clip);
                    ToastUtils.toastShort(self, "Copied!");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }

            default:
            {
                ExitAdDialog dialog = (ExitAdDialog) first;
                Activity activity = (Activity) second;

                // The dialog is cancelled before the activity finishes.
                dialog.exitNativeAdDialog.cancel();
                activity.finish();

                break;
            }
        }
    }
}

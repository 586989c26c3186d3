/*
 * Shows short toasts from a string or a string resource id; a null context skips the toast instead
 * of throwing.
 */
package app.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void toastShort(Context context, String message) {
        if (context == null) return;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void toastShort(Context context, int resId) {
        if (context == null) return;
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}

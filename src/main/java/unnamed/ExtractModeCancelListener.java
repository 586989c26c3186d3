package unnamed;

import android.content.DialogInterface;

/**
 * Cancel of the extract mode dialog: closes it and keeps the stored mode.
 */
public final class ExtractModeCancelListener implements DialogInterface.OnClickListener {
    public static final ExtractModeCancelListener INSTANCE = new ExtractModeCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

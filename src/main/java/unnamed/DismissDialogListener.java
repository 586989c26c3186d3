/*
 * Dialog click listener that dismisses the dialog whichever button was pressed, exposed as one
 * reusable static instance.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
  public static final DismissDialogListener instance = new DismissDialogListener();
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}

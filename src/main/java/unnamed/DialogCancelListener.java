/*
 * Cancel listener that forwards any cancel of the dialog to the wrapped feedback object's
 * onDialogCancel, whichever dialog fired it.
 */
package unnamed;

import android.content.DialogInterface;

import rate.feedback.AbstractDialogFeedback;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final AbstractDialogFeedback feedback;


    public DialogCancelListener(final AbstractDialogFeedback abstractDialogFeedback) {
        feedback = abstractDialogFeedback;
    }


    @Override
    public void onCancel(final DialogInterface dialog) {
        feedback.onDialogCancel();
    }
}

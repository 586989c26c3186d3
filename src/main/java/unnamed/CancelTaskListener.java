/*
 * Dialog callback for a running task screen. Accepting only closes the dialog, while cancelling
 * also stops the task and closes the activity with a cancelled result.
 */
package unnamed;

import android.app.Activity;

import app.dialog.CustomizeDialog;

import azip.master.jni.TaskActivity;

public final class CancelTaskListener implements CustomizeDialog.OnclickPermssionListener {
    public final TaskActivity activity;

    public CancelTaskListener(final TaskActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAccept() {
        activity.dialogNote.dimiss();

    }

    @Override
    public final void onCancel() {
        activity.dialogNote.dimiss();
        // The task is cancelled only if it exists and has not finished. Any exception from cancel
        // is printed and swallowed, so the activity still closes.
        if (activity.retainedFragment != null) {
            if (activity.retainedFragment.isDone() == false) {
                try {
                    activity.retainedFragment.cancel();

                } catch (Exception exception) {
                    exception.printStackTrace();

                }
            }
        }
        if (activity.notifyManager != null) {
            activity.notifyManager.deleteStop();

        }
        // The result is set before finish so that the calling activity receives RESULT_CANCELED.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();

    }
}

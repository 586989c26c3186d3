/*
 * Each dialog button maps to one Command overwrite constant and goes through answer. answer hands
 * that constant from the dialog to the waiting extraction thread by way of the shared
 * ExtractCallback and the activity's overwriteAnswer field.
 */
package unnamed;

import app.feature.extract.ExtractingActivity;

import azip.core.Command;
import azip.core.ExtractCallback;

import app.dialog.ExtractOverwritesDialog;

/**
 * Answers the overwrite prompt: stores the answer in overwriteAnswer, closes the dialog and wakes the
 * extraction thread waiting in askOverwrite.
 */
public final class ExtractOverwritesListener implements ExtractOverwritesDialog.OnExtractOverwritesDialogListener {
    public final ExtractingActivity activity;
    public final ExtractCallback callback;

    public ExtractOverwritesListener(ExtractingActivity activity, ExtractCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * The value is stored on the activity before the callback is told and notified, so the thread
     * woken from its wait reads the new answer and not the previous one.
     */
    public final void answer(long answer) {
        activity.overwriteAnswer = answer;
        // No dialog may be showing, so the null check keeps the answer path working without one.
        if (activity.overwritesDialog != null) {
            activity.overwritesDialog.dimiss();
        }
        callback.answerAskWrite();
        // notifyAll needs the callback's own monitor; calling it outside this block throws
        // IllegalMonitorStateException.
        synchronized (callback) {
            callback.notifyAll();
        }
    }

    @Override
    public final void onOverwrite() {
        answer(Command.EXTRACT_OVERWRITE_AN_YES);
    }

    @Override
    public final void onOverwriteAll() {
        answer(Command.EXTRACT_OVERWRITE_AN_YES_ALL);
    }

    @Override
    public final void onSkip() {
        answer(Command.EXTRACT_OVERWRITE_AN_NO);
    }

    @Override
    public final void onSkipAll() {
        answer(Command.EXTRACT_OVERWRITE_AN_NO_ALL);
    }

    @Override
    public final void onRename() {
        answer(Command.EXTRACT_OVERWRITE_AN_AUTO);
    }

    @Override
    public final void onRenameAll() {
        answer(Command.EXTRACT_OVERWRITE_AN_AUTO);
    }
}

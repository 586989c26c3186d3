/*
 * Callback the extraction core calls, bridging it to ExtractingActivity. Overwrite and password
 * questions are posted to the UI thread. The calling thread then waits on this object until the
 * activity's overwriteAnswered or passwordEntered flag is set, and answerAskWrite and
 * guiSetPassword set those flags. setTotal and setCompleted turn byte counts into a percentage for
 * the activity's screen and notification.
 */
package unnamed;

import app.feature.archive_more.ArchiveNotifyMananger;
import app.feature.extract.ExtractingActivity;
import app.utils.LogUtils;

import azip.core.Command;
import azip.core.ExtractCallbackImpl;

public final class ExtractCallback2 extends ExtractCallbackImpl {
    public final ExtractingActivity activity;
    /**
     * Bytes done so far; setTotal resets it to 0.
     */
    public long completedSize = 1;
    public String password = null;
    /**
     * Last percentage pushed to the UI, so each value is pushed at most once; starting at -1 lets
     * 0 through.
     */
    public int lastPercent = -1;
    /**
     * Total bytes from setTotal; setCompleted replaces 0 with 1 so computeProgress never gets a
     * zero total.
     */
    public long totalSize;

    public ExtractCallback2(final ExtractingActivity extractingActivity) {
        this.activity = extractingActivity;
    }

    @Override
    public final void answerAskWrite() {
        this.activity.overwriteAnswered.set(true);
        LogUtils.logE("answerAskWrite");
    }

    @Override
    public final long askOverwrite(String existName, String newName, int answer) {
        // Only overwriteAnswer NONE, AN_NO or AN_YES leads to a prompt. Any other value is returned at
        // once.
        if (this.activity.overwriteAnswer == Command.EXTRACT_OVERWRITE_AN_NO || this.activity.overwriteAnswer == Command.EXTRACT_OVERWRITE_AN_YES || this.activity.overwriteAnswer == Command.EXTRACT_OVERWRITE_NONE) {
            // When the activity is gone, no prompt is shown and the stored answer is returned.
            if (this.activity.destroyed) {
                return this.activity.overwriteAnswer;
            }
            // Cleared before the prompt is posted so that the wait below blocks until
            // answerAskWrite sets it again.
            this.activity.overwriteAnswered.set(false);
            this.activity.runOnUiThread(new RunnableDispatcher(this.activity, newName, this, 1));
            synchronized (this) {
                // Rechecks overwriteAnswered after each wake-up. Interrupts are printed and the wait
                // continues.
                while (!this.activity.overwriteAnswered.get()) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // The answer is overwriteAnswer as it stands after the prompt.
        return this.activity.overwriteAnswer;
    }

    @Override
    public final String cryptoGetTextPassword(String password) {
        // A destroyed activity gets an empty password without a prompt.
        if (this.activity.destroyed) {
            return "";
        }
        // passwordEntered is not cleared here, so once it has been set the wait below ends at once
        // and the stored password is returned.
        this.activity.runOnUiThread(new ExtractPasswordTask(this.activity, this, 1));
        synchronized (this) {
            // guiSetPassword sets passwordEntered together with storing the password.
            while (!this.activity.passwordEntered.get()) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        return this.password;
    }

    @Override
    public final boolean guiIsPasswordSet() {
        LogUtils.logE("guiSetPassword");
        // True once guiSetPassword has stored a non-null password.
        return this.password != null;
    }

    @Override
    public final void guiSetPassword(String pass) {
        this.activity.passwordEntered.set(true);
        this.password = pass;
        LogUtils.logE("guiSetPassword");
    }

    @Override
    public final long setCompleted(long completed) {
        try {
            this.completedSize = completed;
            if (this.totalSize == 0) {
                this.totalSize = 1L;
            }
            this.activity.progress = ExtractingActivity.computeProgress(this.activity, completed, this.totalSize);
            // Only a rising percentage up to 100 is pushed. The UI task and the notification
            // update then run once for each new value.
            if (this.activity.progress <= 100 && this.lastPercent < this.activity.progress) {
                this.lastPercent = this.activity.progress;
                this.activity.runOnUiThread(new UiTask(this, 2));
                ArchiveNotifyMananger archiveNotifyMananger = this.activity.notifyManager;
                if (archiveNotifyMananger != null) {
                    archiveNotifyMananger.progress(this.activity.progress, this.activity.currentName);
                }
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, so the core always gets 0 back.
            e.printStackTrace();
        }
        return 0L;
    }

    @Override
    public final long setTotal(long total) {
        // A new total also restarts the completed count at 0.
        this.totalSize = total;
        this.completedSize = 0L;
        return 0L;
    }

    @Override
    public final String guiGetPassword() {
        return this.password;
    }
}

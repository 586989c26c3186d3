package unnamed;

import app.feature.file_advanced.StrF;

import azip.master.jni.BackgroundAPI;
import azip.master.jni.TaskActivity;
import azip.master.jni.message.MessageBox;

import zip.unrar.R;

/**
 * Shows a message the task waits on. Closing the box comes back to TaskActivity as request 46,
 * which releases the waiting task thread.
 */
public final class WaitMessageRunnable implements Runnable {
    public final BackgroundAPI backgroundApi;
    public final String message;
    public final int msgType;

    public WaitMessageRunnable(BackgroundAPI backgroundApi, String message, int msgType) {
        this.backgroundApi = backgroundApi;
        this.message = message;
        this.msgType = msgType;
    }

    @Override
    public final void run() {
        TaskActivity activity = backgroundApi.fragment.hostActivity;
        // Without an activity no box can be shown, so the task is released at once.
        if (activity == null) {
            backgroundApi.quitWaitMessage();
            return;
        }
        MessageBox.show(activity, msgType, StrF.st(R.string.app_name), message, 46);
    }
}

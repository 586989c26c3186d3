package unnamed;

import android.content.Intent;

import azip.master.jni.BackgroundAPI;

/**
 * Starts the screen that asks the user (password, replace, volume). It is started from the task
 * fragment, so its result reaches BackgroundFragment.onActivityResult and then the waiting task.
 */
public final class LaunchRunnable implements Runnable {
    public final BackgroundAPI backgroundApi;
    public final Intent intent;
    public final int requestCode;

    public LaunchRunnable(BackgroundAPI backgroundApi, Intent intent, int requestCode) {
        this.backgroundApi = backgroundApi;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        try {
            backgroundApi.fragment.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // The task would wait forever on a screen that did not start, so it gets a cancel.
            e.printStackTrace();
            backgroundApi.postResult("C");
        }
    }
}

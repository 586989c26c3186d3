/*
 * Runnable whose type picks the action; only type 0 does work here, and any other type does
 * nothing. For type 0, target is a BackgroundAPI and param a path string, and the title is built
 * from callback, a space and PathF.pointToName of that path.
 */
package unnamed;

import android.app.Activity;

import app.feature.file_advanced.PathF;

import azip.master.jni.BackgroundAPI;

/**
 * type 0 updates the activity title.
 */
public final class TaskRunnable3 implements Runnable {
    /**
     * Text put before the name in the title, not a callback object.
     */
    public final String callback;
    public final Object target;
    public final Object param;

    public final int type;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                BackgroundAPI backgroundAPI = (BackgroundAPI) target;
                String str = (String) param;
                Activity activity = backgroundAPI.fragment.hostActivity;
                // With no host activity attached, the title update is skipped.
                if (activity != null) {
                    activity.setTitle(MimeUtils.newBuilder(callback, " ").append(PathF.pointToName(str)).toString());
                    return;
                }
                return;
            default:
                // library-internal code (Unity Ads WebView's JavaScript call), can't be reached from here
        }
    }

    public TaskRunnable3(Object target, String callback, Object param, int type) {
        this.type = type;
        this.target = target;
        this.callback = callback;
        this.param = param;
    }
}

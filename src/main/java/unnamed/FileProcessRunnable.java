/*
 * The host task screen is reached through the background API's fragment. The file-name field gets
 * the looked-up title string, a space and the path, and then the screen refreshes its
 * notification.
 */
package unnamed;

import android.widget.TextView;

import app.feature.file_advanced.StrF;

import azip.master.jni.BackgroundAPI;
import azip.master.jni.TaskActivity;

import zip.unrar.R;

/**
 * Shows the file being processed, as "Extracting path", on the task screen and in its
 * notification.
 */
public final class FileProcessRunnable implements Runnable {
    public final BackgroundAPI backgroundApi;
    public final int titleId;
    public final String fileName;

    public FileProcessRunnable(BackgroundAPI backgroundApi, int titleId, String fileName) {
        this.backgroundApi = backgroundApi;
        this.titleId = titleId;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        TaskActivity activity = backgroundApi.fragment.hostActivity;
        // With no host screen there is nothing to update, so neither the text nor the notification
        // changes.
        if (activity == null)
            return;
        TextView tvFileName = activity.findViewById(R.id.bckcmd_filename);
        // The field may be missing from the current layout, and notifyUpdate still runs without
        // it.
        if (tvFileName != null)
            tvFileName.setText(StrF.st(titleId) + " " + fileName);
        activity.notifyUpdate();
    }
}

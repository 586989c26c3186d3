/*
 * Reacts to the end of an extract or compress task run by a TaskActivity. On success it asks the
 * media scanner to index the file and posts event code 5 on the default EventBus. The user is
 * notified only when the activity is not in the foreground, on success and on failure alike.
 * Whether the task was an extract or a compress decides the texts, the tag and the intent extra,
 * while every notification uses the same channel and id.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import app.database.FileEntity;
import app.file_browser.FileBrowserActivity;
import app.servicehelper.NotificationHelper;

import azip.master.jni.AZIPApplication;
import azip.master.jni.TaskActivity;

import io.reactivex.CompletableObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import zip.unrar.R;

public final class TaskCompletionObserver implements CompletableObserver {
    public final FileEntity fileEntity;
    public final boolean isExtract;
    public final TaskActivity task;

    public TaskCompletionObserver(final TaskActivity taskActivity, final FileEntity fileEntity, final boolean isExtract) {
        this.task = taskActivity;
        this.fileEntity = fileEntity;
        this.isExtract = isExtract;
    }

    @Override // io.reactivex.CompletableObserver
    public final void onComplete() {
        // The scan broadcast carries the entity's path as a file URI so that the media index picks
        // the file up.
        AZIPApplication.ctx().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(this.fileEntity.path))));
        EventPoster.postEvent(5, EventBus.getDefault());
        // A foreground task gives no notification, a background extract gets the extract success
        // notice, and a background compress falls through to the last call. A compress in the
        // foreground also enters this branch and returns with nothing shown.
        if (this.isExtract || this.task.inForeground) {
            TaskActivity taskActivity = this.task;
            if (taskActivity.inForeground) {
                return;
            }
            NotificationHelper.showNotification(taskActivity.getBaseContext(), new Intent(this.task.getBaseContext(), FileBrowserActivity.class), "background_notify_channel", this.task.getBaseContext().getString(R.string.noti_extract_success_title), this.task.getBaseContext().getString(R.string.noti_extract_success_message), 445566, "open_library_extract");
            return;
        }
        NotificationHelper.showNotification(this.task.getBaseContext(), new Intent(this.task.getBaseContext(), FileBrowserActivity.class), "background_notify_channel", this.task.getBaseContext().getString(R.string.noti_compress_success_title), this.task.getBaseContext().getString(R.string.noti_compress_success_message), 445566, "open_library_compress");
    }

    @Override // io.reactivex.CompletableObserver
    public final void onError(@NonNull Throwable th) {
        // Branches the same way as onComplete: a foreground task shows nothing, and a background
        // extract or compress gets its own error notice.
        if (this.isExtract || this.task.inForeground) {
            TaskActivity taskActivity = this.task;
            if (!taskActivity.inForeground) {
                // The extra key carries an empty string as its value.
                NotificationHelper.showNotification(taskActivity.getBaseContext(), new Intent(this.task.getBaseContext(), FileBrowserActivity.class).putExtra("file_path_extract", ""), "background_notify_channel", this.task.getBaseContext().getString(R.string.noti_extract_error_title), this.task.getBaseContext().getString(R.string.noti_extract_error_message), 445566, "open_app_default");
            }
        } else {
            NotificationHelper.showNotification(this.task.getBaseContext(), new Intent(this.task.getBaseContext(), FileBrowserActivity.class).putExtra("file_path_compress", ""), "background_notify_channel", this.task.getBaseContext().getString(R.string.noti_compress_error_title), this.task.getBaseContext().getString(R.string.noti_compress_error_message), 445566, "open_app_default");
            // The compress error path returns here, so the stack trace is printed only for extract
            // failures and foreground compress failures.
            return;
        }
        th.printStackTrace();
    }

    /**
     * The Disposable handed in is not kept.
     */
    @Override // io.reactivex.CompletableObserver
    public final void onSubscribe(@NonNull Disposable disposable) {
    }
}

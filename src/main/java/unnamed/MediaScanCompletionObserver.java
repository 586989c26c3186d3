/*
 * Reacts to a finished job for one FileEntity. On success it asks the media scanner to scan the
 * entity's path, posts event 5 through EventPoster on the default EventBus, and stores the path as
 * the activity's lastPath. On failure it prints the error and closes the activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import app.database.FileEntity;
import app.feature.extract.ExtractingActivity;

import azip.master.jni.AZIPApplication;

import io.reactivex.CompletableObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public final class MediaScanCompletionObserver implements CompletableObserver {
    public final ExtractingActivity activity;
    public final FileEntity fileEntity;

    public MediaScanCompletionObserver(final ExtractingActivity activity, final FileEntity fileEntity) {
        this.activity = activity;
        this.fileEntity = fileEntity;
    }

    /**
     * The Disposable is ignored, so this observer cannot cancel the work.
     */
    @Override // io.reactivex.CompletableObserver
    public final void onSubscribe(@NonNull Disposable disposable) {
    }

    @Override // io.reactivex.CompletableObserver
    public final void onComplete() {
        // A failed broadcast is only printed, so the event post and the lastPath update still
        // happen.
        try {
            AZIPApplication.ctx().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(this.fileEntity.path))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventPoster.post(5, EventBus.getDefault());
        this.activity.lastPath = this.fileEntity.path;
    }

    @Override // io.reactivex.CompletableObserver
    public final void onError(@NonNull Throwable error) {
        error.printStackTrace();
        this.activity.finish();
    }
}

/*
 * Completable observer that acts on completion. It clears the activity's splitVolumes flag, asks
 * the media scanner to scan each file in the entity list, and then posts event 5 on the default
 * EventBus. Errors are only printed, and the subscription's Disposable is not kept.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import app.database.FileEntity;

import azip.master.jni.AZIPApplication;
import azip.master.jni.TaskActivity;

import io.reactivex.CompletableObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class MediaScanObserver implements CompletableObserver {
    public final TaskActivity activity;
    /**
     * Raw list, cast to FileEntity when iterated; each entry's path names one file to scan.
     */
    public final List entities;

    @Override // io.reactivex.CompletableObserver
    public final void onError(@NonNull Throwable th) {
        th.printStackTrace();
    }

    @Override // io.reactivex.CompletableObserver
    public final void onSubscribe(@NonNull Disposable disposable) {
    }

    public MediaScanObserver(final TaskActivity taskActivity, final List list) {
        this.activity = taskActivity;
        this.entities = list;
    }

    @Override // io.reactivex.CompletableObserver
    public final void onComplete() {
        this.activity.splitVolumes = false;
        for (FileEntity fileEntity : (List<FileEntity>) this.entities) {
            // A failed broadcast for one file is printed and the loop moves on to the next.
            try {
                AZIPApplication.ctx().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(fileEntity.path))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        EventPoster.post(5, EventBus.getDefault());
    }
}

package unnamed;

import app.database.FileEntity;
import app.feature.compress.CompressingActivity;

import io.reactivex.CompletableObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Waits for the library row of a new archive. Stored or not, the home screen is asked to open the
 * archive's folder and the compressing screen closes.
 */
public final class InsertEntityObserver implements CompletableObserver {
    public final CompressingActivity activity;
    public final FileEntity entity;

    public InsertEntityObserver(final CompressingActivity activity, final FileEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        activity.onSubcribelDispose(d);
    }

    @Override
    public final void onComplete() {
        activity.postShowRateEvent(entity.path);
        activity.finish();
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        e.printStackTrace();
        activity.postShowRateEvent(entity.path);
        activity.finish();
    }
}

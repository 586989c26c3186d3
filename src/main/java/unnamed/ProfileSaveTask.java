/*
 * Inserts a compression profile when an RxJava Completable built from this task is subscribed,
 * then reports completion.
 */
package unnamed;

import android.content.Context;

import app.database.AppDatabase;
import app.database.ArchivingOptions;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Stores a new compression profile; a profile of the same name is overwritten.
 */
public final class ProfileSaveTask implements CompletableOnSubscribe {
    public final Context context;
    public final ArchivingOptions options;

    public ProfileSaveTask(Context context, ArchivingOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override // io.reactivex.CompletableOnSubscribe
    public final void subscribe(CompletableEmitter completableEmitter) {
        // The insert runs on the subscribing thread, so the scheduler the caller picks decides
        // where the database work happens.
        AppDatabase.getInstance(context).queryDB().insertProfile(options);
        completableEmitter.onComplete();
    }
}

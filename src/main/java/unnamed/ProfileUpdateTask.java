/*
 * Updates a stored compression profile as the body of an RxJava Completable, completing once the
 * update call returns.
 */
package unnamed;

import android.content.Context;

import app.database.AppDatabase;
import app.database.ArchivingOptions;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Writes a changed compression profile back to the database. Kind 0 is the only one created.
 */
public final class ProfileUpdateTask implements CompletableOnSubscribe {
    public final Context context;
    public final ArchivingOptions options;
    public final int kind;

    public ProfileUpdateTask(Context context, ArchivingOptions options, int kind) {
        this.context = context;
        this.options = options;
        this.kind = kind;
    }

    @Override // io.reactivex.CompletableOnSubscribe
    public final void subscribe(CompletableEmitter completableEmitter) {
        // Runs on the subscribing thread; if updateProfile throws, onComplete is never reached and
        // the Completable fails instead.
        AppDatabase.getInstance(context).queryDB().updateProfile(options);
        completableEmitter.onComplete();
    }
}

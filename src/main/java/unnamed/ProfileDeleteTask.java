/*
 * Runs a profile delete when subscribed, as the body of an RxJava Completable.
 */
package unnamed;

import android.content.Context;

import app.database.AppDatabase;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Removes the compression profile of the given name.
 */
public final class ProfileDeleteTask implements CompletableOnSubscribe {
    public final Context context;
    public final String name;

    public ProfileDeleteTask(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override // io.reactivex.CompletableOnSubscribe
    public final void subscribe(CompletableEmitter completableEmitter) {
        AppDatabase.getInstance(context).queryDB().deleteProfileByName(name);
        // Completion is signalled only after the delete returns; if it throws, this line is
        // skipped and RxJava's create routes the exception to onError instead.
        completableEmitter.onComplete();
    }
}

// Stand-in for androidx.room:room-rxjava2 (not served): Room queries as RxJava 2 Singles.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {
    private RxRoom() {
    }

    // Runs the query on subscription; a query that finds no row ends in EmptyResultSetException.
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}

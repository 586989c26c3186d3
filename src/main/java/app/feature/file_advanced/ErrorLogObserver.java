/*
 * Completion observer that ignores subscription and success and only prints the stack trace of any
 * error it receives.
 */
package app.feature.file_advanced;

import io.reactivex.CompletableObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public final class ErrorLogObserver implements CompletableObserver {

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        e.printStackTrace();
    }
}

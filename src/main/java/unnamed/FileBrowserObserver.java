/*
 * Routes one file-browser Single's events to the presenter's current view. The view gets the
 * Disposable at subscription, the loaded Pair on success, and an error notice on failure.
 */
package unnamed;

import android.util.Pair;

import app.FileBrowserContact;
import app.presenter.FileBrowserPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public final class FileBrowserObserver implements SingleObserver {
    public final FileBrowserPresenter presenter;

    public FileBrowserObserver(final FileBrowserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.SingleObserver
    public final void onSubscribe(@NonNull Disposable disposable) {
        // The view is read again on each callback rather than kept, so if the view is null at that
        // moment the call is simply skipped.
        FileBrowserContact.View view = this.presenter.view;
        if (view != null) {
            view.onSubcribelDispose(disposable);
        }
    }

    @Override // io.reactivex.SingleObserver
    public final void onSuccess(@NonNull Object result) {
        // The result must be a Pair, or this cast throws.
        Pair pair = (Pair) result;
        FileBrowserContact.View view = this.presenter.view;
        if (view != null) {
            view.onShowMediaFile(pair);
        }
    }

    @Override // io.reactivex.SingleObserver
    public final void onError(@NonNull Throwable error) {
        // The stack trace is printed even when no view is present.
        error.printStackTrace();
        FileBrowserContact.View view = this.presenter.view;
        if (view != null) {
            view.onLoadFileErrors();
        }
    }
}

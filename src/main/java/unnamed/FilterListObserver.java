/*
 * Links one Single from the filter screen to its UI: the Disposable goes to the activity, and a
 * successful List goes to the fragment's setListItem.
 */
package unnamed;

import androidx.annotation.NonNull;

import app.file_browser.filter.FilterDetailFileFragment;
import app.file_browser.filter.FilterFileActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public final class FilterListObserver implements SingleObserver {
    public final FilterFileActivity activity;
    public final FilterDetailFileFragment fragment;

    /**
     * Both references are used later without null checks, so both must be non-null when the
     * observer is built.
     */
    public FilterListObserver(final FilterFileActivity filterFileActivity, final FilterDetailFileFragment fragment) {
        this.activity = filterFileActivity;
        this.fragment = fragment;
    }

    @Override // io.reactivex.SingleObserver
    public final void onSubscribe(@NonNull Disposable disposable) {
        this.activity.onSubcribelDispose(disposable);
    }

    @Override // io.reactivex.SingleObserver
    public final void onSuccess(@NonNull Object result) {
        List list = (List) result;
        this.fragment.setListItem(list);
    }

    @Override // io.reactivex.SingleObserver
    public final void onError(@NonNull Throwable error) {
        // Errors are only printed, and the fragment's list stays as it was.
        error.printStackTrace();
    }
}

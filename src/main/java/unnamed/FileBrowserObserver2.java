/*
 * Single observer that hands the result of a file-list load to the presenter's view: the
 * disposable on subscribe, the list on success, and an error callback on failure.
 */
package unnamed;

import app.FileBrowserContact;
import app.presenter.FileBrowserPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 监听文件列表加载结果
 */
public final class FileBrowserObserver2 implements SingleObserver {
    public final FileBrowserPresenter presenter;

    public FileBrowserObserver2(final FileBrowserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(@NonNull final Disposable d) {
        final FileBrowserContact.View view = presenter.view;
        // The presenter's view is read afresh in each callback and may be null, in which case that
        // callback skips the view.
        if (view != null)
            view.onSubcribelDispose(d);
    }

    @Override
    public final void onSuccess(@NonNull final Object o) {
        // The success value is cast unchecked to List; a value of any other type throws
        // ClassCastException here.
        final List list = (List) o;
        final FileBrowserContact.View view = presenter.view;
        if (view != null)
            view.onShowFiles(list);
    }

    @Override
    public final void onError(@NonNull final Throwable t) {
        // The stack trace is printed even when no view is attached.
        t.printStackTrace();
        final FileBrowserContact.View view = presenter.view;
        if (view != null)
            view.onLoadFileErrors();
    }
}

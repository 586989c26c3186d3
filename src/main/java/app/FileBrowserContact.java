/*
 * View/presenter contract: the presenter's loadFiles takes a BrowserType value, and the view
 * receives file lists, a pair of media lists, load errors, or a Disposable to hold.
 */
package app;

import android.util.Pair;

import app.model.BrowserType;

import azip.master.jni.ListItem;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface FileBrowserContact {
  interface View {
    void onSubcribelDispose(Disposable disposable);

    void onShowFiles(List<ListItem> items);

    void onLoadFileErrors();

    void onShowMediaFile(Pair<List<ListItem>, List<ListItem>> files);
  }

  interface Presenter {
    void loadFiles(@BrowserType int type);
  }
}

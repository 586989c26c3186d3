package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import app.adapter.file_adapter.BaseFileListAdapter;
import app.file_browser.adapter.FileListViewer;

/**
 * Text watcher of the home search field: every change filters the list, and the count that comes
 * back shows or hides the empty view.
 */
public final class EmptyViewHolder implements TextWatcher {
    public final FileListViewer view;

    public EmptyViewHolder(FileListViewer view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (view.recyclerView == null) {
            return;
        }
        BaseFileListAdapter adapter = (BaseFileListAdapter) view.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setSearchCallback(new CallbackAdapter2(this));
            adapter.doSearch(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

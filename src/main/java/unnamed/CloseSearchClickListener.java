package unnamed;

import android.view.View;

import app.file_browser.adapter.FileListViewer;
import app.file_browser.filter.FilterFileActivity;
import app.utils.AppUtil;

/**
 * The close icon of the search field, on the home list or on a category screen: the query is
 * cleared and the field hidden.
 */
public final class CloseSearchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CloseSearchClickListener(FileListViewer viewer) {
        this.target = viewer;
        this.kind = 0;
    }

    public CloseSearchClickListener(FilterFileActivity activity) {
        this.target = activity;
        this.kind = 1;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((FileListViewer) target).closeSearch();
                break;
            default: {
                FilterFileActivity activity = (FilterFileActivity) target;
                // Clearing the text goes through onTextChanged and clears the filter on every page.
                activity.binding.search.edtSearch.setText("");
                if (activity.searchVisible) {
                    activity.onClickSearch();
                }
                AppUtil.hideKeyboard(activity.binding.search.edtSearch);
                break;
            }
        }
    }
}

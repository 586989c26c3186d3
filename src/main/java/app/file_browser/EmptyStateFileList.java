/*
 * File list for SelectFileActivity that shows the activity's empty-data view when a listing comes
 * back empty and hides it otherwise.
 */
package app.file_browser;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class EmptyStateFileList extends SelectFileActivity.ActivityFileList {
    public final SelectFileActivity activity;
    public EmptyStateFileList(SelectFileActivity a, AppCompatActivity mainActivity) {
        a.super(mainActivity);
        activity = a;
    }

    @Override
    public final void onUpdateEmptyView(boolean empty) {
        View it = activity.emptyDataView;
        // The view is null when the current layout has no ll_empty_data view.
        if (it == null) return;
        it.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}

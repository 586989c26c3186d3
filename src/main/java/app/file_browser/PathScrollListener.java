/*
 * Tracks whether the breadcrumb path list is moving by setting the host activity's scrolling flag,
 * which setDir checks before auto-scrolling to the last path segment.
 */
package app.file_browser;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class PathScrollListener extends RecyclerView.OnScrollListener {
    public final SelectFileActivity.ActivityFileList fileList;
    public PathScrollListener(SelectFileActivity.ActivityFileList fileList) {
        this.fileList = fileList;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == 0) {
            fileList.hostActivity().scrolling = false;
        }

        // RecyclerView reports 1 while the user drags and 2 while a fling settles; both count as
        // scrolling.
        if (newState == 2 || newState == 1) {
            fileList.hostActivity().scrolling = true;
        }
    }
}

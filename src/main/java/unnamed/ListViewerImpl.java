package unnamed;

import android.view.View;

import app.feature.file_advanced.OpenExternalFile;
import app.file_browser.FileBrowserActivity;
import app.file_browser.adapter.FileListViewer;

/**
 * The home screen's file list: the empty-state view follows the listing and the search result.
 */
public final class ListViewerImpl extends FileListViewer {
    public final FileBrowserActivity activity;

    public ListViewerImpl(FileBrowserActivity activity, FileBrowserActivity ownerActivity, OpenExternalFile openExternal) {
        super(ownerActivity, openExternal);
        this.activity = activity;
    }

    @Override
    public final void onUpdateEmptyView(boolean empty) {
        activity.mBinding.llEmptyData.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}

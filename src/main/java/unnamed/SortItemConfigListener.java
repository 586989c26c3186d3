package unnamed;

import app.adapter.BottomConfigAdapter;
import app.file_browser.adapter.FileListViewer;
import app.presenter.SortType;

/**
 * Sort menu of the home listing. The rows are name, time and size, in that order.
 */
public final class SortItemConfigListener implements BottomConfigAdapter.OnItemConfigListener {
    public final FileListViewer viewer;

    public SortItemConfigListener(FileListViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(String item, int position) {
        int sortMode;
        switch (position) {
            case 1:
                sortMode = SortType.SORT_DATE;
                break;
            case 2:
                sortMode = SortType.SORT_SIZE;
                break;
            default:
                sortMode = SortType.SORT_NAME;
                break;
        }
        FileListViewer.applySortMode(viewer, sortMode);
    }

    /**
     * Sort rows cannot be deleted.
     */
    @Override
    public void onDelete(String item, int position) {
    }
}

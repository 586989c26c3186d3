package unnamed;

import android.view.View;

import app.file_browser.adapter.FileListViewer;

/**
 * The check-all icon of the home list: with items it selects or clears them all, and in an empty
 * folder (where it shows the "more" icon) it opens the main menu.
 */
public final class CheckAllClickListener implements View.OnClickListener {
    public final FileListViewer viewer;

    public CheckAllClickListener(FileListViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View view) {
        if (viewer.hasItems) {
            viewer.setSelectAllData();
        } else if (viewer.mainMenu != null) {
            viewer.mainMenu.show();
        }
    }
}

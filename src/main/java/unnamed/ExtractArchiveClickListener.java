package unnamed;

import android.view.View;

import app.feature.extract.CmdExtract;
import app.file_browser.adapter.FileListViewer;

/**
 * Extracts the entries ticked inside the open archive: the extract options screen opens in
 * archive-child mode.
 */
public final class ExtractArchiveClickListener implements View.OnClickListener {
    public final FileListViewer viewer;

    public ExtractArchiveClickListener(FileListViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void onClick(View view) {
        if (viewer.checkedArchivePaths == null || viewer.checkedArchivePaths.isEmpty()) {
            return;
        }
        String[] names = (String[]) viewer.checkedArchivePaths.toArray(new String[0]);
        CmdExtract.getExtrOpt(viewer.hostActivity, viewer.lastArcName, names, true);
    }
}

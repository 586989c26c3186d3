package unnamed;

import app.file_browser.adapter.ContextMenu;
import app.file_browser.adapter.FileListViewer;
import app.view.smartfilepicker.SmartFilePickerView;

/**
 * Paste bar of the home screen: Paste pastes the clipboard into the folder (or archive) shown,
 * Cancel only hides the paste toolbar, as a back press does. Either way the list leaves its paste
 * state.
 */
public final class PasteStateCallback implements SmartFilePickerView.OnCartPasteStateCallback {
    public final FileListViewer listViewer;

    public PasteStateCallback(FileListViewer listViewer) {
        this.listViewer = listViewer;
    }

    @Override
    public final void doPaste() {
        listViewer.closePasteState();
        ContextMenu.doPaste(listViewer.hostActivity, listViewer);
    }

    @Override
    public final void doCancel() {
        listViewer.closePasteState();
        listViewer.resetAllCopy();
    }
}

package unnamed;

import app.file_browser.FileBrowserActivity;

/**
 * Runs 250 ms after a new folder was asked for: the list is re-read and scrolled to the folder.
 */
public final class CreateFolderRunnable implements Runnable {
    public final FileBrowserActivity activity;
    public final String name;
    public final int kind;

    public CreateFolderRunnable(FileBrowserActivity activity, String name, int kind) {
        this.activity = activity;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() || activity.listViewer == null) return;
        activity.update(false, true);
        if (name != null) {
            activity.listViewer.goTo(name);
        }
    }
}

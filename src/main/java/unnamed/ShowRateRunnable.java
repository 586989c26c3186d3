package unnamed;

import app.file_browser.FileBrowserActivity;
import app.file_browser.adapter.FileListBase;
import app.utils.AppPreference;
import app.utils.DialogUtil;

/**
 * One Runnable serves several unrelated tasks. The type selects the task, and the target must be
 * of the class that task casts to.
 */
public final class ShowRateRunnable implements Runnable {
    public final Object target;
    public final int type;

    public ShowRateRunnable(final Object target, final int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 2: {
                // Every finished job counts; the prompt comes on each k_library_rate_period-th one
                // (remote config "rate_interval", 2 by default), at most once a session and never
                // after the user has rated.
                FileBrowserActivity activity = (FileBrowserActivity) this.target;
                AppPreference preference = AppPreference.getInstance();
                if (preference.countForRating() % preference.getLibraryRatePeriod() == 0 && !activity.isFinishing()) {
                    DialogUtil.showDialogRate(activity);
                }
                break;
            }
            case 3:
                // The batching window of the directory watcher ended: re-read, which restarts
                // watching.
                ((FileListBase.DirectoryObserver) this.target).owner.dirContentsChanged();
                break;
        }
    }
}

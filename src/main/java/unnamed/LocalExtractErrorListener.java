package unnamed;

import app.feature.archive_more.ExtractErrorListDialog;
import app.feature.extract.ExtractingActivity;
import app.utils.AppUtil;

/**
 * Error list of a local extraction: close goes on to the result (the files that did extract),
 * try again reopens the browser with the failed archives.
 */
public final class LocalExtractErrorListener implements ExtractErrorListDialog.OnErrorDialogListener {
    public final ExtractingActivity activity;

    public LocalExtractErrorListener(final ExtractingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClose() {
        AppUtil.logEvent(activity, "extract_cancel");
        activity.finishAndRate(activity.config.destinationPath);
    }

    @Override
    public final void onTryAgain() {
        ExtractingActivity.retryFailedFiles(activity);
        AppUtil.logEvent(activity, "extract_tryagain");
    }
}

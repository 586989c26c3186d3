/*
 * Bridges the extract error dialog to ExtractingActivity. Closing logs extract_cancel and finishes
 * the activity; retrying reruns the failed files through a static activity method, then logs
 * extract_tryagain.
 */
package unnamed;

import app.feature.archive_more.ExtractErrorListDialog;
import app.feature.extract.ExtractingActivity;
import app.utils.AppUtil;

/**
 * 处理解压错误对话框的关闭和重试
 */
public final class ExtractErrorListener implements ExtractErrorListDialog.OnErrorDialogListener {
    public final ExtractingActivity activity;

    public ExtractErrorListener(final ExtractingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClose() {
        AppUtil.logEvent(activity, "extract_cancel");
        activity.finish();
    }

    @Override
    public final void onTryAgain() {
        ExtractingActivity.retryFailedFiles(activity);
        AppUtil.logEvent(activity, "extract_tryagain");
    }
}

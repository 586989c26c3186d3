package unnamed;

import app.feature.CloudCancelCompressDialog;
import app.feature.extract.ExtractingActivity;
import app.utils.AppUtil;

/**
 * Confirms cancelling an extraction: the screen closes, and its onDestroy stops the engine.
 */
public final class CancelExtractListener implements CloudCancelCompressDialog.OnCancelCompressListener {
    public final ExtractingActivity activity;

    public CancelExtractListener(final ExtractingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onYes() {
        AppUtil.logEvent(activity, "extract_cancel");
        activity.finish();
    }

    @Override
    public final void onCancel() {
    }
}

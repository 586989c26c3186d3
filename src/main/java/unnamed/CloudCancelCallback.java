package unnamed;

import app.feature.CloudCancelCompressDialog;
import app.feature.compress.CompressingActivity;

/**
 * Confirms cancelling a compression: the screen closes, and its onDestroy stops the engine, which
 * drops the unfinished archive.
 */
public final class CloudCancelCallback implements CloudCancelCompressDialog.OnCancelCompressListener {
    public final CompressingActivity activity;

    public CloudCancelCallback(final CompressingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onYes() {
        activity.finish();
    }

    @Override
    public final void onCancel() {
    }
}

package unnamed;

import java.io.File;

import app.feature.archive_more.ArchiveNotifyMananger;
import app.feature.compress.CompressingActivity;
import app.feature.compress.config.ConfigCompress;
import app.utils.LogUtils;

import azip.core.AzipAPI;
import azip.core.UpdateCallbackImpl;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import zip.unrar.R;

/**
 * Writes the archive of the compressing screen through AzipAPI.c and emits its exit code. It is
 * also the engine's update callback: progress goes to the screen and to the notification.
 */
public final class CompressSingleSource extends UpdateCallbackImpl implements SingleOnSubscribe {
    public final CompressingActivity activity;
    public long totalSize;
    public int lastPercent = -1;

    public CompressSingleSource(final CompressingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        ConfigCompress config = activity.config;
        // The archive is built in the folder that receives it.
        String folder = new File(config.destinationPath).getParent();
        int result = AzipAPI.c(config.destinationPath, config.pathFiles, config.levelCompress.getValue(),
                config.compressType.getName(), config.password, folder, config.isDelfiles, this);
        emitter.onSuccess(result);
    }

    @Override
    public final long setTotal(long total) {
        totalSize = total;
        return 0;
    }

    @Override
    public final long onCompleted(long complete, long total) {
        if (total > 0) totalSize = total;
        // A zero total is raised to 1 so the percentage never divides by zero.
        int percent = (int) (complete * 100L / Math.max(totalSize, 1L));
        // The screen and the notification update only when the percentage rises.
        if (percent <= 100 && lastPercent < percent) {
            lastPercent = percent;
            activity.progress = percent;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.binding == null) return;
                    activity.binding.pgLoadingPrecent.setProgress(activity.progress);
                    activity.binding.tvPercent.setText(LayoutTextUtils.buildText(
                            new StringBuilder().append(activity.getString(R.string.creating)).append("... "),
                            activity.progress, "%"));
                }
            });
            ArchiveNotifyMananger notifyManager = activity.notifyManager;
            if (notifyManager != null) {
                notifyManager.progress(percent, activity.config.destinationName);
            }
        }
        return 0;
    }

    @Override
    public final void onErrorMessage(String message) {
        LogUtils.logE(message);
    }
}

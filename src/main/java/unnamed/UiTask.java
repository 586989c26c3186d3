/*
 * Updates the extracting screen from a posted Runnable: for kind 2 it computes the percent of
 * bytes done, refreshes the current queue row and rewrites the percent label, while every other
 * kind does nothing.
 */
package unnamed;

import app.feature.extract.ExtractingActivity;

import zip.unrar.R;
import zip.unrar.databinding.ActivityExtractingBinding;

/**
 * kind 2: shows the progress of the archive being extracted, in its queue row and as a percent.
 */
public final class UiTask implements Runnable {
    public final ExtractCallback2 callback;
    public final int kind;

    public UiTask(ExtractCallback2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                ExtractingActivity activity = callback.activity;
                ActivityExtractingBinding binding = activity.binding;
                if (binding != null) {
                    // Multiplying in long before dividing keeps large sizes from overflowing int:
                    // 750 of 1000 bytes gives 75000 / 1000 = 75; totalSize must not be zero.
                    int percent = (int) (callback.completedSize * 100L / callback.totalSize);
                    activity.queueAdapter.updateItem(binding.rvExtractFile, activity.currentIndex, percent);
                    // The label shows activity.progress, not the percent just computed for the
                    // row.
                    binding.tvPercent.setText(LayoutTextUtils.buildText(
                            new StringBuilder().append(activity.getString(R.string.extracting)).append("... "),
                            activity.progress, "%"));
                }
                break;
            }
            default:
                break;
        }
    }
}

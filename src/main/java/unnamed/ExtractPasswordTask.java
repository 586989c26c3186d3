package unnamed;

import java.util.List;

import app.feature.extract.ExtractingActivity;
import app.feature.extract.config.ItemExtract;

import azip.core.ExtractCallback;

import rate.StarRateView;

/**
 * kind picks the task, and first and second must have that kind's types. Kind 1 asks the password
 * of the archive being extracted; the extraction thread waits until the dialog answers. Kind 4
 * moves the star wave of the rate view on to the next star.
 */
public final class ExtractPasswordTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public ExtractPasswordTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                ExtractingActivity activity = (ExtractingActivity) first;
                ExtractCallback callback = (ExtractCallback) second;
                ItemExtract itemExtract = (ItemExtract) activity.items.get(activity.currentIndex);
                activity.passwordDialog = activity.new ExtractPassword(activity, itemExtract, callback);
                activity.passwordDialog.show();
                break;
            }
            case 4: {
                StarRateView starRateView = (StarRateView) first;
                starRateView.currentIndex++;
                starRateView.animateStars((List) second);
                break;
            }
            default:
                break;
        }
    }
}

package unnamed;

import java.util.List;

import rate.StarRateView;

/**
 * kind picks the task, and first and second must have that kind's types. Kind 4 moves the star
 * wave of the rate view on to the next star.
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

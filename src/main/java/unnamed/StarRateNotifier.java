/*
 * Runnable that reports a rating to a StarRateView's listener, reading the listener only when it
 * runs.
 */
package unnamed;

import rate.StarRateView;

public final class StarRateNotifier implements Runnable {
    public final StarRateView view;

    public final int rating;

    public StarRateNotifier(StarRateView view, int rating) {
        super();
        this.view = view;
        this.rating = rating;
    }

    public final void run() {
        StarRateView view = this.view;
        int rating = this.rating;
        StarRateView.Listen listen = view.listen;

        // A listener cleared before the task runs means the rating is dropped silently.
        if (listen != null) {
            listen.onStarRate(rating);
        }

    }
}

/*
 * Task that hands one stored advertisement, possibly null, to the outer ExecutorAdListener's
 * listener on whatever thread runs it.
 */
package unnamed;

import com.vungle.warren.model.Advertisement;

public final class AdNotifyRunnable implements Runnable {
    public final ExecutorAdListener outer;
    public final Advertisement advertisement;


    public AdNotifyRunnable(final ExecutorAdListener outer, final Advertisement ad) {
        this.outer = outer;
        this.advertisement = ad;
    }


    @Override
    public void run() {
        outer.listener.onAdvertisement(advertisement);
    }
}

package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs 500 ms after the home list's smooth scroll stopped: when the target row is still not laid
 * out, the scroll to it is started again. A scroller that the list has released has no layout
 * manager, and then nothing is retried.
 */
public final class ScrollRetryTask implements Runnable {
    public final RecyclerView.SmoothScroller scroller;
    public final int position;

    public ScrollRetryTask(RecyclerView.SmoothScroller scroller, int position) {
        this.scroller = scroller;
        this.position = position;
    }

    @Override
    public final void run() {
        RecyclerView.LayoutManager layoutManager = scroller.getLayoutManager();
        if (layoutManager != null && !scroller.isRunning() && layoutManager.findViewByPosition(position) == null) {
            scroller.setTargetPosition(position);
            layoutManager.startSmoothScroll(scroller);
        }
    }
}

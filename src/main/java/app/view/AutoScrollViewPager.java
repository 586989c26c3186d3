/*
 * A single scrollTask posted to a main-looper handler drives the paging: each run turns one page
 * and posts itself again while autoScroll is set. startAutoScroll and stopAutoScroll remove any
 * pending post first, so repeated starts leave one pending task. Touches pause and resume through
 * the same two methods, and stoppedByTouch remembers who paused.
 */
package app.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that turns to the next page every interval ms once startAutoScroll is called. With
 * cycle on it goes from the last page back to the first; a touch pauses it until released.
 */
public class AutoScrollViewPager extends ViewPager {
    public static final long DEFAULT_INTERVAL = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = DEFAULT_INTERVAL;
    private boolean cycle = true;
    private boolean autoScroll;
    private boolean stoppedByTouch;
    /**
     * autoScroll is checked after the page turn, so a stop that happens before the delay ends the
     * chain instead of leaving it to repost.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            if (autoScroll) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void startAutoScroll() {
        autoScroll = true;
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    public void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        // With no adapter or only one page there is nowhere to go, so nothing moves, though a
        // running task keeps reposting.
        if (adapter == null || adapter.getCount() <= 1) return;
        int next = getCurrentItem() + 1;
        // Example with three pages: on page 2, next is 3, so with cycle on it jumps to page 0
        // without animation; with cycle off it stays on page 2.
        if (next >= adapter.getCount()) {
            if (!cycle) return;
            setCurrentItem(0, false);
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Resuming on release happens only when this touch did the pausing, so a pager stopped by
        // code stays stopped after a tap.
        if (action == MotionEvent.ACTION_DOWN && autoScroll) {
            stoppedByTouch = true;
            stopAutoScroll();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && stoppedByTouch) {
            stoppedByTouch = false;
            startAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops the pending post so the handler keeps no task for a detached view; autoScroll
        // itself is left as it was.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}

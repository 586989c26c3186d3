package unnamed;

import androidx.viewpager.widget.ViewPager;

import app.file_browser.filter.FilterFileActivity;

/**
 * Keeps the category screen's current page, which the cart callbacks refresh.
 */
public final class BrowserPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final FilterFileActivity activity;

    public BrowserPageChangeListener(FilterFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.currentPosition = position;
    }
}

/*
 * ViewPager2 callback that records the selected page index on IntroActivity and then refreshes its
 * guide buttons.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.ralveza.intro.intro.IntroActivity;

/**
 * 设置选中的页面
 */
public final class IntroPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final IntroActivity activity;

    public IntroPageChangeListener(final IntroActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(final int position) {
        super.onPageSelected(position);
        // currentPage is stored before updateGuideButtons runs, so the buttons are refreshed for
        // the new page.
        activity.currentPage = position;
        activity.updateGuideButtons();
    }
}

/*
 * Scroll listener that refreshes the top and bottom scroll indicator views whenever a
 * NestedScrollView scrolls.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.core.widget.NestedScrollView;

public final class ScrollShadowListener implements NestedScrollView.OnScrollChangeListener {
    public final View topView;
    public final View bottomView;


    public ScrollShadowListener(final View topView, final View bottomView) {
        this.topView = topView;
        this.bottomView = bottomView;
    }


    @Override
    public void onScrollChange(final NestedScrollView v, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
        // The offsets are not passed on; the helper reads the scroll state from the view itself.
        AlertController.manageScrollIndicators(v, topView, bottomView);
    }
}

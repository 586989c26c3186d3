/*
 * A list scroll listener that asks AlertController to update the header and footer scroll
 * indicators on every onScroll call; scroll state changes are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import androidx.appcompat.app.AlertController;

public final class ScrollSyncListener implements AbsListView.OnScrollListener {
    public final View header;
    public final View footer;

    public ScrollSyncListener(View header, View footer) {
        super();
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        AlertController.manageScrollIndicators(view, this.header, this.footer);
    }
}

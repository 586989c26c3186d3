/*
 * Handles a click on a row's selector view by passing the position captured at bind time to the
 * adapter's onClickCheckItem listener.
 */
package app.file_browser.filter;

import android.view.View;

import app.view.OnceClick;

public final class CheckClickListener extends OnceClick {
    public final FilterFileAdapter adapter;
    public final int position;

    public CheckClickListener(final FilterFileAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onSingleClick(View v) {
        // The listener is looked up on each click, so a later setListener still applies; with none
        // set, the click is dropped.
        FilterFileAdapter.OnItemSelectListener listener = adapter.itemSelectListener;
        if (listener != null) {
            listener.onClickCheckItem(position);
        }
    }
}

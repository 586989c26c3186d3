/*
 * Forwards a click on one extract-queue row to its adapter's callback, passing the row position
 * captured at construction; nothing happens while the adapter has no callback set.
 */
package app.feature.extract;

import android.view.View;

import app.view.OnceClick;

public final class ExtractQueueItemClick extends OnceClick {

    /**
     * Holder whose adapter supplies the callback, read at click time so a callback set later is
     * still used.
     */
    public final ExtractQueueAdapter.ItemViewHolder owner;
    public final int position;

    public ExtractQueueItemClick(final ExtractQueueAdapter.ItemViewHolder owner, final int position) {
        super();
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onSingleClick(final View v) {
        ExtractQueueAdapter.Callback callback = owner.adapter.callback;
        if (callback != null) {
            callback.onClickItem(position);
        }
    }
}

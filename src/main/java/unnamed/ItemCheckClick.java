/*
 * Click listener that, once OnceClick lets a click through, passes the item and the position
 * captured at construction to the adapter's checkboxChange; the stored position does not follow
 * later list changes.
 */
package unnamed;

import android.view.View;

import app.adapter.file_adapter.BaseFileListAdapter;
import app.model.BaseFileItem;
import app.view.OnceClick;

public final class ItemCheckClick extends OnceClick {
    public final BaseFileListAdapter adapter;
    public final BaseFileItem item;
    public final int position;

    public ItemCheckClick(final BaseFileListAdapter adapter, final BaseFileItem item, final int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onSingleClick(View v) {
        adapter.checkboxChange(item, position);
    }
}

package unnamed;

import android.view.View;

import app.adapter.file_adapter.BaseFileListAdapter;
import app.model.BaseFileItem;

/**
 * A tap on a file row goes to the adapter's onClickItem with the row's item and position.
 */
public final class ItemClickListener2 implements View.OnClickListener {
    public final BaseFileListAdapter adapter;
    public final BaseFileItem item;
    public final int position;

    public ItemClickListener2(final BaseFileListAdapter adapter, final BaseFileItem item, final int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.onClickItem(item, position);
    }
}

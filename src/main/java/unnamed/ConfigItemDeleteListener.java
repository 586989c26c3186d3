package unnamed;

import android.view.View;

import app.adapter.BottomConfigAdapter;

/**
 * The delete icon of a config row reports the row's name and position to the adapter's listener.
 */
public final class ConfigItemDeleteListener implements View.OnClickListener {
    public final BottomConfigAdapter adapter;
    public final String item;
    public final int position;

    public ConfigItemDeleteListener(BottomConfigAdapter adapter, String item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        BottomConfigAdapter.OnItemConfigListener listener = adapter.itemConfigListener;
        if (listener != null) {
            listener.onDelete(item, position);
        }
    }
}

/*
 * The constructor used decides which of two roles an instance plays. Built from a fragment, it
 * takes menu callbacks and applies the chosen volume type. Built from an adapter, an item and a
 * position, it is a row click listener that forwards that item and position to the adapter's
 * itemConfigListener.
 */
package unnamed;

import android.view.View;

import app.adapter.BottomConfigAdapter;
import app.feature.compress.config.GetArcAdvancedFragment;

public final class ConfigItemClickListener implements BottomConfigAdapter.OnItemConfigListener, View.OnClickListener {
    public final GetArcAdvancedFragment fragment;
    public BottomConfigAdapter adapter;
    public String item;
    public int position;

    public ConfigItemClickListener(final GetArcAdvancedFragment fragment) {
        this.fragment = fragment;
    }

    public ConfigItemClickListener(final BottomConfigAdapter adapter, final String item, final int position) {
        this.fragment = null;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    /**
     * A tap on a menu row reports the row's name and position; nothing happens without a listener.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This needs the adapter constructor, because on a fragment-built instance adapter is
        // null.
        if (adapter.itemConfigListener != null) {
            adapter.itemConfigListener.onClick(item, position);
        }
    }

    @Override // app.adapter.BottomConfigAdapter.OnItemConfigListener
    public final void onDelete(String name, int position) {
    }

    @Override // app.adapter.BottomConfigAdapter.OnItemConfigListener
    public final void onClick(String name, int position) {
        // The position is stored first, so the label reads back the new choice before the menu
        // closes.
        this.fragment.volumeTypeMenu.setCurrentValue(position);
        GetArcAdvancedFragment fragment = this.fragment;
        fragment.binding.tvNameVoltype.setText(fragment.volumeTypeMenu.getCurrentValue());
        this.fragment.volumeTypeMenu.dismiss();
    }
}

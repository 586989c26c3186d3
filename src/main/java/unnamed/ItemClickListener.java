/*
 * Click listener whose type code is set by the constructor that built it. Type 0 marks a
 * NameHintAdapter row as selected, reports the hint text and position to the adapter's callback,
 * and redraws the whole list. Type 1 flips a settings switch, stores the new state in the
 * SettingConfig, and notifies the SettingAdapter's callback when one is set.
 */
package unnamed;

import android.view.View;

import app.adapter.NameHintAdapter;
import app.setting.SettingAdapter;
import app.setting.SettingConfig;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final int position;
    /**
     * Hint text for type 0, the SettingConfig for type 1.
     */
    public final Object data; // storing config and/or hintText

    public ItemClickListener(NameHintAdapter adapter, int position, String hintText) {
        this.type = 0;
        this.owner = adapter;
        this.position = position;
        this.data = hintText;
    }

    public ItemClickListener(SettingAdapter.IconViewHolder holder, SettingConfig config, int position) {
        this.type = 1;
        this.owner = holder;
        this.data = config;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (this.type) {
            case 0: { // NameHintAdapter
                NameHintAdapter adapter = (NameHintAdapter) this.owner;
                int position = this.position;
                String hintText = (String) this.data;
                // The selection is stored before the callback and the redraw, so the rebind
                // already sees the new row.
                adapter.selectedPosition = position;
                adapter.callback.onClick(hintText, position);
                adapter.notifyDataSetChanged();
                break;
            }
            default: { // IconViewHolder
                SettingAdapter.IconViewHolder holder = (SettingAdapter.IconViewHolder) this.owner;
                SettingConfig config = (SettingConfig) this.data;
                int position = this.position;
                // The new state is the inverse of the switch's current state, e.g. unchecked gives
                // true. It is written to the config first, so config and switch agree.
                boolean selected = !holder.binding.swSettingOpt.isChecked();
                config.setSelected(selected);
                holder.binding.swSettingOpt.setChecked(selected);
                // The callback is read from the adapter that bound this holder; a null callback
                // skips notification only.
                SettingAdapter.ItemSettingCallback itemSettingCallback = ((SettingAdapter) holder.getBindingAdapter()).callback;
                if (itemSettingCallback != null) {
                    itemSettingCallback.onClickSettingItem(position, config);
                    break;
                }
                break;
            }
        }
    }
}

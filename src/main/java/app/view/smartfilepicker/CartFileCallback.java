package app.view.smartfilepicker;

import app.view.smartfilepicker.adapter.CartFileAdapter;
import app.view.smartfilepicker.event.EventUpdateFragmentFilePicker;

import org.greenrobot.eventbus.EventBus;

/**
 * Callback for the cart file list. Removing an item drops it from the cart map,
 * refreshes the view, notifies the cart manager callback and posts an update event.
 */
public final class CartFileCallback implements CartFileAdapter.OnCartItemCallback {

    public final SmartFilePickerView picker;

    public CartFileCallback(SmartFilePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(String path, int position) {
        // Single-click does nothing here; the item is displayed but not modified on tap.
    }

    @Override
    public void onRemove(String path, int position) {
        // The entry is removed and the list refreshed only when both the map and the adapter
        // exist.
        if (picker.cartFiles != null && picker.cartFileAdapter != null) {
            picker.cartFiles.remove(path);
            picker.cartFileAdapter.notifyDataSetChanged();
        }
        // updateView recomputes the count, the preview and the button states. The host callback
        // and the update event follow, so both observe the cart after removal.
        picker.updateView();
        if (picker.cartManageCallback != null)
            picker.cartManageCallback.onRemoveItem(path, position);
        EventBus.getDefault().post(new EventUpdateFragmentFilePicker(true));
    }
}

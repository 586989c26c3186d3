package unnamed;

import android.view.View;

import app.view.smartfilepicker.SmartFilePickerView;

import zip.unrar.R;

/**
 * "Edit" on the more-action panel: starts reordering the actions, and a second tap saves the new
 * order.
 */
public final class EditClickListener implements View.OnClickListener {
    public final SmartFilePickerView picker;

    public EditClickListener(SmartFilePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        if (picker.isEditMode) {
            picker.finishEditMode(true);
            return;
        }
        // The panel stops taking touches while rows are dragged; finishEditMode undoes both.
        picker.isEditMode = true;
        picker.binding.slidingMoreAction.setTouchEnabled(false);
        picker.moreAdapter.setStartDrag(true);
        picker.binding.tvEdit.setText(R.string.save_file);
    }
}

package unnamed;

import android.view.View;

import app.view.smartfilepicker.SmartFilePickerView;
import app.view.smartfilepicker.more.SFPMoreIdType;

/**
 * The cart's Compress button: runs the compress action on the picked files, as the more-action
 * list does.
 */
public final class CompressClickListener implements View.OnClickListener {
    public final SmartFilePickerView picker;

    public CompressClickListener(SmartFilePickerView picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        picker.hideSlidingPanels();
        SmartFilePickerView.dispatchCartAction(picker, SFPMoreIdType.COMPRESS);
        picker.fileHandlingUtils.handlingAction(SFPMoreIdType.COMPRESS);
    }
}

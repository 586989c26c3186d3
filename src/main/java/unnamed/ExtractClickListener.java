package unnamed;

import android.view.View;

import app.view.smartfilepicker.SmartFilePickerView;
import app.view.smartfilepicker.more.SFPMoreIdType;

/**
 * The cart's Extract button: runs the extract action on the picked files, as the more-action
 * list does.
 */
public final class ExtractClickListener implements View.OnClickListener {
    public final SmartFilePickerView picker;

    public ExtractClickListener(SmartFilePickerView picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        picker.hideSlidingPanels();
        SmartFilePickerView.dispatchCartAction(picker, SFPMoreIdType.EXTRACT);
        picker.fileHandlingUtils.handlingAction(SFPMoreIdType.EXTRACT);
    }
}

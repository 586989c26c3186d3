package app.view.smartfilepicker;

import android.view.View;

import app.view.OnceClick;

/**
 * Cancel-paste button handler. Notifies the paste-state callback of the cancel,
 * then leaves paste mode.
 */
public final class PasteCancelClickListener extends OnceClick {

    public final SmartFilePickerView picker;

    public PasteCancelClickListener(SmartFilePickerView picker) {
        this.picker = picker;
    }

    @Override
    public final void onSingleClick(View view) {
        SmartFilePickerView.OnCartPasteStateCallback pc = picker.pasteStateCallback;
        if (pc != null) {
            pc.doCancel();
        }
        picker.closePasteMode();
    }
}

package app.view.smartfilepicker;

import android.view.View;

import app.view.OnceClick;

/**
 * Paste confirmation button handler. Notifies the paste-state callback to paste,
 * then leaves paste mode.
 */
public final class PasteConfirmClickListener extends OnceClick {

    public final SmartFilePickerView picker;

    public PasteConfirmClickListener(SmartFilePickerView picker) {
        this.picker = picker;
    }

    @Override
    public final void onSingleClick(View view) {
        SmartFilePickerView.OnCartPasteStateCallback pc = picker.pasteStateCallback;
        if (pc != null) {
            pc.doPaste();
        }
        picker.closePasteMode();
    }

}

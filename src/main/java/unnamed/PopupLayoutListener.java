package unnamed;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import app.dialog.PopupListDialog;

/**
 * Fills the popup list once its layout has been laid out for the first time.
 */
public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PopupListDialog dialog;
    public final LinearLayout layout;

    public PopupLayoutListener(PopupListDialog dialog, LinearLayout layout) {
        this.dialog = dialog;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first: adding the buttons lays the list out again.
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        dialog.createItems();
    }
}

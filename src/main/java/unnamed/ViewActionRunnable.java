/*
 * Posted task whose type, fixed at construction, picks an action on target. Type 0 does nothing
 * here, 1 invalidates a Toolbar's menu, 2 calls FileBrowserActivity.doFinish, and any higher value
 * lays out the file picker's two sliding panels.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentDialog;
import androidx.appcompat.widget.Toolbar;

import app.file_browser.FileBrowserActivity;
import app.view.smartfilepicker.SmartFilePickerView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ViewActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // library-internal code (ComponentDialog's back-press fallback), can't be reached from here
                return;
            case 1:
                ((Toolbar) target).invalidateMenu();
                return;
            case 2:
                ((FileBrowserActivity) target).doFinish();
                return;
            default:
                SmartFilePickerView filePickerView = (SmartFilePickerView) target;
                // A selected-files panel that is not hidden is made visible and fully expanded; a
                // hidden one is also removed from layout with GONE.
                if (filePickerView.binding.slidingFileSelected.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
                    filePickerView.binding.slidingFileSelected.setVisibility(View.VISIBLE);
                    filePickerView.binding.slidingFileSelected.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                } else {
                    filePickerView.binding.slidingFileSelected.setVisibility(View.GONE);
                }
                // In both cases the more-actions panel ends anchored.
                filePickerView.binding.slidingMoreAction.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                return;
        }
    }

    public ViewActionRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}

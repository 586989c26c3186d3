/*
 * Reacts only to state changes of a SmartFilePickerView's selected-files panel and ignores slide
 * offsets.
 */
package unnamed;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.view.smartfilepicker.SmartFilePickerView;

/**
 * State changes of the selected-files panel: once hidden it leaves the layout, and a collapse
 * hides it.
 */
public final class FileSelectedPanelListener implements SlidingUpPanelLayout.PanelSlideListener {
    public final SmartFilePickerView view;

    public FileSelectedPanelListener(SmartFilePickerView view) {
        this.view = view;
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        // This check runs before the COLLAPSED one, so a collapse only sets the state to HIDDEN
        // within this call and leaves the view in the layout.
        if (newState == SlidingUpPanelLayout.PanelState.HIDDEN) {
            view.binding.slidingFileSelected.setVisibility(View.GONE);
        }
        if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            view.binding.slidingFileSelected.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }
}

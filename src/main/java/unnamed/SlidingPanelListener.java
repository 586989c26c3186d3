/*
 * Follows state changes of the sliding panel in the file picker. When the panel becomes HIDDEN,
 * the more-action panel and the edit label are set GONE. When it becomes COLLAPSED, the
 * more-action panel is put into its HIDDEN state.
 */
package unnamed;

import android.view.View;

import app.view.smartfilepicker.SmartFilePickerView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class SlidingPanelListener implements SlidingUpPanelLayout.PanelSlideListener {
	public final SmartFilePickerView view;
	public SlidingPanelListener(SmartFilePickerView view) {
		this.view = view;
	}

	@Override /* com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener */
	public final void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
		// Both checks look only at newState, so previousState never changes the outcome.
		if (newState == SlidingUpPanelLayout.PanelState.HIDDEN) {
			this.view.binding.slidingMoreAction.setVisibility(View.GONE);
			this.view.binding.tvEdit.setVisibility(View.GONE);
		}

		if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
			// The more-action panel is only moved to HIDDEN here, not made GONE. That happens only
			// when this panel itself becomes hidden.
			this.view.binding.slidingMoreAction.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
		}
	}
	@Override /* com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener */
	public final void onPanelSlide(View panel, float slideOffset) {
	}
}

/*
 * Click handler that ties one banner model to its slide view and forwards that model to the slide
 * view's item listener on each click.
 */
package unnamed;

import android.view.View;

import zip.unrar.billing.model.BannerModel;
import zip.unrar.billing.view.BannerSlideView;

public final class BannerClickListener implements View.OnClickListener {
	public final BannerSlideView slideView;
	public final BannerModel model;

	public BannerClickListener(BannerSlideView slideView, BannerModel model) {
		this.slideView = slideView;
		this.model = model;
	}

	@Override /* android.view.View.OnClickListener */
	public final void onClick(View view) {
		// The listener is read at click time, not at construction, so one set later is still used.
		// A null listener makes the click do nothing.
		BannerSlideView.OnItemClickListener onItemClickListener = this.slideView.itemClickListener;
		if (onItemClickListener != null) {
			onItemClickListener.onClickItem(this.model);
		}
	}
}

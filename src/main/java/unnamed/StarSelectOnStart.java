/*
 * Animation start listener for a star rating view. It marks the target view selected and, when
 * animate is false, posts an ExtractPasswordTask with the items and 4 to the rating view's handler
 * after 200 ms.
 */
package unnamed;

import android.view.View;

import com.github.florent37.viewanimator.AnimationListener;

import java.util.List;
import java.util.Objects;

import rate.StarRateView;

public final class StarSelectOnStart implements AnimationListener.Start {
  public final StarRateView starRateView;
	public final List items;
  public final View view;
	public final boolean animate;
	
 public StarSelectOnStart(StarRateView into, List textViews, View target, boolean animate) {
		this.starRateView = into;
		this.items = textViews;
		this.view = target;
		this.animate = animate;
	}
  
	@Override
	public final void onStart() {
		 // Checked outside the try, so a null rating view throws instead of being printed.
		 Objects.requireNonNull(starRateView);
		 
		 // Exceptions from selecting or posting are printed and not rethrown to the animation
		 // library.
		 try {
      view.setSelected(true);
      if (!animate) {
        starRateView.handler.postDelayed(new ExtractPasswordTask(starRateView, items, 4), 200L);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
	}
}

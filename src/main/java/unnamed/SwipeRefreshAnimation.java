/*
 * An Animation that, on each frame, moves the layout's animation progress linearly from w down to
 * 0 and passes the interpolated time to d.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
   public final SwipeRefreshLayout refreshLayout;

   @Override
   public final void applyTransformation(float interpolatedTime, Transformation transformation) {
      SwipeRefreshLayout layout = this.refreshLayout;
      // -w·t + w equals w·(1 − t); with w = 1 and t = 0.25 the progress is 0.75, and it reaches 0
      // at t = 1.
      layout.setAnimationProgress(-layout.w * interpolatedTime + layout.w);
      this.refreshLayout.d(interpolatedTime);
   }

   public SwipeRefreshAnimation(SwipeRefreshLayout refreshLayout) {
      super();
      this.refreshLayout = refreshLayout;
   }
}

/*
 * Layout measurements for a view that pick edges and padding by layout direction. Most helpers
 * return 0 for a null view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

public final class ViewLayoutUtils {
    /**
     * In RTL it returns the left edge, moved right by the end padding when z is true; in LTR it
     * returns the right edge, moved left by that padding. Example: an LTR view with right 300 and
     * end padding 20 gives 280 with z, 300 without.
     */
    public static int getStartEdge(View view, boolean z) {
        if (view == null) {
            return 0;
        }
        if (isRtl(view)) {
            if (z) {
                return view.getLeft() + ViewCompat.getPaddingEnd(view);
            }
            return view.getLeft();
        } else if (z) {
            return view.getRight() - ViewCompat.getPaddingEnd(view);
        } else {
            return view.getRight();
        }
    }

    public static int getMarginEnd(View view) {
        if (view == null) {
            return 0;
        }
        // Casts the layout params to MarginLayoutParams, so a view whose params are of another
        // type throws ClassCastException.
        return MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) view.getLayoutParams());
    }

    public static int getMarginStart(View view) {
        if (view == null) {
            return 0;
        }
        return MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) view.getLayoutParams());
    }

    /**
     * In RTL it returns the right edge minus the start padding when z is true; in LTR it returns
     * the left edge plus that padding; without z the bare edge is returned.
     */
    public static int getEndEdge(View view, boolean z) {
        if (view == null) {
            return 0;
        }
        if (isRtl(view)) {
            if (z) {
                return view.getRight() - getPaddingStart(view);
            }
            return view.getRight();
        } else if (z) {
            return view.getLeft() + getPaddingStart(view);
        } else {
            return view.getLeft();
        }
    }

    /**
     * Example: margins of 8 and 16 with a width of 100 give 124; a null view gives 0.
     */
    public static int getHorizontalSpace(View view) {
        return getMarginStart(view) + getMarginEnd(view) + getSafeWidth(view);
    }

    public static int getPaddingStart(View view) {
        if (view == null) {
            return 0;
        }
        return ViewCompat.getPaddingStart(view);
    }

    public static int getSafeWidth(View view) {
        if (view == null) {
            return 0;
        }
        return view.getWidth();
    }

    public static boolean isRtl(View view) {
        // 1 is ViewCompat.LAYOUT_DIRECTION_RTL; unlike the other helpers, this one does not check
        // for a null view.
        return ViewCompat.getLayoutDirection(view) == 1;
    }
}

// Stand-in for the old support library (com.android.support, not served) as SlidingUpPanel 3.4.0 calls it: hands on to androidx.core.view.ViewCompat.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    private ViewCompat() {
    }

    public static boolean canScrollHorizontally(View view, int direction) {
        return androidx.core.view.ViewCompat.canScrollHorizontally(view, direction);
    }

    public static boolean canScrollVertically(View view, int direction) {
        return androidx.core.view.ViewCompat.canScrollVertically(view, direction);
    }

    public static void postInvalidateOnAnimation(View view) {
        androidx.core.view.ViewCompat.postInvalidateOnAnimation(view);
    }

    public static void setTranslationY(View view, float value) {
        androidx.core.view.ViewCompat.setTranslationY(view, value);
    }
}

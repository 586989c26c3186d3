/*
 * Gives the screen width and height in pixels from the context's display metrics.
 */
package app.utils;

import android.content.Context;


public class DensityUtil {

    public static int widthPixels(Context context) {
        if (context != null && context.getResources() != null) {
            return context.getResources().getDisplayMetrics().widthPixels;
        }
        // Without a context or resources, it falls back to 720 wide and 1280 high.
        return 720;
    }

    public static int heightPixels(Context context) {
        if (context != null && context.getResources() != null) {
            return context.getResources().getDisplayMetrics().heightPixels;
        }
        return 1280;
    }
}

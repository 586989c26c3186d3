/*
 * Compatibility helpers for two ViewGroup calls that are public only from API 29: child drawing
 * order and layout suppression. Below API 29 they fall back on reflection or a guarded direct
 * call. A failure is cached in static fields so it is not retried.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewGroupUtils {
    public static Method childDrawingOrderMethod;
    public static boolean methodLookedUp;
    public static boolean suppressEnabled = true;

    public static int getChildDrawingOrderCompat(@NonNull ViewGroup viewGroup, int i) {
        if (Build.VERSION.SDK_INT >= 29) {
            return viewGroup.getChildDrawingOrder(i);
        }
        // Before API 29 the two-argument method is only reachable by reflection; look it up once.
        if (!methodLookedUp) {
            try {
                Method declaredMethod = ViewGroup.class.getDeclaredMethod("getChildDrawingOrder", Integer.TYPE, Integer.TYPE);
                childDrawingOrderMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
            }
            // Set even when the lookup fails, so a missing method is searched for only once per
            // process.
            methodLookedUp = true;
        }
        if (childDrawingOrderMethod != null) {
            try {
                return ((Integer) childDrawingOrderMethod.invoke(viewGroup, Integer.valueOf(viewGroup.getChildCount()), Integer.valueOf(i))).intValue();
            } catch (IllegalAccessException e) {
                // Any failure returns i, the default order in which the child index equals the
                // drawing position.
                return i;
            } catch (InvocationTargetException e) {
                return i;
            }
        }
        return i;
    }

    public static void setSuppressLayoutCompat(@NonNull ViewGroup viewGroup, boolean z) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(z);
        } else if (suppressEnabled) {
            try {
                viewGroup.suppressLayout(z);
            } catch (NoSuchMethodError e) {
                // After one NoSuchMethodError, later calls below API 29 silently do nothing.
                suppressEnabled = false;
            }
        }
    }
}

/*
 * Sets a view's bounds through View.setLeftTopRightBottom on API 22 and above. The first
 * NoSuchMethodError turns this off, after which calls do nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(22)
public class SafeViewLayouter extends ViewLayouter {
    /**
     * Static, so one failure disables the call for every instance in the process.
     */
    public static boolean enabled = true;

    @Override
    @SuppressLint({"NewApi"})
    public void setLeftTopRightBottom(@NonNull View view, int left, int top, int right, int bottom) {
        if (enabled) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError unused) {
                enabled = false;
            }
        }
    }
}

/*
 * Reads and writes a view's transition alpha, falling back to plain alpha once the platform method
 * turns out to be missing. The static flag is shared by both methods and all instances.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(19)
public class TransitionAlphaCompat extends androidx.transition.f {
    public static boolean sCanUseTransitionAlpha = true;

    @SuppressLint({"NewApi"})
    public float getTransitionAlpha(@NonNull View view) {
        if (sCanUseTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                // After the first NoSuchMethodError, either method clears the flag, and from then
                // on both methods go straight to plain alpha.
                sCanUseTransitionAlpha = false;
            }
        }

        return view.getAlpha();
    }

    @SuppressLint({"NewApi"})
    public void setTransitionAlpha(@NonNull View view, float alpha) {
        if (sCanUseTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                sCanUseTransitionAlpha = false;
            }
        }

        view.setAlpha(alpha);
    }
}

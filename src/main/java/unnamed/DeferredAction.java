package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;

import rate.feedback.AbstractDialogFeedback;

/**
 * One Runnable serves several unrelated tasks. The type selects the task, and the target must be
 * of the class that task casts to.
 */
public final class DeferredAction implements Runnable {
    public final int type;
    public final Object target;

    public DeferredAction(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((ComponentActivity) this.target).invalidateMenu();
                break;
            case 1:
                // library-internal code (LocationManagerCompat's CancellableLocationListener timeout), can't be reached from here
                break;
            case 2:
                // library-internal code (core-ktx's ViewKt lambda, obfuscated), can't be reached from here
                break;
            default: {
                final AbstractDialogFeedback abstractDialogFeedback = (AbstractDialogFeedback) this.target;
                final Window window = abstractDialogFeedback.dialog.getWindow();
                // A transparent background is set before the dialog is shown.
                if (abstractDialogFeedback.dialog.getWindow() != null) {
                    abstractDialogFeedback.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                abstractDialogFeedback.dialog.show();
                // Applied after show(): bottom gravity, full width, content height.
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
            break;
        }
    }
}

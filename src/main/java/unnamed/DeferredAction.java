package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.core.location.LocationManagerCompat;
import androidx.core.view.ViewKt;

import kotlin.jvm.functions.Function0;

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
            case 1: {
                final LocationManagerCompat.CancellableLocationListener listener = (LocationManagerCompat.CancellableLocationListener) this.target;
                // Clears the pending timeout reference, then reports a null location as the
                // timeout result.
                listener.mTimeoutRunnable = null;
                listener.onLocationChanged((Location) null);
            }
            break;
            case 2:
                ViewKt.a((Function0) this.target);
                break;
            default: {
                final AbstractDialogFeedback abstractDialogFeedback = (AbstractDialogFeedback) this.target;
                final Window window = abstractDialogFeedback.dialog.getWindow();
                // A transparent background (color 0) is set before the dialog is shown.
                if (abstractDialogFeedback.dialog.getWindow() != null) {
                    abstractDialogFeedback.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                abstractDialogFeedback.dialog.show();
                // Applied after show(): gravity 80 is Gravity.BOTTOM, -1 is MATCH_PARENT width and
                // -2 is WRAP_CONTENT height.
                if (window != null) {
                    window.setGravity(80);
                    window.setLayout(-1, -2);
                }
            }
            break;
        }
    }
}

/*
 * A dialog that scales its content view in when shown and scales it out before it really closes.
 * show() clears the window background and starts the grow animation. dismiss() and any touch-down
 * that reaches the dialog start the shrink animation instead of closing. Only that animation's end
 * listener calls the base Dialog.dismiss(), through dismissAfterAnimation and superDismiss.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

@Deprecated
public final class AnimatedDialog extends Dialog {
    public final View contentView;

    public AnimatedDialog(Context context, View contentView) {
        super(context);
        this.contentView = contentView;
    }

    /**
     * The view always jumps to the start scale first, so a second exit call during an exit
     * restarts the shrink from full size. Enter runs 0 to 1 over 250 ms and exit runs 1 to 0 over
     * 150 ms.
     */
    public final void animateScale(boolean enter) {
        float startScale = enter ? 0.0f : 1.0f;
        float endScale = enter ? 1.0f : 0.0f;
        long duration = enter ? 250L : 150L;
        this.contentView.setScaleX(startScale);
        this.contentView.setScaleY(startScale);
        this.contentView.animate().scaleX(endScale).scaleY(endScale).setDuration(duration).setInterpolator(new LinearOutSlowInInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public final void onAnimationEnd(Animator animation) {
                if (!enter) {
                    // Only the exit animation closes the dialog; the end of the enter animation
                    // does nothing.
                    AnimatedDialog.dismissAfterAnimation(AnimatedDialog.this);
                }
            }
        }).start();
    }

    @Override // android.app.Dialog
    public final boolean onTouchEvent(MotionEvent event) {
        // Any touch-down reaching the dialog starts the exit and consumes the event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            animateScale(false);
            return true;
        }
        return false;
    }

    @Override // android.app.Dialog
    public final void show() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        animateScale(true);
        super.show();
    }

    public static void dismissAfterAnimation(AnimatedDialog dialog) {
        dialog.superDismiss();
    }

    @Override // android.app.Dialog
    public final void dismiss() {
        animateScale(false);
    }

    private void superDismiss() {
        super.dismiss();
    }
}

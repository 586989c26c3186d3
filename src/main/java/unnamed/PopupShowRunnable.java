/*
 * Runnable that calls showAtLocation on the delegate's x with w as parent, runs p(), and then
 * makes w visible, either at once or by a fade-in. The fade runs only when B is true and C exists
 * and has been laid out.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class PopupShowRunnable implements Runnable {
    public final AppCompatDelegateImpl delegate;

    public PopupShowRunnable(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.delegate.x.showAtLocation(this.delegate.w, 55, 0, 0);
        this.delegate.p();
        ViewGroup group = this.delegate.C;
        // Without a laid-out C, w is set fully opaque and visible (0 is View.VISIBLE) immediately.
        if (!this.delegate.B || group == null || !ViewCompat.isLaidOut(group)) {
            this.delegate.w.setAlpha(1.0f);
            this.delegate.w.setVisibility(0);
        } else {
            // Starts transparent; the animator is kept in z until the fade ends.
            this.delegate.w.setAlpha(0.0f);
            AppCompatDelegateImpl appCompatDelegateImpl = this.delegate;
            ViewPropertyAnimatorCompat viewPropertyAnimatorCompatAlpha = ViewCompat.animate(appCompatDelegateImpl.w).alpha(1.0f);
            appCompatDelegateImpl.z = viewPropertyAnimatorCompatAlpha;
            viewPropertyAnimatorCompatAlpha.setListener(new ViewPropertyAnimatorListenerAdapter() {
                @Override // androidx.core.view.ViewPropertyAnimatorListenerAdapter, androidx.core.view.ViewPropertyAnimatorListener
                public final void onAnimationEnd(View view) {
                    // On end, alpha is forced to 1, and z's listener and z itself are cleared.
                    PopupShowRunnable.this.delegate.w.setAlpha(1.0f);
                    PopupShowRunnable.this.delegate.z.setListener(null);
                    PopupShowRunnable.this.delegate.z = null;
                }

                @Override // androidx.core.view.ViewPropertyAnimatorListenerAdapter, androidx.core.view.ViewPropertyAnimatorListener
                public final void onAnimationStart(View view) {
                    PopupShowRunnable.this.delegate.w.setVisibility(0);
                }
            });
        }
    }
}

/*
 * Holds tint settings for a CheckedTextView and applies them to its check-mark drawable. The flags
 * record whether a tint list or mode was ever given. applyCheckMarkTint reads these fields and
 * swaps a tinted copy of the drawable into the view.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CheckedTextViewCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CheckedTextViewHelper {
    public boolean dirty;
    /**
     * The has* flags tell "never set" apart from "set to null". Only a flagged value is applied,
     * so an explicit null tint still overrides the drawable's own tint.
     */
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    @NonNull
    public final CheckedTextView view;

    public CheckedTextViewHelper(@NonNull CheckedTextView view) {
        this.view = view;
    }

    public final void applyCheckMarkTint() {
        Drawable d = CheckedTextViewCompat.getCheckMarkDrawable(this.view);
        if (d != null && (this.hasTintList || this.hasTintMode)) {
            // Wrapping and then mutating gives this view a private drawable, so tinting it does
            // not change the same resource shown in other views.
            d = DrawableCompat.wrap(d).mutate();
            if (this.hasTintList) {
                DrawableCompat.setTintList(d, this.tintList);
            }
            if (this.hasTintMode) {
                DrawableCompat.setTintMode(d, this.tintMode);
            }
            // A stateful tint list picks its color from the drawable's state, so the state is
            // copied from the view before the drawable is set back.
            if (d.isStateful()) {
                d.setState(this.view.getDrawableState());
            }
            this.view.setCheckMarkDrawable(d);
        }
    }
}

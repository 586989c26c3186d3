/*
 * Loads and tints the button drawable of one CompoundButton. loadFromAttributes reads the compat
 * or platform button drawable, plus any tint list and tint mode, from the styled attributes.
 * applyButtonTint applies the tint held in this object's public fields to whatever drawable the
 * button has at that moment. Within this class, the tint fields are read only by applyButtonTint,
 * and loadFromAttributes passes its tint values to CompoundButtonCompat instead of storing them.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;

public final class CompoundButtonHelper {
    public boolean skipNextApply;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    @NonNull
    public final CompoundButton button;

    public CompoundButtonHelper(@NonNull CompoundButton compoundButton) {
        button = compoundButton;
    }

    public final void applyButtonTint() {
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(button);

        // Does nothing when the button has no drawable or when neither flag is set, so the
        // drawable is left as it is.
        if (buttonDrawable != null) {
            if (hasButtonTint || hasButtonTintMode) {
                // Wrapping and mutating first puts the tint on this drawable alone, not on
                // constant state it may share with other drawables from the same resource.
                Drawable tintedDrawable = DrawableCompat.wrap(buttonDrawable)
                    .mutate();
                if (hasButtonTint) {
                    DrawableCompat.setTintList(tintedDrawable, buttonTintList);
                }
                if (hasButtonTintMode) {
                    DrawableCompat.setTintMode(tintedDrawable, buttonTintMode);
                }
                // The wrapper is given the button's current drawable state so a checked or pressed
                // button draws correctly before its next state change.
                if (tintedDrawable.isStateful()) {
                    tintedDrawable.setState(button.getDrawableState());
                }
                button.setButtonDrawable(tintedDrawable);
            }
        }
    }

    /**
     * Loads the button drawable from the given attribute set and default style resource.
     */
    public final void loadFromAttributes(@Nullable AttributeSet attributeSet, int i) {
        boolean buttonDrawableLoaded;
        int resourceId;
        TintTypedArray array = TintTypedArray.obtainStyledAttributes(
            button.getContext(), attributeSet, R.styleable.CompoundButton, i, 0);
        ViewCompat.saveAttributeDataForStyleable(button, button.getContext(), R.styleable.CompoundButton, attributeSet, array.getWrappedTypeArray(), i, 0);
        try {
            int compoundButton_buttonCompat = R.styleable.CompoundButton_buttonCompat;
            // The compat attribute wins, but only when it is present and resolves to a non-zero
            // id. A missing resource is caught and treated as not loaded, so the platform
            // attribute is tried next.
            if (!array.hasValue(compoundButton_buttonCompat) || (resourceId = array.getResourceId(compoundButton_buttonCompat, 0)) == 0) {
                buttonDrawableLoaded = false;
            } else {
                try {
                    button.setButtonDrawable(AppCompatResources.getDrawable(button.getContext(), resourceId));
                    buttonDrawableLoaded = true;
                } catch (Resources.NotFoundException unused) {
                    buttonDrawableLoaded = false;
                }
            }
            if (!buttonDrawableLoaded) {
                int compoundButton_android_button = R.styleable.CompoundButton_android_button;
                // This falls back to android:button with the same non-zero id check. Here a
                // missing resource is not caught; the exception propagates after the typed array
                // is recycled.
                if (array.hasValue(compoundButton_android_button) && (resourceId = array.getResourceId(compoundButton_android_button, 0)) != 0) {
                    button.setButtonDrawable(AppCompatResources.getDrawable(button.getContext(), resourceId));
                }
            }

            int compoundButton_buttonTint = R.styleable.CompoundButton_buttonTint;
            if (array.hasValue(compoundButton_buttonTint)) {
                CompoundButtonCompat.setButtonTintList(button, array.getColorStateList(compoundButton_buttonTint));
            }
            int compoundButton_buttonTintMode = R.styleable.CompoundButton_buttonTintMode;
            if (array.hasValue(compoundButton_buttonTintMode)) {
                // The mode integer defaults to -1 and parseTintMode is given null as its default,
                // so an unreadable value yields a null mode.
                CompoundButtonCompat.setButtonTintMode(button, DrawableUtils.parseTintMode(array.getInt(compoundButton_buttonTintMode, -1), null));
            }
        } finally {
            // Recycling in finally releases the typed array even when a drawable lookup throws.
            array.recycle();
        }
    }

}

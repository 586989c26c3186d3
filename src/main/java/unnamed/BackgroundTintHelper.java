/*
 * Keeps a view's background tint state and applies it to the background drawable. There are three
 * tint sources: an internal tint derived from the background resource through
 * AppCompatDrawableManager, an explicit tint set with setBackgroundTintList or
 * setBackgroundTintMode, and the tint ViewCompat reports for the view. loadFromAttributes fills
 * these from XML, and the setters and onSetBackgroundResource update them. Each change ends in
 * applyBackgroundTint, which picks one source and tints the current drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

public final class BackgroundTintHelper {
    public final AppCompatDrawableManager drawableManager;
    /**
     * Tint derived from the background resource id; null when that resource has no tint list.
     */
    public TintInfo internalBackgroundTint;
    /**
     * Scratch TintInfo reused by applyBackgroundTint to hold ViewCompat's tint, so no object is
     * allocated on each call.
     */
    public TintInfo tmpTintInfo;
    /**
     * Explicit tint; stays null until setBackgroundTintList or setBackgroundTintMode is first
     * called.
     */
    public TintInfo backgroundTint;
    /**
     * -1 means no background resource is known.
     */
    public int backgroundResId = -1;
    @NonNull
    public final View view;

    public BackgroundTintHelper(@NonNull View view) {
        this.view = view;
        this.drawableManager = AppCompatDrawableManager.get();
    }

    /**
     * Does nothing when the view has no background drawable.
     */
    public final void applyBackgroundTint() {
        TintInfo tintInfo;
        boolean z;
        Drawable background = this.view.getBackground();
        if (background != null) {
            int i = Build.VERSION.SDK_INT;
            boolean z2 = false;
            // The first branch runs below API 21, or above it when no internal tint exists. On API
            // 21, or above it with an internal tint, the tint ViewCompat reports is tried first.
            // Example: on API 28 with an internal tint and a ViewCompat tint list set, the
            // ViewCompat list is applied and backgroundTint is ignored.
            if (!(i > 21 ? this.internalBackgroundTint != null : i == 21)) {
                // The explicit tint wins over the internal one.
                tintInfo = this.backgroundTint;
                if (tintInfo != null) {
                    z2 = true;
                }
                if (!z2) {
                    tintInfo = this.internalBackgroundTint;
                } else {
                    AppCompatDrawableManager.tintDrawable(background, tintInfo, this.view.getDrawableState());
                    return;
                }
            } else {
                if (this.tmpTintInfo == null) {
                    this.tmpTintInfo = new TintInfo();
                }
                TintInfo tintInfo2 = this.tmpTintInfo;
                // Cleared on each call so values from an earlier call cannot carry over into this
                // one.
                tintInfo2.mTintList = null;
                tintInfo2.mHasTintList = false;
                tintInfo2.mTintMode = null;
                tintInfo2.mHasTintMode = false;
                ColorStateList backgroundTintList = ViewCompat.getBackgroundTintList(this.view);
                if (backgroundTintList != null) {
                    tintInfo2.mHasTintList = true;
                    tintInfo2.mTintList = backgroundTintList;
                }
                PorterDuff.Mode backgroundTintMode = ViewCompat.getBackgroundTintMode(this.view);
                if (backgroundTintMode != null) {
                    tintInfo2.mHasTintMode = true;
                    tintInfo2.mTintMode = backgroundTintMode;
                }
                // Applied when either a list or a mode was found; otherwise control falls back to
                // the stored tints below.
                if (tintInfo2.mHasTintList || tintInfo2.mHasTintMode) {
                    AppCompatDrawableManager.tintDrawable(background, tintInfo2, this.view.getDrawableState());
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    return;
                }
                // Same priority as the first branch, explicit tint then internal tint; when both
                // are null nothing is tinted.
                tintInfo = this.backgroundTint != null ? this.backgroundTint : this.internalBackgroundTint;
            }
            if (tintInfo != null) {
                AppCompatDrawableManager.tintDrawable(background, tintInfo, this.view.getDrawableState());
            }
        }
    }

    public final void loadFromAttributes(@Nullable AttributeSet attributeSet, int i) {
        View view = this.view;
        Context context = view.getContext();
        int[] iArr = R.styleable.ViewBackgroundHelper;
        // Reads the ViewBackgroundHelper attributes with i as the default style attribute and no
        // default style resource.
        TintTypedArray obtainStyledAttributes = TintTypedArray.obtainStyledAttributes(context, attributeSet, iArr, i, 0);
        View view2 = this.view;
        // Stores the resolved attribute data on the view before the values are read.
        ViewCompat.saveAttributeDataForStyleable(view2, view2.getContext(), iArr, attributeSet, obtainStyledAttributes.getWrappedTypeArray(), i, 0);
        try {
            int i2 = R.styleable.ViewBackgroundHelper_android_background;
            if (obtainStyledAttributes.hasValue(i2)) {
                // The background resource's own tint list, if it has one, becomes the internal
                // tint.
                this.backgroundResId = obtainStyledAttributes.getResourceId(i2, -1);
                ColorStateList tintList = this.drawableManager.getTintList(this.view.getContext(), this.backgroundResId);
                if (tintList != null) {
                    setInternalBackgroundTint(tintList);
                }
            }
            int i3 = R.styleable.ViewBackgroundHelper_backgroundTint;
            if (obtainStyledAttributes.hasValue(i3)) {
                // Tint list and mode from XML go to the view through ViewCompat, where
                // applyBackgroundTint later reads them back.
                ViewCompat.setBackgroundTintList(this.view, obtainStyledAttributes.getColorStateList(i3));
            }
            int i4 = R.styleable.ViewBackgroundHelper_backgroundTintMode;
            if (obtainStyledAttributes.hasValue(i4)) {
                ViewCompat.setBackgroundTintMode(this.view, DrawableUtils.parseTintMode(obtainStyledAttributes.getInt(i4, -1), null));
            }
        } finally {
            // Recycled in finally so the typed array is released even if reading throws.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Forgets the background resource and its internal tint, then reapplies, so only the explicit
     * or ViewCompat tint can remain.
     */
    public final void reset() {
        this.backgroundResId = -1;
        setInternalBackgroundTint(null);
        applyBackgroundTint();
    }

    /**
     * Records the new resource id and replaces the internal tint with the manager's tint list for
     * it, or clears it when there is no list or no manager.
     */
    public final void onSetBackgroundResource(int i) {
        this.backgroundResId = i;
        AppCompatDrawableManager appCompatDrawableManager = this.drawableManager;
        ColorStateList tintList = appCompatDrawableManager != null ? appCompatDrawableManager.getTintList(this.view.getContext(), i) : null;
        setInternalBackgroundTint(tintList);
        applyBackgroundTint();
    }

    /**
     * A non-null list updates the existing internal TintInfo in place and leaves its mode
     * untouched; null drops the internal tint entirely.
     */
    public final void setInternalBackgroundTint(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.internalBackgroundTint == null) {
                this.internalBackgroundTint = new TintInfo();
            }
            TintInfo tintInfo = this.internalBackgroundTint;
            tintInfo.mTintList = colorStateList;
            tintInfo.mHasTintList = true;
        } else {
            this.internalBackgroundTint = null;
        }
        applyBackgroundTint();
    }

    /**
     * Creates the explicit TintInfo on first use; a null list is still stored and flagged as set.
     */
    public final void setBackgroundTintList(ColorStateList colorStateList) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintInfo();
        }
        TintInfo tintInfo = this.backgroundTint;
        tintInfo.mTintList = colorStateList;
        tintInfo.mHasTintList = true;
        applyBackgroundTint();
    }

    /**
     * Sets only the mode, leaving the list field of backgroundTint as it was, just as
     * setBackgroundTintList leaves the mode.
     */
    public final void setBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintInfo();
        }
        TintInfo tintInfo = this.backgroundTint;
        tintInfo.mTintMode = mode;
        tintInfo.mHasTintMode = true;
        applyBackgroundTint();
    }

    /**
     * Reports only the explicit tint, or null if none was set, never the internal or ViewCompat
     * tint.
     */
    public final ColorStateList getBackgroundTintList() {
        TintInfo tintInfo = this.backgroundTint;
        if (tintInfo != null) {
            return tintInfo.mTintList;
        }
        return null;
    }

    public final PorterDuff.Mode getBackgroundTintMode() {
        TintInfo tintInfo = this.backgroundTint;
        if (tintInfo != null) {
            return tintInfo.mTintMode;
        }
        return null;
    }
}

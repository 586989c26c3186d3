/*
 * Data-binding implementation for the popup layout this class is generated from. The constructor
 * maps the root's tree into a seven-slot array: slot 0 is the root ConstraintLayout and slots 1 to
 * 6 are the views listed in sViewsWithIds. It passes those views to the base class. The class
 * declares no variables or expressions, so setVariable has nothing to store, field changes are
 * ignored, and executeBindings only clears the dirty flag.
 */
package zip.unrar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import zip.unrar.R;
import zip.unrar.billing.flashdeal.ViewCountdownPopup;

public class Popup7daysDealBindingImpl extends Popup7daysDealBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is left for the
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countdownEvent, 1);
        sViewsWithIds.put(R.id.flCta, 2);
        sViewsWithIds.put(R.id.iv_banner, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_body, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public Popup7daysDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private Popup7daysDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. None are observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ViewCountdownPopup) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (ShapeableImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, which held the layout marker during mapping, so it is not left on
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind. hasPendingBindings then stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, since there is nothing to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Assigned after the base constructor returns. The constructor's invalidateAll then narrows it
     * to 1, and executeBindings sets it to 0, which is when hasPendingBindings turns false.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

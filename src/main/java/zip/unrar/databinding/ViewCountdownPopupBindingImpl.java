/*
 * Concrete binding for view_countdown_popup. mapBindings walks the inflated tree and fills a
 * four-slot array: slot 0 holds the root, and slots 1 to 3 hold the text views placed by the ID
 * map. The constructor hands those slots to the superclass, tags the root and marks everything
 * dirty. With no variables or observed fields, executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package zip.unrar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zip.unrar.R;

public class ViewCountdownPopupBindingImpl extends ViewCountdownPopupBinding  {

    /**
     * Maps each child view ID to its index in the array that mapBindings fills. For example,
     * R.id.tvMin goes to index 2, which becomes the tvMin field.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHours, 1);
        sViewsWithIds.put(R.id.tvMin, 2);
        sViewsWithIds.put(R.id.tvSec, 3);
    }

    public ViewCountdownPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root in slot 0 plus the three mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewCountdownPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tagging the root lets a later lookup on the same view find this existing binding instead
        // of creating a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag in use and stands for "everything needs rebinding".
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This uses the same lock as the writers of mDirtyFlags, so the read sees the latest
        // value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Nothing is applied to the views; clearing the flags is what makes hasPendingBindings
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

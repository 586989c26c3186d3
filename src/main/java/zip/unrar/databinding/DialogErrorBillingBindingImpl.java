/*
 * Implements the billing error dialog binding, which has no variables or expressions. It maps the
 * layout's views once and then keeps only a dirty flag. The constructor collects views into a
 * three-slot array through mapBindings, hands slots 1 and 2 to the base fields and keeps slot 0 as
 * the root FrameLayout. invalidateAll sets the flag and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero. Every read and write of the flag
 * takes the instance lock.
 */
package zip.unrar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import zip.unrar.R;

public class DialogErrorBillingBindingImpl extends DialogErrorBillingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array: slot 1 for ll_cta_reload_billing
        // and slot 2 for tv_go_home, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_cta_reload_billing, 1);
        sViewsWithIds.put(R.id.tv_go_home, 2);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public DialogErrorBillingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogErrorBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the flag drops from all bits set to 0x1 and a first
        // rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because the layout has no variables to track separately.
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
            // No expressions exist, so clearing the flags is the whole binding pass;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

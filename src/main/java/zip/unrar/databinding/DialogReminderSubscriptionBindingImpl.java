/*
 * Concrete data binding for the reminder-subscription dialog. A static table assigns each of the
 * ten child view ids a slot from 1 to 10. The constructor has mapBindings fill an 11-slot array
 * and passes the slots to the parent's field-assigning constructor. A dirty-flag field, guarded by
 * synchronized(this), tracks whether a rebind is pending. invalidateAll sets the flag, and
 * executeBindings clears it without binding any values.
 */
package zip.unrar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zip.unrar.R;

public class DialogReminderSubscriptionBindingImpl extends DialogReminderSubscriptionBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers index the bindings array that mapBindings fills. For example,
        // R.id.flCta maps to 9, so the view with that id ends up in bindings[9] and then in the
        // flCta field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_body, 3);
        sViewsWithIds.put(R.id.layout_feature, 4);
        sViewsWithIds.put(R.id.layout_watermark, 5);
        sViewsWithIds.put(R.id.iv_watermark, 6);
        sViewsWithIds.put(R.id.tvBenefitTitle, 7);
        sViewsWithIds.put(R.id.tvBenefitSubtitle, 8);
        sViewsWithIds.put(R.id.flCta, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
    }

    public DialogReminderSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover slot 0 for the layout root plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DialogReminderSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed local fields. The casts follow the parent constructor's
        // parameter order, not slot order: bindings[9] comes first for flCta, then bindings[1] for
        // ivBanner.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The tag cleared on the line above was consumed by mapBindings. setRootTag then attaches
        // this binding to root.
        setRootTag(root);
        // The flags start as all ones. invalidateAll narrows them to 0x1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is synchronized like the writes, so a reset happening in executeBindings is
            // seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variableId as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: the binding registered zero observed fields, so a field change
        // never forces a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flags. After
            // that, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

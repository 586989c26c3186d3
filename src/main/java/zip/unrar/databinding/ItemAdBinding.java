/*
 * Wraps the item_ad layout so callers get its root RelativeLayout and the
 * viewPlaceHolderAdsBaseFileList child as typed fields. Both inflate overloads inflate the layout
 * and pass the root to bind. bind is the only place the child lookup and the missing-view check
 * happen, and the constructor only stores references.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ItemAdBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * This is the same object as rootView, because bind passes the root layout for both
     * parameters.
     */
    @NonNull
    public final RelativeLayout itemViewGroup;

    @NonNull
    public final View viewPlaceHolderAdsBaseFileList;

    public ItemAdBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemViewGroup, @NonNull View viewPlaceHolderAdsBaseFileList) {
        this.rootView = rootView;
        this.itemViewGroup = itemViewGroup;
        this.viewPlaceHolderAdsBaseFileList = viewPlaceHolderAdsBaseFileList;
    }

    @NonNull
    public static ItemAdBinding bind(@NonNull View view) {
        // The cast comes before the lookup, so a root that is not a RelativeLayout fails here with
        // ClassCastException before any ID check.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        View viewPlaceHolderAdsBaseFileList = ViewBindings.findChildViewById(view, R.id.viewPlaceHolderAdsBaseFileList);
        if (viewPlaceHolderAdsBaseFileList != null) {
            return new ItemAdBinding(relativeLayout, relativeLayout, viewPlaceHolderAdsBaseFileList);
        } else {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.viewPlaceHolderAdsBaseFileList)));
        }
    }

    @NonNull
    public static ItemAdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated against viewGroup with attachToRoot false, so the parent resolves
        // the root's layout parameters and addView below does the attaching; attachToParent true
        // needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_ad, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

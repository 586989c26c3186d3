/*
 * Binds the item_feedback layout, whose ConstraintLayout root has one required TextView,
 * tv_file_browser. inflate creates the views and passes the root to bind, which checks that child
 * and builds the holder.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ItemFeedbackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFileBrowser;

    public ItemFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFileBrowser) {
        this.rootView = rootView;
        this.tvFileBrowser = tvFileBrowser;
    }

    @NonNull
    public static ItemFeedbackBinding bind(@NonNull View view) {
        // This is the only lookup, so no tracking variable is needed; the throw below can name
        // R.id.tv_file_browser directly.
        TextView tvFileBrowser = ViewBindings.findChildViewById(view, R.id.tv_file_browser);
        if (tvFileBrowser != null) {
            // The root is cast only after the child is found, so a missing child is reported in
            // preference to a wrong root type.
            return new ItemFeedbackBinding((ConstraintLayout) view, tvFileBrowser);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_file_browser)));
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated against viewGroup so its layout parameters apply, and it is
        // attached only by addView when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.item_feedback, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

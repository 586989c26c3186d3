/*
 * Binds the item_config_compress layout: a ConstraintLayout root holding a profile area, an
 * avatar, a delete icon, an add-profile row and a name label. inflate creates the tree and hands
 * it to bind. bind casts the root, then looks up the five children in order and fails on the first
 * missing one. The finished object exposes each view as a final public field, and getRoot gives
 * back the root.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ItemConfigCompressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This field refers to the root itself, not to a separate child, because bind supplies the
     * root for both this and rootView.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout clProfile;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final LinearLayout llAddProfile;

    @NonNull
    public final TextView tvName;

    public ItemConfigCompressBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer,
            @NonNull ConstraintLayout clProfile, @NonNull AppCompatImageView ivAvatar,
            @NonNull AppCompatImageView ivDelete, @NonNull LinearLayout llAddProfile, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.clProfile = clProfile;
        this.ivAvatar = ivAvatar;
        this.ivDelete = ivDelete;
        this.llAddProfile = llAddProfile;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemConfigCompressBinding bind(@NonNull View view) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException even when every child ID exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is reassigned before each lookup, following the order cl_profile, iv_avatar,
        // iv_delete, ll_add_profile, tv_name. If only ll_add_profile is missing, i is
        // R.id.ll_add_profile when the nested ifs fall through to the throw.
        int i = R.id.cl_profile;
        ConstraintLayout clProfile = ViewBindings.findChildViewById(view, R.id.cl_profile);
        if (clProfile != null) {
            i = R.id.iv_avatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(view, R.id.iv_avatar);
            if (ivAvatar != null) {
                i = R.id.iv_delete;
                AppCompatImageView ivDelete = ViewBindings.findChildViewById(view, R.id.iv_delete);
                if (ivDelete != null) {
                    i = R.id.ll_add_profile;
                    LinearLayout llAddProfile = ViewBindings.findChildViewById(view, R.id.ll_add_profile);
                    if (llAddProfile != null) {
                        i = R.id.tv_name;
                        TextView tvName = ViewBindings.findChildViewById(view, R.id.tv_name);
                        if (tvName != null) {
                            // constraintLayout is passed twice, filling both rootView and
                            // clContainer with the same view.
                            return new ItemConfigCompressBinding(constraintLayout, constraintLayout, clProfile, ivAvatar, ivDelete,
                                    llAddProfile, tvName);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemConfigCompressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemConfigCompressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // This overload inflates with the parent for layout parameters but without attaching; it
        // attaches only through addView when attachToParent is true, which then requires a
        // non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_config_compress, viewGroup, false);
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

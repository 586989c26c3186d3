/*
 * Gives typed access to the five child views of the item_cart_view layout, which sit under a
 * ConstraintLayout root. inflate builds the view tree and delegates to bind. bind resolves each
 * child by ID in a fixed order and stops at the first one that is absent. The resulting object
 * only holds the references, and getRoot returns the root for placing in a parent or list.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ItemCartViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivAvatarThumb;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivCloudIcon;

    @NonNull
    public final AppCompatTextView tvFileInfo;

    @NonNull
    public final AppCompatTextView tvName;

    public ItemCartViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAvatarThumb,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivCloudIcon,
            @NonNull AppCompatTextView tvFileInfo, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivAvatarThumb = ivAvatarThumb;
        this.ivClose = ivClose;
        this.ivCloudIcon = ivCloudIcon;
        this.tvFileInfo = tvFileInfo;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemCartViewBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up, so the throw below reports exactly the
        // child that was missing. For example, if iv_avatar_thumb and iv_close resolve but
        // iv_cloud_icon does not, i is R.id.iv_cloud_icon when the exception is built.
        int i = R.id.iv_avatar_thumb;
        AppCompatImageView ivAvatarThumb = ViewBindings.findChildViewById(view, R.id.iv_avatar_thumb);
        if (ivAvatarThumb != null) {
            i = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(view, R.id.iv_close);
            if (ivClose != null) {
                i = R.id.iv_cloud_icon;
                AppCompatImageView ivCloudIcon = ViewBindings.findChildViewById(view, R.id.iv_cloud_icon);
                if (ivCloudIcon != null) {
                    i = R.id.tv_file_info;
                    AppCompatTextView tvFileInfo = ViewBindings.findChildViewById(view, R.id.tv_file_info);
                    if (tvFileInfo != null) {
                        i = R.id.tv_name;
                        AppCompatTextView tvName = ViewBindings.findChildViewById(view, R.id.tv_name);
                        if (tvName != null) {
                            // The root is cast only after all five children are found, so a root
                            // of the wrong type shows up as ClassCastException rather than as the
                            // missing-view error.
                            return new ItemCartViewBinding((ConstraintLayout) view, ivAvatarThumb, ivClose, ivCloudIcon,
                                    tvFileInfo, tvName);
                        }
                    }
                }
            }
        }
        // This is reached only when one lookup returned null; getResourceName gives the full
        // package:id/entry name, so the message identifies the view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemCartViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout_ attributes are not resolved against one and
        // the view is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemCartViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_cart_view, viewGroup, false);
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

/*
 * Binds the item_error_extract layout, a ConstraintLayout root with a rounded thumbnail, a
 * selection icon, a folder-info row, a file-info label and a title. inflate creates the views and
 * routes them through bind. bind resolves the five children in a fixed order and stops with an
 * exception naming the first one absent. After that, the binding object is a plain holder of
 * references whose root comes from getRoot.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.roundedview.RoundedImageView;

import zip.unrar.R;

public final class ItemErrorExtractBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The lookup result is assigned to RoundedImageView, so the iv_avatar_thumb view in this
     * layout must be that class or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivAvatarThumb;

    @NonNull
    public final AppCompatImageView ivSelectStage;

    @NonNull
    public final LinearLayout llFolderInfo;

    @NonNull
    public final AppCompatTextView tvFileInfo;

    @NonNull
    public final AppCompatTextView tvTitle;

    public ItemErrorExtractBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivAvatarThumb,
            @NonNull AppCompatImageView ivSelectStage, @NonNull LinearLayout llFolderInfo, @NonNull AppCompatTextView tvFileInfo,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivAvatarThumb = ivAvatarThumb;
        this.ivSelectStage = ivSelectStage;
        this.llFolderInfo = llFolderInfo;
        this.tvFileInfo = tvFileInfo;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemErrorExtractBinding bind(@NonNull View view) {
        // i tracks the ID under lookup, in the order iv_avatar_thumb, iv_select_stage,
        // ll_folder_info, tv_file_info, tv_title. A missing tv_file_info leaves i at
        // R.id.tv_file_info for the message below.
        int i = R.id.iv_avatar_thumb;
        RoundedImageView ivAvatarThumb = ViewBindings.findChildViewById(view, R.id.iv_avatar_thumb);
        if (ivAvatarThumb != null) {
            i = R.id.iv_select_stage;
            AppCompatImageView ivSelectStage = ViewBindings.findChildViewById(view, R.id.iv_select_stage);
            if (ivSelectStage != null) {
                i = R.id.ll_folder_info;
                LinearLayout llFolderInfo = ViewBindings.findChildViewById(view, R.id.ll_folder_info);
                if (llFolderInfo != null) {
                    i = R.id.tv_file_info;
                    AppCompatTextView tvFileInfo = ViewBindings.findChildViewById(view, R.id.tv_file_info);
                    if (tvFileInfo != null) {
                        i = R.id.tv_title;
                        AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (tvTitle != null) {
                            // The root cast is deferred until all five children are found, so a
                            // missing child is reported before a wrong root type would be.
                            return new ItemErrorExtractBinding((ConstraintLayout) view, ivAvatarThumb, ivSelectStage, llFolderInfo,
                                    tvFileInfo, tvTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemErrorExtractBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemErrorExtractBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated with attachToRoot false so that the parent only supplies layout
        // parameters; attaching is done by the explicit addView, and only when attachToParent is
        // true.
        View root = layoutInflater.inflate(R.layout.item_error_extract, viewGroup, false);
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

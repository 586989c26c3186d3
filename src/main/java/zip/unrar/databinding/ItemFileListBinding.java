/*
 * Binds the item_file_list layout, a LinearLayout root with ten required children. These include a
 * remove button, a file container, a Material CircularProgressIndicator, a rounded thumbnail,
 * cloud and selection icons, a controls area, a folder-info row, and file-info and title labels.
 * inflate creates the views and hands the root to bind. bind looks up each child in a fixed order
 * and throws, naming the first absent ID. The built object is a holder of final references, with
 * itemViewGroup aliasing the root returned by getRoot.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import zip.unrar.R;

public final class ItemFileListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView btRemove;

    @NonNull
    public final ConstraintLayout clItemFile;

    /**
     * The Material Components progress indicator must be the class found at cpb_downloading; a
     * different view class there makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final CircularProgressIndicator cpbDownloading;

    /**
     * This is the root view itself, because bind supplies the same linearLayout for both rootView
     * and this field.
     */
    @NonNull
    public final LinearLayout itemViewGroup;

    @NonNull
    public final RoundedImageView ivAvatarThumb;

    @NonNull
    public final AppCompatImageView ivCloudIcon;

    @NonNull
    public final AppCompatImageView ivSelectStage;

    @NonNull
    public final ConstraintLayout layoutControls;

    @NonNull
    public final LinearLayout llFolderInfo;

    @NonNull
    public final AppCompatTextView tvFileInfo;

    @NonNull
    public final AppCompatTextView tvTitle;

    public ItemFileListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btRemove,
            @NonNull ConstraintLayout clItemFile, @NonNull CircularProgressIndicator cpbDownloading, @NonNull LinearLayout itemViewGroup,
            @NonNull RoundedImageView ivAvatarThumb, @NonNull AppCompatImageView ivCloudIcon, @NonNull AppCompatImageView ivSelectStage,
            @NonNull ConstraintLayout layoutControls, @NonNull LinearLayout llFolderInfo, @NonNull AppCompatTextView tvFileInfo,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btRemove = btRemove;
        this.clItemFile = clItemFile;
        this.cpbDownloading = cpbDownloading;
        this.itemViewGroup = itemViewGroup;
        this.ivAvatarThumb = ivAvatarThumb;
        this.ivCloudIcon = ivCloudIcon;
        this.ivSelectStage = ivSelectStage;
        this.layoutControls = layoutControls;
        this.llFolderInfo = llFolderInfo;
        this.tvFileInfo = tvFileInfo;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemFileListBinding bind(@NonNull View view) {
        // i is updated before every lookup, in the order bt_remove, cl_item_file, cpb_downloading,
        // iv_avatar_thumb, iv_cloud_icon, iv_select_stage, layout_controls, ll_folder_info,
        // tv_file_info, tv_title. If the first seven resolve and ll_folder_info does not, i is
        // R.id.ll_folder_info when the throw runs.
        int i = R.id.bt_remove;
        AppCompatImageView btRemove = ViewBindings.findChildViewById(view, R.id.bt_remove);
        if (btRemove != null) {
            i = R.id.cl_item_file;
            ConstraintLayout clItemFile = ViewBindings.findChildViewById(view, R.id.cl_item_file);
            if (clItemFile != null) {
                i = R.id.cpb_downloading;
                CircularProgressIndicator cpbDownloading = ViewBindings.findChildViewById(view, R.id.cpb_downloading);
                if (cpbDownloading != null) {
                    // The root is cast after the first three lookups succeed. A wrong root type is
                    // therefore reported as a missing view if bt_remove, cl_item_file or
                    // cpb_downloading is absent, and as ClassCastException otherwise.
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = R.id.iv_avatar_thumb;
                    RoundedImageView ivAvatarThumb = ViewBindings.findChildViewById(view, R.id.iv_avatar_thumb);
                    if (ivAvatarThumb != null) {
                        i = R.id.iv_cloud_icon;
                        AppCompatImageView ivCloudIcon = ViewBindings.findChildViewById(view, R.id.iv_cloud_icon);
                        if (ivCloudIcon != null) {
                            i = R.id.iv_select_stage;
                            AppCompatImageView ivSelectStage = ViewBindings.findChildViewById(view, R.id.iv_select_stage);
                            if (ivSelectStage != null) {
                                i = R.id.layout_controls;
                                ConstraintLayout layoutControls = ViewBindings.findChildViewById(view, R.id.layout_controls);
                                if (layoutControls != null) {
                                    i = R.id.ll_folder_info;
                                    LinearLayout llFolderInfo = ViewBindings.findChildViewById(view, R.id.ll_folder_info);
                                    if (llFolderInfo != null) {
                                        i = R.id.tv_file_info;
                                        AppCompatTextView tvFileInfo = ViewBindings.findChildViewById(view, R.id.tv_file_info);
                                        if (tvFileInfo != null) {
                                            i = R.id.tv_title;
                                            AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
                                            if (tvTitle != null) {
                                                // linearLayout appears twice, filling both rootView
                                                // and itemViewGroup with the same root view.
                                                return new ItemFileListBinding(linearLayout, btRemove, clItemFile, cpbDownloading,
                                                        linearLayout, ivAvatarThumb, ivCloudIcon, ivSelectStage, layoutControls,
                                                        llFolderInfo, tvFileInfo, tvTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; getResourceName expands i into a
        // package:id/entry name, so the message points at the exact missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemFileListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout_ attributes are not resolved against one and
        // the view is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFileListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated against viewGroup with attachToRoot false so layout parameters
        // come from the parent. Attachment happens only through the following addView when
        // attachToParent is true, and that case needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_file_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Wraps the item_file_list_loading layout in an object whose final fields hold its ten views, so
 * callers reach them without repeated lookups. Callers either inflate the layout, which then
 * delegates to bind, or bind an already inflated root. bind resolves each child by id and calls
 * the constructor once every view is found. A missing child stops binding with an exception naming
 * its resource id. The object holds no state beyond these view references.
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

public final class ItemFileListLoadingBinding implements ViewBinding {
  /**
   * Outermost view of the layout; getRoot returns it, and bind casts the passed view to this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemFile;

  @NonNull
  public final CircularProgressIndicator cpbDownloading;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout itemViewGroup;

  @NonNull
  public final RoundedImageView ivAvatarThumb;

  @NonNull
  public final AppCompatImageView ivExtractResult;

  @NonNull
  public final ConstraintLayout layoutControls;

  @NonNull
  public final LinearLayout llFolderInfo;

  @NonNull
  public final AppCompatTextView tvFileInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores references only; bind is the path that checks every argument is non-null before calling
   * it.
   */
  public ItemFileListLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemFile, @NonNull CircularProgressIndicator cpbDownloading,
      @NonNull LinearLayout itemViewGroup, @NonNull RoundedImageView ivAvatarThumb,
      @NonNull AppCompatImageView ivExtractResult, @NonNull ConstraintLayout layoutControls,
      @NonNull LinearLayout llFolderInfo, @NonNull AppCompatTextView tvFileInfo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clItemFile = clItemFile;
    this.cpbDownloading = cpbDownloading;
    this.itemViewGroup = itemViewGroup;
    this.ivAvatarThumb = ivAvatarThumb;
    this.ivExtractResult = ivExtractResult;
    this.layoutControls = layoutControls;
    this.llFolderInfo = llFolderInfo;
    this.tvFileInfo = tvFileInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while still
    // returning the layout's own root, which is attached by hand only when asked; attachToParent
    // true needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.item_file_list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileListLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing, so breaking out of this labeled block leaves id naming
    // the first absent view in this order; e.g. if cl_item_file exists but cpb_downloading does
    // not, the error names cpb_downloading and later views are never searched.
    missingId: {
      id = R.id.cl_item_file;
      ConstraintLayout clItemFile = ViewBindings.findChildViewById(rootView, id);
      if (clItemFile == null) {
        break missingId;
      }

      id = R.id.cpb_downloading;
      CircularProgressIndicator cpbDownloading = ViewBindings.findChildViewById(rootView, id);
      if (cpbDownloading == null) {
        break missingId;
      }

      // No id check here: the root is cast directly, and a root that is not a LinearLayout fails
      // with ClassCastException instead of the missing-view error.
      LinearLayout itemViewGroup = (LinearLayout) rootView;

      id = R.id.iv_avatar_thumb;
      RoundedImageView ivAvatarThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarThumb == null) {
        break missingId;
      }

      id = R.id.iv_extract_result;
      AppCompatImageView ivExtractResult = ViewBindings.findChildViewById(rootView, id);
      if (ivExtractResult == null) {
        break missingId;
      }

      id = R.id.layout_controls;
      ConstraintLayout layoutControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutControls == null) {
        break missingId;
      }

      id = R.id.ll_folder_info;
      LinearLayout llFolderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFolderInfo == null) {
        break missingId;
      }

      id = R.id.tv_file_info;
      AppCompatTextView tvFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFileListLoadingBinding((LinearLayout) rootView, clItemFile, cpbDownloading,
          itemViewGroup, ivAvatarThumb, ivExtractResult, layoutControls, llFolderInfo, tvFileInfo,
          tvTitle);
    }
    // Reached only through a break; getResourceName turns the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

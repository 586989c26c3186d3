/*
 * Holds typed references to every view of the archive-info layout, so callers look each view up
 * once instead of searching the tree repeatedly. Callers either call inflate, which inflates
 * activity_info_archive and hands the root to bind, or call bind directly on a root they inflated
 * themselves. bind finds each required child by id in a fixed order and wraps the toolbar child in
 * its own LayoutToolbarBinding. Only then does it construct the instance, so any binding that
 * exists has every field filled from one view tree. If a lookup fails, no instance is made and a
 * NullPointerException naming the first missing id is thrown.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import zip.unrar.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every other member is
 * either a final view reference set once in the constructor or a static factory that ends in bind.
 */
public final class ActivityInfoArchiveBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout to fill this
   * field, so binding a root of any other type throws ClassCastException before an instance
   * exists.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout bckcmdJustforpadding;

  @NonNull
  public final TextView infoArcComment;

  @NonNull
  public final EditText infoArcCommentText;

  /**
   * Many value views come with a matching TextView whose id adds a _title suffix. Both views of
   * each pair are required, so removing a title from the layout breaks bind just as removing the
   * value would.
   */
  @NonNull
  public final TextView infoArcCommentTitle;

  @NonNull
  public final TextView infoArcType;

  @NonNull
  public final TextView infoArcTypeTitle;

  @NonNull
  public final Button infoCommentMaximize;

  @NonNull
  public final TextView infoDictSize;

  @NonNull
  public final TextView infoDictSizeTitle;

  @NonNull
  public final TextView infoEncryptedFiles;

  @NonNull
  public final TextView infoEncryptedFilesTitle;

  @NonNull
  public final TextView infoFileCount;

  @NonNull
  public final TextView infoFileCountTitle;

  @NonNull
  public final TextView infoFolderCount;

  @NonNull
  public final TextView infoFolderCountTitle;

  @NonNull
  public final TextView infoHostOs;

  @NonNull
  public final TextView infoHostOsTitle;

  @NonNull
  public final TextView infoPackedSize;

  @NonNull
  public final TextView infoPackedSizeTitle;

  @NonNull
  public final TextView infoRatio;

  @NonNull
  public final TextView infoRatioTitle;

  @NonNull
  public final TextView infoRecoverySize;

  @NonNull
  public final TextView infoRecoverySizeTitle;

  @NonNull
  public final TextView infoTotalSize;

  @NonNull
  public final TextView infoTotalSizeTitle;

  @NonNull
  public final TextView infoUnpVersion;

  @NonNull
  public final TextView infoUnpVersionTitle;

  @NonNull
  public final ScrollView scrollId;

  /**
   * This field is not a View but the binding of the toolbar's layout. It is built by
   * LayoutToolbarBinding.bind from the child found under R.id.toolbar, and the toolbar's own views
   * are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  public ActivityInfoArchiveBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RelativeLayout bckcmdJustforpadding,
      @NonNull TextView infoArcComment, @NonNull EditText infoArcCommentText,
      @NonNull TextView infoArcCommentTitle, @NonNull TextView infoArcType,
      @NonNull TextView infoArcTypeTitle, @NonNull Button infoCommentMaximize,
      @NonNull TextView infoDictSize, @NonNull TextView infoDictSizeTitle,
      @NonNull TextView infoEncryptedFiles, @NonNull TextView infoEncryptedFilesTitle,
      @NonNull TextView infoFileCount, @NonNull TextView infoFileCountTitle,
      @NonNull TextView infoFolderCount, @NonNull TextView infoFolderCountTitle,
      @NonNull TextView infoHostOs, @NonNull TextView infoHostOsTitle,
      @NonNull TextView infoPackedSize, @NonNull TextView infoPackedSizeTitle,
      @NonNull TextView infoRatio, @NonNull TextView infoRatioTitle,
      @NonNull TextView infoRecoverySize, @NonNull TextView infoRecoverySizeTitle,
      @NonNull TextView infoTotalSize, @NonNull TextView infoTotalSizeTitle,
      @NonNull TextView infoUnpVersion, @NonNull TextView infoUnpVersionTitle,
      @NonNull ScrollView scrollId, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bckcmdJustforpadding = bckcmdJustforpadding;
    this.infoArcComment = infoArcComment;
    this.infoArcCommentText = infoArcCommentText;
    this.infoArcCommentTitle = infoArcCommentTitle;
    this.infoArcType = infoArcType;
    this.infoArcTypeTitle = infoArcTypeTitle;
    this.infoCommentMaximize = infoCommentMaximize;
    this.infoDictSize = infoDictSize;
    this.infoDictSizeTitle = infoDictSizeTitle;
    this.infoEncryptedFiles = infoEncryptedFiles;
    this.infoEncryptedFilesTitle = infoEncryptedFilesTitle;
    this.infoFileCount = infoFileCount;
    this.infoFileCountTitle = infoFileCountTitle;
    this.infoFolderCount = infoFolderCount;
    this.infoFolderCountTitle = infoFolderCountTitle;
    this.infoHostOs = infoHostOs;
    this.infoHostOsTitle = infoHostOsTitle;
    this.infoPackedSize = infoPackedSize;
    this.infoPackedSizeTitle = infoPackedSizeTitle;
    this.infoRatio = infoRatio;
    this.infoRatioTitle = infoRatioTitle;
    this.infoRecoverySize = infoRecoverySize;
    this.infoRecoverySizeTitle = infoRecoverySizeTitle;
    this.infoTotalSize = infoTotalSize;
    this.infoTotalSizeTitle = infoTotalSizeTitle;
    this.infoUnpVersion = infoUnpVersion;
    this.infoUnpVersionTitle = infoUnpVersionTitle;
    this.scrollId = scrollId;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same RelativeLayout that bind received, so an activity can pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is never attached to any ViewGroup and
   * gets no layout params from a parent.
   */
  @NonNull
  public static ActivityInfoArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself afterwards, because an
   * attaching inflate would return the parent rather than the layout root that bind needs. parent
   * is still passed so the inflater can build the root's layout params from it.
   */
  @NonNull
  public static ActivityInfoArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here, and when attachToParent is true the root has already been added
    // to parent by that point.
    return bind(root);
  }

  /**
   * Looks up every required view below rootView in the order of the steps below and builds the
   * binding only if all of them are found. The first missing id in that order is the one reported.
   */
  @NonNull
  public static ActivityInfoArchiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failure can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id,
    // which skips the constructor. A full pass returns from inside the block, so the code after it
    // runs only on failure. The label and the later String local share the name missingId, which
    // Java allows because labels have their own namespace.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bckcmd_justforpadding;
      RelativeLayout bckcmdJustforpadding = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdJustforpadding == null) {
        break missingId;
      }

      id = R.id.info_arc_comment;
      TextView infoArcComment = ViewBindings.findChildViewById(rootView, id);
      if (infoArcComment == null) {
        break missingId;
      }

      id = R.id.info_arc_comment_text;
      EditText infoArcCommentText = ViewBindings.findChildViewById(rootView, id);
      if (infoArcCommentText == null) {
        break missingId;
      }

      id = R.id.info_arc_comment_title;
      TextView infoArcCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoArcCommentTitle == null) {
        break missingId;
      }

      id = R.id.info_arc_type;
      TextView infoArcType = ViewBindings.findChildViewById(rootView, id);
      if (infoArcType == null) {
        break missingId;
      }

      id = R.id.info_arc_type_title;
      TextView infoArcTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoArcTypeTitle == null) {
        break missingId;
      }

      id = R.id.info_comment_maximize;
      Button infoCommentMaximize = ViewBindings.findChildViewById(rootView, id);
      if (infoCommentMaximize == null) {
        break missingId;
      }

      // Lookups run in this fixed order. For example, if both info_dict_size and info_ratio are
      // missing, the break happens here, the error names info_dict_size, and info_ratio is never
      // checked.
      id = R.id.info_dict_size;
      TextView infoDictSize = ViewBindings.findChildViewById(rootView, id);
      if (infoDictSize == null) {
        break missingId;
      }

      id = R.id.info_dict_size_title;
      TextView infoDictSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoDictSizeTitle == null) {
        break missingId;
      }

      id = R.id.info_encrypted_files;
      TextView infoEncryptedFiles = ViewBindings.findChildViewById(rootView, id);
      if (infoEncryptedFiles == null) {
        break missingId;
      }

      id = R.id.info_encrypted_files_title;
      TextView infoEncryptedFilesTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoEncryptedFilesTitle == null) {
        break missingId;
      }

      id = R.id.info_file_count;
      TextView infoFileCount = ViewBindings.findChildViewById(rootView, id);
      if (infoFileCount == null) {
        break missingId;
      }

      id = R.id.info_file_count_title;
      TextView infoFileCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoFileCountTitle == null) {
        break missingId;
      }

      id = R.id.info_folder_count;
      TextView infoFolderCount = ViewBindings.findChildViewById(rootView, id);
      if (infoFolderCount == null) {
        break missingId;
      }

      id = R.id.info_folder_count_title;
      TextView infoFolderCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoFolderCountTitle == null) {
        break missingId;
      }

      id = R.id.info_host_os;
      TextView infoHostOs = ViewBindings.findChildViewById(rootView, id);
      if (infoHostOs == null) {
        break missingId;
      }

      id = R.id.info_host_os_title;
      TextView infoHostOsTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoHostOsTitle == null) {
        break missingId;
      }

      id = R.id.info_packed_size;
      TextView infoPackedSize = ViewBindings.findChildViewById(rootView, id);
      if (infoPackedSize == null) {
        break missingId;
      }

      id = R.id.info_packed_size_title;
      TextView infoPackedSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoPackedSizeTitle == null) {
        break missingId;
      }

      id = R.id.info_ratio;
      TextView infoRatio = ViewBindings.findChildViewById(rootView, id);
      if (infoRatio == null) {
        break missingId;
      }

      id = R.id.info_ratio_title;
      TextView infoRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoRatioTitle == null) {
        break missingId;
      }

      id = R.id.info_recovery_size;
      TextView infoRecoverySize = ViewBindings.findChildViewById(rootView, id);
      if (infoRecoverySize == null) {
        break missingId;
      }

      id = R.id.info_recovery_size_title;
      TextView infoRecoverySizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoRecoverySizeTitle == null) {
        break missingId;
      }

      id = R.id.info_total_size;
      TextView infoTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (infoTotalSize == null) {
        break missingId;
      }

      id = R.id.info_total_size_title;
      TextView infoTotalSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTotalSizeTitle == null) {
        break missingId;
      }

      id = R.id.info_unp_version;
      TextView infoUnpVersion = ViewBindings.findChildViewById(rootView, id);
      if (infoUnpVersion == null) {
        break missingId;
      }

      id = R.id.info_unp_version_title;
      TextView infoUnpVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoUnpVersionTitle == null) {
        break missingId;
      }

      id = R.id.scroll_id;
      ScrollView scrollId = ViewBindings.findChildViewById(rootView, id);
      if (scrollId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only the nested binding built from it is kept.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by LayoutToolbarBinding.bind propagates directly and does not go
      // through the missingId path below.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a RelativeLayout. The other views are type-checked
      // only by the generic assignment from findChildViewById, so a view of the wrong class under
      // a known id also throws ClassCastException.
      return new ActivityInfoArchiveBinding((RelativeLayout) rootView, appbarLayout,
          bckcmdJustforpadding, infoArcComment, infoArcCommentText, infoArcCommentTitle,
          infoArcType, infoArcTypeTitle, infoCommentMaximize, infoDictSize, infoDictSizeTitle,
          infoEncryptedFiles, infoEncryptedFilesTitle, infoFileCount, infoFileCountTitle,
          infoFolderCount, infoFolderCountTitle, infoHostOs, infoHostOsTitle, infoPackedSize,
          infoPackedSizeTitle, infoRatio, infoRatioTitle, infoRecoverySize, infoRecoverySizeTitle,
          infoTotalSize, infoTotalSizeTitle, infoUnpVersion, infoUnpVersionTitle, scrollId,
          binding_toolbar);
    }
    // Turns the failing id into its full resource name of the form package:type/entry. For a
    // missing ratio view, the message therefore ends in id/info_ratio rather than showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after the labeled block exits by break, so no binding has been constructed when
    // this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to every view of the file-info screen layout, so callers reach them
 * without their own id lookups. Callers either call inflate, which builds the layout and passes
 * the new tree to bind, or call bind on a tree they already have. bind looks up each required id
 * in a fixed order and throws at the first one that is absent. When every lookup succeeds it wraps
 * the toolbar view in its own nested binding and passes all the views to the constructor. After
 * construction the object only hands out the same final references and holds no other state.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import zip.unrar.R;

public final class ActivityInfoFilesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout bckcmdJustforpadding;

  @NonNull
  public final TextView infoCalcChecksumTitle;

  @NonNull
  public final LinearLayout infoChecksumButtons;

  @NonNull
  public final ListView infoChecksumList;

  @NonNull
  public final AppCompatButton infoCopy;

  @NonNull
  public final AppCompatButton infoCrc32;

  @NonNull
  public final TextView infoFileCount;

  @NonNull
  public final TextView infoFileCountTitle;

  @NonNull
  public final EditText infoFilePathname;

  @NonNull
  public final TextView infoFolderCount;

  @NonNull
  public final TextView infoFolderCountTitle;

  @NonNull
  public final AppCompatButton infoMd5;

  @NonNull
  public final ProgressBar infoProgress;

  @NonNull
  public final AppCompatButton infoSave;

  @NonNull
  public final LinearLayout infoSaveButtons;

  @NonNull
  public final AppCompatButton infoSha1;

  @NonNull
  public final AppCompatButton infoSha256;

  @NonNull
  public final TextView infoTotalSize;

  @NonNull
  public final TextView infoTotalSizeTitle;

  @NonNull
  public final LinearLayout llFilePath;

  /**
   * This field is a nested binding for the included toolbar layout rather than a raw view. bind
   * builds it from the view found under the toolbar id.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * The constructor stores each argument as given and does no lookups or null checks of its own.
   * Code that calls it directly, instead of going through bind, must supply every view already
   * resolved.
   */
  public ActivityInfoFilesBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RelativeLayout bckcmdJustforpadding,
      @NonNull TextView infoCalcChecksumTitle, @NonNull LinearLayout infoChecksumButtons,
      @NonNull ListView infoChecksumList, @NonNull AppCompatButton infoCopy,
      @NonNull AppCompatButton infoCrc32, @NonNull TextView infoFileCount,
      @NonNull TextView infoFileCountTitle, @NonNull EditText infoFilePathname,
      @NonNull TextView infoFolderCount, @NonNull TextView infoFolderCountTitle,
      @NonNull AppCompatButton infoMd5, @NonNull ProgressBar infoProgress,
      @NonNull AppCompatButton infoSave, @NonNull LinearLayout infoSaveButtons,
      @NonNull AppCompatButton infoSha1, @NonNull AppCompatButton infoSha256,
      @NonNull TextView infoTotalSize, @NonNull TextView infoTotalSizeTitle,
      @NonNull LinearLayout llFilePath, @NonNull LayoutToolbarBinding toolbar) {
    this.root = rootView;
    this.appbarLayout = appbarLayout;
    this.bckcmdJustforpadding = bckcmdJustforpadding;
    this.infoCalcChecksumTitle = infoCalcChecksumTitle;
    this.infoChecksumButtons = infoChecksumButtons;
    this.infoChecksumList = infoChecksumList;
    this.infoCopy = infoCopy;
    this.infoCrc32 = infoCrc32;
    this.infoFileCount = infoFileCount;
    this.infoFileCountTitle = infoFileCountTitle;
    this.infoFilePathname = infoFilePathname;
    this.infoFolderCount = infoFolderCount;
    this.infoFolderCountTitle = infoFolderCountTitle;
    this.infoMd5 = infoMd5;
    this.infoProgress = infoProgress;
    this.infoSave = infoSave;
    this.infoSaveButtons = infoSaveButtons;
    this.infoSha1 = infoSha1;
    this.infoSha256 = infoSha256;
    this.infoTotalSize = infoTotalSize;
    this.infoTotalSizeTitle = infoTotalSizeTitle;
    this.llFilePath = llFilePath;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * This overload inflates with no parent, so the result is detached and its root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityInfoFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attaching is wanted. The parent is
    // still passed so the root's layout params come from it. Attaching by hand below means bind
    // gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_info_files, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoFilesBinding bind(@NonNull View rootView) {
    // This holds the id of the lookup in progress, so when the block is left early it still names
    // the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. Only a run in
    // which all twenty-two lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches beneath rootView and yields null when no view has this id.
      // Assigning the result to a typed local makes a view of another class with the same id fail
      // with ClassCastException.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bckcmd_justforpadding;
      RelativeLayout bckcmdJustforpadding = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdJustforpadding == null) {
        break missingId;
      }

      id = R.id.info_calc_checksum_title;
      TextView infoCalcChecksumTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoCalcChecksumTitle == null) {
        break missingId;
      }

      id = R.id.info_checksum_buttons;
      LinearLayout infoChecksumButtons = ViewBindings.findChildViewById(rootView, id);
      if (infoChecksumButtons == null) {
        break missingId;
      }

      id = R.id.info_checksum_list;
      ListView infoChecksumList = ViewBindings.findChildViewById(rootView, id);
      if (infoChecksumList == null) {
        break missingId;
      }

      id = R.id.info_copy;
      AppCompatButton infoCopy = ViewBindings.findChildViewById(rootView, id);
      if (infoCopy == null) {
        break missingId;
      }

      id = R.id.info_crc32;
      AppCompatButton infoCrc32 = ViewBindings.findChildViewById(rootView, id);
      if (infoCrc32 == null) {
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

      id = R.id.info_file_pathname;
      EditText infoFilePathname = ViewBindings.findChildViewById(rootView, id);
      if (infoFilePathname == null) {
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

      id = R.id.info_md5;
      AppCompatButton infoMd5 = ViewBindings.findChildViewById(rootView, id);
      if (infoMd5 == null) {
        break missingId;
      }

      id = R.id.info_progress;
      ProgressBar infoProgress = ViewBindings.findChildViewById(rootView, id);
      if (infoProgress == null) {
        break missingId;
      }

      id = R.id.info_save;
      AppCompatButton infoSave = ViewBindings.findChildViewById(rootView, id);
      if (infoSave == null) {
        break missingId;
      }

      id = R.id.info_save_buttons;
      LinearLayout infoSaveButtons = ViewBindings.findChildViewById(rootView, id);
      if (infoSaveButtons == null) {
        break missingId;
      }

      id = R.id.info_sha1;
      AppCompatButton infoSha1 = ViewBindings.findChildViewById(rootView, id);
      if (infoSha1 == null) {
        break missingId;
      }

      id = R.id.info_sha256;
      AppCompatButton infoSha256 = ViewBindings.findChildViewById(rootView, id);
      if (infoSha256 == null) {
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

      id = R.id.ll_file_path;
      LinearLayout llFilePath = ViewBindings.findChildViewById(rootView, id);
      if (llFilePath == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is an included layout.
      // LayoutToolbarBinding.bind on the next line resolves its inner views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new ActivityInfoFilesBinding((LinearLayout) rootView, appbarLayout,
          bckcmdJustforpadding, infoCalcChecksumTitle, infoChecksumButtons, infoChecksumList,
          infoCopy, infoCrc32, infoFileCount, infoFileCountTitle, infoFilePathname, infoFolderCount,
          infoFolderCountTitle, infoMd5, infoProgress, infoSave, infoSaveButtons, infoSha1,
          infoSha256, infoTotalSize, infoTotalSizeTitle, llFilePath, binding_toolbar);
    }
    // This line is reached only through a break, and it turns the numeric id into its resource
    // name. For example, if info_md5 is absent, the twelve lookups before it have succeeded, the
    // ones after it are never tried, and the message names info_md5.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view makes binding fail at once, so no instance ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the compress-settings layout into one object whose final fields give typed
 * access to each child, so an activity can reach them without repeated lookups. The two inflate
 * methods build the view tree and pass it to bind. bind looks up each required id in a fixed order
 * and either returns a fully populated instance or throws, naming the first absent id. Once
 * created, an instance holds no other state and never changes which views it points to.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

/**
 * Each field is final and set once by the constructor, so an instance cannot be pointed at other
 * views; a new inflation of the layout needs a new binding.
 */
public final class ActivityCompressNewBinding implements ViewBinding {
  /**
   * Same object that bind received as rootView, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btActionCompress;

  @NonNull
  public final CheckBox cbDelFiles;

  @NonNull
  public final CheckBox cbSetPassword;

  @NonNull
  public final AutoCompleteTextView editFileName;

  @NonNull
  public final AutoCompleteTextView edtFolderName;

  @NonNull
  public final AppCompatEditText edtPasswordName;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ConstraintLayout itemCompressLevel;

  @NonNull
  public final LinearLayout itemFileName;

  @NonNull
  public final ConstraintLayout itemFolder;

  @NonNull
  public final ConstraintLayout itemFormat;

  @NonNull
  public final ConstraintLayout itemPassword;

  @NonNull
  public final AppCompatImageView ivBrowseFolder;

  @NonNull
  public final AppCompatImageView ivCompressLevel;

  @NonNull
  public final AppCompatImageView ivFormat;

  @NonNull
  public final AppCompatImageView ivPasswordType;

  @NonNull
  public final RecyclerView rvNameHint;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFolderTitle;

  @NonNull
  public final TextView tvNameCompressLevel;

  @NonNull
  public final TextView tvNameFormat;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCompressLevel;

  @NonNull
  public final TextView tvTitleFormat;

  @NonNull
  public final View viewSpaceTop;

  public ActivityCompressNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btActionCompress, @NonNull CheckBox cbDelFiles,
      @NonNull CheckBox cbSetPassword, @NonNull AutoCompleteTextView editFileName,
      @NonNull AutoCompleteTextView edtFolderName, @NonNull AppCompatEditText edtPasswordName,
      @NonNull FrameLayout flAdContainer, @NonNull ConstraintLayout itemCompressLevel,
      @NonNull LinearLayout itemFileName, @NonNull ConstraintLayout itemFolder,
      @NonNull ConstraintLayout itemFormat, @NonNull ConstraintLayout itemPassword,
      @NonNull AppCompatImageView ivBrowseFolder, @NonNull AppCompatImageView ivCompressLevel,
      @NonNull AppCompatImageView ivFormat, @NonNull AppCompatImageView ivPasswordType,
      @NonNull RecyclerView rvNameHint, @NonNull Toolbar toolbar, @NonNull TextView tvFolderTitle,
      @NonNull TextView tvNameCompressLevel, @NonNull TextView tvNameFormat,
      @NonNull TextView tvPasswordTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCompressLevel, @NonNull TextView tvTitleFormat,
      @NonNull View viewSpaceTop) {
    this.root = rootView;
    this.btActionCompress = btActionCompress;
    this.cbDelFiles = cbDelFiles;
    this.cbSetPassword = cbSetPassword;
    this.editFileName = editFileName;
    this.edtFolderName = edtFolderName;
    this.edtPasswordName = edtPasswordName;
    this.flAdContainer = flAdContainer;
    this.itemCompressLevel = itemCompressLevel;
    this.itemFileName = itemFileName;
    this.itemFolder = itemFolder;
    this.itemFormat = itemFormat;
    this.itemPassword = itemPassword;
    this.ivBrowseFolder = ivBrowseFolder;
    this.ivCompressLevel = ivCompressLevel;
    this.ivFormat = ivFormat;
    this.ivPasswordType = ivPasswordType;
    this.rvNameHint = rvNameHint;
    this.toolbar = toolbar;
    this.tvFolderTitle = tvFolderTitle;
    this.tvNameCompressLevel = tvNameCompressLevel;
    this.tvNameFormat = tvNameFormat;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvTitle = tvTitle;
    this.tvTitleCompressLevel = tvTitleCompressLevel;
    this.tvTitleFormat = tvTitleFormat;
    this.viewSpaceTop = viewSpaceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top-level view, the one to show, for example with setContentView.
    return root;
  }

  @NonNull
  public static ActivityCompressNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflation with no parent and no attachment, so the layout root gets no
    // LayoutParams from a parent and the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to that
    // parent while leaving the view detached.
    View root = inflater.inflate(R.layout.activity_compress_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with a null parent this step throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityCompressNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // The lookups run in field order, so the reported id is the earliest missing one in that order
    // rather than every missing one. For example, if both cb_set_password and toolbar are absent,
    // only cb_set_password is named.
    missingId: {
      id = R.id.btActionCompress;
      // The target type comes from the assignment, so a view with this id but an incompatible
      // class fails with ClassCastException here instead of the missing-view message.
      TextView btActionCompress = ViewBindings.findChildViewById(rootView, id);
      if (btActionCompress == null) {
        break missingId;
      }

      id = R.id.cb_del_files;
      CheckBox cbDelFiles = ViewBindings.findChildViewById(rootView, id);
      if (cbDelFiles == null) {
        break missingId;
      }

      id = R.id.cb_set_password;
      CheckBox cbSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbSetPassword == null) {
        break missingId;
      }

      id = R.id.edit_file_name;
      AutoCompleteTextView editFileName = ViewBindings.findChildViewById(rootView, id);
      if (editFileName == null) {
        break missingId;
      }

      id = R.id.edt_folder_name;
      AutoCompleteTextView edtFolderName = ViewBindings.findChildViewById(rootView, id);
      if (edtFolderName == null) {
        break missingId;
      }

      id = R.id.edt_password_name;
      AppCompatEditText edtPasswordName = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordName == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.item_compress_level;
      ConstraintLayout itemCompressLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemCompressLevel == null) {
        break missingId;
      }

      id = R.id.item_file_name;
      LinearLayout itemFileName = ViewBindings.findChildViewById(rootView, id);
      if (itemFileName == null) {
        break missingId;
      }

      id = R.id.item_folder;
      ConstraintLayout itemFolder = ViewBindings.findChildViewById(rootView, id);
      if (itemFolder == null) {
        break missingId;
      }

      id = R.id.item_format;
      ConstraintLayout itemFormat = ViewBindings.findChildViewById(rootView, id);
      if (itemFormat == null) {
        break missingId;
      }

      id = R.id.item_password;
      ConstraintLayout itemPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemPassword == null) {
        break missingId;
      }

      id = R.id.iv_browse_folder;
      AppCompatImageView ivBrowseFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowseFolder == null) {
        break missingId;
      }

      id = R.id.iv_compress_level;
      AppCompatImageView ivCompressLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCompressLevel == null) {
        break missingId;
      }

      id = R.id.iv_format;
      AppCompatImageView ivFormat = ViewBindings.findChildViewById(rootView, id);
      if (ivFormat == null) {
        break missingId;
      }

      id = R.id.iv_password_type;
      AppCompatImageView ivPasswordType = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordType == null) {
        break missingId;
      }

      id = R.id.rv_name_hint;
      RecyclerView rvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (rvNameHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_folder_title;
      TextView tvFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_compress_level;
      TextView tvNameCompressLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCompressLevel == null) {
        break missingId;
      }

      id = R.id.tv_name_format;
      TextView tvNameFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFormat == null) {
        break missingId;
      }

      id = R.id.tv_password_title;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_compress_level;
      TextView tvTitleCompressLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCompressLevel == null) {
        break missingId;
      }

      id = R.id.tv_title_format;
      TextView tvTitleFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFormat == null) {
        break missingId;
      }

      id = R.id.view_space_top;
      // Declared as plain View, so any view class with this id is accepted and only its absence
      // can fail.
      View viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceTop == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast of rootView throws ClassCastException
      // if the layout's root is not a ConstraintLayout, and that is checked only after all
      // children were found.
      return new ActivityCompressNewBinding((ConstraintLayout) rootView, btActionCompress,
          cbDelFiles, cbSetPassword, editFileName, edtFolderName, edtPasswordName, flAdContainer,
          itemCompressLevel, itemFileName, itemFolder, itemFormat, itemPassword, ivBrowseFolder,
          ivCompressLevel, ivFormat, ivPasswordType, rvNameHint, toolbar, tvFolderTitle,
          tvNameCompressLevel, tvNameFormat, tvPasswordTitle, tvTitle, tvTitleCompressLevel,
          tvTitleFormat, viewSpaceTop);
    }
    // id still holds the value assigned just before the failed check, so getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // that want to catch this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

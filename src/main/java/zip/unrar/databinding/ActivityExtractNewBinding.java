/*
 * Gives typed, final references to the views of the activity_extract_new layout, so callers can
 * reach them without doing their own lookups. Either inflate overload builds the layout from
 * R.layout.activity_extract_new and hands the new root to bind. bind finds twenty child views by
 * id and passes them, with the root cast to ConstraintLayout, to the constructor. It stops at the
 * first id it cannot find and throws a NullPointerException naming that id, so a binding it
 * returns has every field set. The object holds no other state, and getRoot simply returns the
 * root it was built with.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ActivityExtractNewBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to ConstraintLayout; every other field refers to
   * a view found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnok;

  @NonNull
  public final CheckBox cbExtractFilesToFolder;

  @NonNull
  public final AutoCompleteTextView editFileName;

  @NonNull
  public final AutoCompleteTextView edtFolderName;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final RadioGroup getextrOverwriteGroup;

  @NonNull
  public final LinearLayout itemFileName;

  @NonNull
  public final ConstraintLayout itemFolder;

  @NonNull
  public final AppCompatImageView ivBrowseFolder;

  @NonNull
  public final RadioButton rbAskBeforeWrite;

  @NonNull
  public final RadioButton rbExtractAutoRename;

  @NonNull
  public final RadioButton rbOverwrite;

  @NonNull
  public final RadioButton rbSkipFile;

  @NonNull
  public final RecyclerView rvNameHint;

  @NonNull
  public final ScrollView scrollId;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFolderTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleOptional;

  @NonNull
  public final View viewSpaceTop;

  public ActivityExtractNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnok,
      @NonNull CheckBox cbExtractFilesToFolder, @NonNull AutoCompleteTextView editFileName,
      @NonNull AutoCompleteTextView edtFolderName, @NonNull FrameLayout flAdContainer,
      @NonNull RadioGroup getextrOverwriteGroup, @NonNull LinearLayout itemFileName,
      @NonNull ConstraintLayout itemFolder, @NonNull AppCompatImageView ivBrowseFolder,
      @NonNull RadioButton rbAskBeforeWrite, @NonNull RadioButton rbExtractAutoRename,
      @NonNull RadioButton rbOverwrite, @NonNull RadioButton rbSkipFile,
      @NonNull RecyclerView rvNameHint, @NonNull ScrollView scrollId, @NonNull Toolbar toolbar,
      @NonNull TextView tvFolderTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleOptional,
      @NonNull View viewSpaceTop) {
    this.rootView = rootView;
    this.btnok = btnok;
    this.cbExtractFilesToFolder = cbExtractFilesToFolder;
    this.editFileName = editFileName;
    this.edtFolderName = edtFolderName;
    this.flAdContainer = flAdContainer;
    this.getextrOverwriteGroup = getextrOverwriteGroup;
    this.itemFileName = itemFileName;
    this.itemFolder = itemFolder;
    this.ivBrowseFolder = ivBrowseFolder;
    this.rbAskBeforeWrite = rbAskBeforeWrite;
    this.rbExtractAutoRename = rbExtractAutoRename;
    this.rbOverwrite = rbOverwrite;
    this.rbSkipFile = rbSkipFile;
    this.rvNameHint = rvNameHint;
    this.scrollId = scrollId;
    this.toolbar = toolbar;
    this.tvFolderTitle = tvFolderTitle;
    this.tvTitle = tvTitle;
    this.tvTitleOptional = tvTitleOptional;
    this.viewSpaceTop = viewSpaceTop;
  }

  /**
   * Returns the layout root, which a caller can hand to setContentView or add to a container to
   * show the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so the root gets no layout parameters
   * computed from a parent.
   */
  @NonNull
  public static ActivityExtractNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's attach flag, even when attachToParent is true, so the
    // view returned is the inflated layout itself rather than the parent; a non-null parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_extract_new, parent, false);
    // Attaching is done by hand after inflation; calling with attachToParent true and a null
    // parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractNewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // view that was missing.
    int id;
    // Each break below leaves this block and skips the return, landing on the throw after it;
    // reaching the end of the block means all twenty lookups succeeded.
    missingId: {
      // Lookups run in this fixed order, so if several ids are absent, only the first one in this
      // order is reported. A view found with a matching id but an unrelated type fails with
      // ClassCastException at the assignment, not with the missing-view error.
      id = R.id.btnok;
      TextView btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
        break missingId;
      }

      id = R.id.cbExtractFilesToFolder;
      CheckBox cbExtractFilesToFolder = ViewBindings.findChildViewById(rootView, id);
      if (cbExtractFilesToFolder == null) {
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

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.getextr_overwrite_group;
      RadioGroup getextrOverwriteGroup = ViewBindings.findChildViewById(rootView, id);
      if (getextrOverwriteGroup == null) {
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

      id = R.id.iv_browse_folder;
      AppCompatImageView ivBrowseFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowseFolder == null) {
        break missingId;
      }

      id = R.id.rbAskBeforeWrite;
      RadioButton rbAskBeforeWrite = ViewBindings.findChildViewById(rootView, id);
      if (rbAskBeforeWrite == null) {
        break missingId;
      }

      id = R.id.rbExtractAutoRename;
      RadioButton rbExtractAutoRename = ViewBindings.findChildViewById(rootView, id);
      if (rbExtractAutoRename == null) {
        break missingId;
      }

      id = R.id.rbOverwrite;
      RadioButton rbOverwrite = ViewBindings.findChildViewById(rootView, id);
      if (rbOverwrite == null) {
        break missingId;
      }

      id = R.id.rbSkipFile;
      RadioButton rbSkipFile = ViewBindings.findChildViewById(rootView, id);
      if (rbSkipFile == null) {
        break missingId;
      }

      id = R.id.rv_name_hint;
      RecyclerView rvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (rvNameHint == null) {
        break missingId;
      }

      id = R.id.scroll_id;
      ScrollView scrollId = ViewBindings.findChildViewById(rootView, id);
      if (scrollId == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_optional;
      TextView tvTitleOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOptional == null) {
        break missingId;
      }

      id = R.id.view_space_top;
      View viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceTop == null) {
        break missingId;
      }

      // rootView is cast without a check, so binding a view whose root is not a ConstraintLayout
      // throws ClassCastException here, after every child lookup has already passed.
      return new ActivityExtractNewBinding((ConstraintLayout) rootView, btnok,
          cbExtractFilesToFolder, editFileName, edtFolderName, flAdContainer, getextrOverwriteGroup,
          itemFileName, itemFolder, ivBrowseFolder, rbAskBeforeWrite, rbExtractAutoRename,
          rbOverwrite, rbSkipFile, rvNameHint, scrollId, toolbar, tvFolderTitle, tvTitle,
          tvTitleOptional, viewSpaceTop);
    }
    // getResourceName turns the numeric id into its package:type/name form, ending in id/btnok
    // when the first lookup failed, so the exception message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

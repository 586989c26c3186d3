/*
 * Gives typed access to the twenty-one child views of R.layout.activity_getextropt plus its
 * ConstraintLayout root. inflate builds the tree and hands its root to bind. bind checks each
 * child by ID in the alphabetical order of the resource names, throws naming the first absent one,
 * and otherwise passes them all to the constructor. The three overwrite radio buttons and their
 * RadioGroup are bound as separate fields, so callers can read the choice from the group or from a
 * single button. Nothing here sets listeners, adapters or values.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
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

public final class ActivityGetextroptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnok;

  /**
   * Both name inputs are AutoCompleteTextView, so suggestions can be attached through an adapter
   * by the code using this binding; none is set here.
   */
  @NonNull
  public final AutoCompleteTextView editFileName;

  @NonNull
  public final AutoCompleteTextView edtFolderName;

  @NonNull
  public final CheckBox getextrArctosubfolders;

  @NonNull
  public final CheckBox getextrDisplextracted;

  @NonNull
  public final CheckBox getextrKeepbroken;

  @NonNull
  public final CheckBox getextrNopath;

  @NonNull
  public final RadioButton getextrOverwriteAll;

  @NonNull
  public final RadioButton getextrOverwriteAsk;

  /**
   * Bound apart from its three buttons, and bind requires the group and each button. Removing any
   * one of the four from the layout makes bind throw.
   */
  @NonNull
  public final RadioGroup getextrOverwriteGroup;

  @NonNull
  public final RadioButton getextrOverwriteSkip;

  @NonNull
  public final LinearLayout itemFileName;

  @NonNull
  public final ConstraintLayout itemFolder;

  @NonNull
  public final AppCompatImageView ivBrowseFolder;

  /**
   * This class gives no adapter or layout manager to the RecyclerView. Whoever uses the binding
   * must supply both before it can show items.
   */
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

  /**
   * Parameter order matches the field order and bind's argument list. A new view must be added to
   * the fields, to this constructor, to the lookup sequence and to the final call.
   */
  public ActivityGetextroptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnok,
      @NonNull AutoCompleteTextView editFileName, @NonNull AutoCompleteTextView edtFolderName,
      @NonNull CheckBox getextrArctosubfolders, @NonNull CheckBox getextrDisplextracted,
      @NonNull CheckBox getextrKeepbroken, @NonNull CheckBox getextrNopath,
      @NonNull RadioButton getextrOverwriteAll, @NonNull RadioButton getextrOverwriteAsk,
      @NonNull RadioGroup getextrOverwriteGroup, @NonNull RadioButton getextrOverwriteSkip,
      @NonNull LinearLayout itemFileName, @NonNull ConstraintLayout itemFolder,
      @NonNull AppCompatImageView ivBrowseFolder, @NonNull RecyclerView rvNameHint,
      @NonNull ScrollView scrollId, @NonNull Toolbar toolbar, @NonNull TextView tvFolderTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleOptional, @NonNull View viewSpaceTop) {
    this.rootView = rootView;
    this.btnok = btnok;
    this.editFileName = editFileName;
    this.edtFolderName = edtFolderName;
    this.getextrArctosubfolders = getextrArctosubfolders;
    this.getextrDisplextracted = getextrDisplextracted;
    this.getextrKeepbroken = getextrKeepbroken;
    this.getextrNopath = getextrNopath;
    this.getextrOverwriteAll = getextrOverwriteAll;
    this.getextrOverwriteAsk = getextrOverwriteAsk;
    this.getextrOverwriteGroup = getextrOverwriteGroup;
    this.getextrOverwriteSkip = getextrOverwriteSkip;
    this.itemFileName = itemFileName;
    this.itemFolder = itemFolder;
    this.ivBrowseFolder = ivBrowseFolder;
    this.rvNameHint = rvNameHint;
    this.scrollId = scrollId;
    this.toolbar = toolbar;
    this.tvFolderTitle = tvFolderTitle;
    this.tvTitle = tvTitle;
    this.tvTitleOptional = tvTitleOptional;
    this.viewSpaceTop = viewSpaceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetextroptBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetextroptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so it returns the layout root rather than the parent,
    // and bind receives the tree it searches.
    View root = inflater.inflate(R.layout.activity_getextropt, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetextroptBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its resource name below.
    int id;
    // Each lookup sets id first, so a break leaves id naming the failed view. For example, with
    // item_folder missing, the twelve earlier lookups succeed and the message names item_folder.
    missingId: {
      id = R.id.btnok;
      // findChildViewById returns the requested type through an unchecked cast. A layout view of a
      // different class therefore surfaces as ClassCastException at the assignment, not as the
      // missing-view error.
      TextView btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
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

      id = R.id.getextr_arctosubfolders;
      CheckBox getextrArctosubfolders = ViewBindings.findChildViewById(rootView, id);
      if (getextrArctosubfolders == null) {
        break missingId;
      }

      id = R.id.getextr_displextracted;
      CheckBox getextrDisplextracted = ViewBindings.findChildViewById(rootView, id);
      if (getextrDisplextracted == null) {
        break missingId;
      }

      id = R.id.getextr_keepbroken;
      CheckBox getextrKeepbroken = ViewBindings.findChildViewById(rootView, id);
      if (getextrKeepbroken == null) {
        break missingId;
      }

      id = R.id.getextr_nopath;
      CheckBox getextrNopath = ViewBindings.findChildViewById(rootView, id);
      if (getextrNopath == null) {
        break missingId;
      }

      id = R.id.getextr_overwrite_all;
      RadioButton getextrOverwriteAll = ViewBindings.findChildViewById(rootView, id);
      if (getextrOverwriteAll == null) {
        break missingId;
      }

      id = R.id.getextr_overwrite_ask;
      RadioButton getextrOverwriteAsk = ViewBindings.findChildViewById(rootView, id);
      if (getextrOverwriteAsk == null) {
        break missingId;
      }

      id = R.id.getextr_overwrite_group;
      RadioGroup getextrOverwriteGroup = ViewBindings.findChildViewById(rootView, id);
      if (getextrOverwriteGroup == null) {
        break missingId;
      }

      id = R.id.getextr_overwrite_skip;
      RadioButton getextrOverwriteSkip = ViewBindings.findChildViewById(rootView, id);
      if (getextrOverwriteSkip == null) {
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

      // viewSpaceTop is typed as plain View, so any view class with this ID is accepted and only
      // its absence can fail.
      id = R.id.view_space_top;
      View viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceTop == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views; the cast of the root to
      // ConstraintLayout can still throw ClassCastException.
      return new ActivityGetextroptBinding((ConstraintLayout) rootView, btnok, editFileName,
          edtFolderName, getextrArctosubfolders, getextrDisplextracted, getextrKeepbroken,
          getextrNopath, getextrOverwriteAll, getextrOverwriteAsk, getextrOverwriteGroup,
          getextrOverwriteSkip, itemFileName, itemFolder, ivBrowseFolder, rvNameHint, scrollId,
          toolbar, tvFolderTitle, tvTitle, tvTitleOptional, viewSpaceTop);
    }
    // The thrown NullPointerException carries the full resource name, such as one ending in
    // id/item_folder, rather than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

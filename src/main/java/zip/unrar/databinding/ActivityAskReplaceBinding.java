/*
 * Gives typed access to the views of the replace-file layout: the clashing file's name, an
 * editable second name and a panel of six action buttons. Unlike the two volume bindings, its root
 * is a LinearLayout, so bind casts to that type and getRoot returns it. Callers inflate through
 * R.layout.activity_ask_replace or pass a ready root to bind. bind checks each required id in a
 * fixed order and fails on the first absent one.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import zip.unrar.R;

public final class ActivityAskReplaceBinding implements ViewBinding {
  /**
   * A LinearLayout here, so giving bind a root of another type fails at the cast at the end of
   * bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView askreplaceFileexist;

  @NonNull
  public final TextView askreplaceFilename1;

  /**
   * askreplaceFilename1 is a TextView while this field is an EditText, so only the second name is
   * typed as an editable field.
   */
  @NonNull
  public final EditText askreplaceFilename2;

  @NonNull
  public final TextView askreplaceInfo1;

  /**
   * Six Button fields run from askreplaceRename through askreplaceSkipall. Each is looked up
   * separately, and any one of them missing fails the whole bind.
   */
  @NonNull
  public final Button askreplaceRename;

  @NonNull
  public final Button askreplaceRenameauto;

  @NonNull
  public final Button askreplaceReplace;

  @NonNull
  public final Button askreplaceReplaceall;

  @NonNull
  public final Button askreplaceSkip;

  @NonNull
  public final Button askreplaceSkipall;

  @NonNull
  public final TextView askreplaceWiththis;

  @NonNull
  public final LinearLayout btnpanel;

  @NonNull
  public final ConstraintLayout itemName;

  @NonNull
  public final ConstraintLayout itemNameHint;

  @NonNull
  public final ScrollView scrollId;

  /**
   * Holds the nested toolbar binding, not a view, so it is filled from LayoutToolbarBinding.bind
   * rather than by a direct lookup.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final View viewSpaceTop;

  /**
   * Stores the given references without checks; bind is what ensures they all come from one
   * inflated layout.
   */
  public ActivityAskReplaceBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView askreplaceFileexist,
      @NonNull TextView askreplaceFilename1, @NonNull EditText askreplaceFilename2,
      @NonNull TextView askreplaceInfo1, @NonNull Button askreplaceRename,
      @NonNull Button askreplaceRenameauto, @NonNull Button askreplaceReplace,
      @NonNull Button askreplaceReplaceall, @NonNull Button askreplaceSkip,
      @NonNull Button askreplaceSkipall, @NonNull TextView askreplaceWiththis,
      @NonNull LinearLayout btnpanel, @NonNull ConstraintLayout itemName,
      @NonNull ConstraintLayout itemNameHint, @NonNull ScrollView scrollId,
      @NonNull LayoutToolbarBinding toolbar, @NonNull View viewSpaceTop) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.askreplaceFileexist = askreplaceFileexist;
    this.askreplaceFilename1 = askreplaceFilename1;
    this.askreplaceFilename2 = askreplaceFilename2;
    this.askreplaceInfo1 = askreplaceInfo1;
    this.askreplaceRename = askreplaceRename;
    this.askreplaceRenameauto = askreplaceRenameauto;
    this.askreplaceReplace = askreplaceReplace;
    this.askreplaceReplaceall = askreplaceReplaceall;
    this.askreplaceSkip = askreplaceSkip;
    this.askreplaceSkipall = askreplaceSkipall;
    this.askreplaceWiththis = askreplaceWiththis;
    this.btnpanel = btnpanel;
    this.itemName = itemName;
    this.itemNameHint = itemNameHint;
    this.scrollId = scrollId;
    this.toolbar = toolbar;
    this.viewSpaceTop = viewSpaceTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_* attributes are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root rather than the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_ask_replace, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskReplaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if only item_name_hint were absent, every earlier lookup succeeds and the break
    // leaves id at R.id.item_name_hint. scroll_id, toolbar and view_space_top are then never
    // searched.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.askreplace_fileexist;
      TextView askreplaceFileexist = ViewBindings.findChildViewById(rootView, id);
      if (askreplaceFileexist == null) {
        break missingId;
      }

      id = R.id.askreplace_filename1;
      TextView askreplaceFilename1 = ViewBindings.findChildViewById(rootView, id);
      if (askreplaceFilename1 == null) {
        break missingId;
      }

      id = R.id.askreplace_filename2;
      EditText askreplaceFilename2 = ViewBindings.findChildViewById(rootView, id);
      if (askreplaceFilename2 == null) {
        break missingId;
      }

      id = R.id.askreplace_info1;
      TextView askreplaceInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (askreplaceInfo1 == null) {
        break missingId;
      }

      id = R.id.askreplace_rename;
      Button askreplaceRename = ViewBindings.findChildViewById(rootView, id);
      if (askreplaceRename == null) {
        break missingId;
      }

      id = R.id.askreplace_renameauto;
      Button askreplaceRenameauto = ViewBindings.findChildViewById(rootView, id);
      if (askreplaceRenameauto == null) {
        break missingId;
      }

      id = R.id.askreplace_replace;
      Button askreplaceReplace = ViewBindings.findChildViewById(rootView, id);
      if (askreplaceReplace == null) {
        break missingId;
      }

      id = R.id.askreplace_replaceall;
      Button askreplaceReplaceall = ViewBindings.findChildViewById(rootView, id);
      if (askreplaceReplaceall == null) {
        break missingId;
      }

      id = R.id.askreplace_skip;
      Button askreplaceSkip = ViewBindings.findChildViewById(rootView, id);
      if (askreplaceSkip == null) {
        break missingId;
      }

      id = R.id.askreplace_skipall;
      Button askreplaceSkipall = ViewBindings.findChildViewById(rootView, id);
      if (askreplaceSkipall == null) {
        break missingId;
      }

      id = R.id.askreplace_withthis;
      TextView askreplaceWiththis = ViewBindings.findChildViewById(rootView, id);
      if (askreplaceWiththis == null) {
        break missingId;
      }

      id = R.id.btnpanel;
      LinearLayout btnpanel = ViewBindings.findChildViewById(rootView, id);
      if (btnpanel == null) {
        break missingId;
      }

      id = R.id.item_name;
      ConstraintLayout itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_name_hint;
      ConstraintLayout itemNameHint = ViewBindings.findChildViewById(rootView, id);
      if (itemNameHint == null) {
        break missingId;
      }

      id = R.id.scroll_id;
      ScrollView scrollId = ViewBindings.findChildViewById(rootView, id);
      if (scrollId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field stores this nested binding; the toolbar view itself is not kept by this
      // class.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.view_space_top;
      View viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceTop == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast then throws a ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityAskReplaceBinding((LinearLayout) rootView, appbarLayout, askreplaceFileexist,
          askreplaceFilename1, askreplaceFilename2, askreplaceInfo1, askreplaceRename,
          askreplaceRenameauto, askreplaceReplace, askreplaceReplaceall, askreplaceSkip,
          askreplaceSkipall, askreplaceWiththis, btnpanel, itemName, itemNameHint, scrollId,
          binding_toolbar, viewSpaceTop);
    }
    // Uses the id left over from the failing lookup to build a readable name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException with that name; no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the create-volume layout so callers can reach each widget
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root straight to bind. bind looks
 * up every required child by id in a fixed order, wraps the toolbar child in its own
 * LayoutToolbarBinding, and only then builds the instance. The first missing id aborts the whole
 * bind with an exception naming that id, so bind never yields an instance with a null field.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import zip.unrar.R;

public final class ActivityAskCreateVolumeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView askcreatevolActioninfo;

  @NonNull
  public final EditText askcreatevolName;

  @NonNull
  public final TextView askcreatevolNametitle;

  @NonNull
  public final TextView askcreatevolQuestion;

  @NonNull
  public final AutoCompleteTextView askcreatevolVolsize;

  @NonNull
  public final Spinner askcreatevolVolsizeitem;

  @NonNull
  public final TextView askcreatevolVolsizetitle;

  @NonNull
  public final AppCompatImageView btnbrowse;

  @NonNull
  public final Button btncancel;

  @NonNull
  public final Button btncreate;

  @NonNull
  public final Button btncreateall;

  @NonNull
  public final LinearLayout btnpanel;

  @NonNull
  public final ConstraintLayout itemFolder;

  @NonNull
  public final ConstraintLayout itemVolsize;

  @NonNull
  public final ScrollView scrollId;

  /**
   * Holds the binding of the included toolbar layout rather than a view, so toolbar children are
   * reached through that binding.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvFolderTitle;

  @NonNull
  public final View viewSpaceTop;

  /**
   * Only stores the references it is given and checks nothing; bind is the path that guarantees
   * the views exist and come from one layout.
   */
  public ActivityAskCreateVolumeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView askcreatevolActioninfo,
      @NonNull EditText askcreatevolName, @NonNull TextView askcreatevolNametitle,
      @NonNull TextView askcreatevolQuestion, @NonNull AutoCompleteTextView askcreatevolVolsize,
      @NonNull Spinner askcreatevolVolsizeitem, @NonNull TextView askcreatevolVolsizetitle,
      @NonNull AppCompatImageView btnbrowse, @NonNull Button btncancel, @NonNull Button btncreate,
      @NonNull Button btncreateall, @NonNull LinearLayout btnpanel,
      @NonNull ConstraintLayout itemFolder, @NonNull ConstraintLayout itemVolsize,
      @NonNull ScrollView scrollId, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvFolderTitle, @NonNull View viewSpaceTop) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.askcreatevolActioninfo = askcreatevolActioninfo;
    this.askcreatevolName = askcreatevolName;
    this.askcreatevolNametitle = askcreatevolNametitle;
    this.askcreatevolQuestion = askcreatevolQuestion;
    this.askcreatevolVolsize = askcreatevolVolsize;
    this.askcreatevolVolsizeitem = askcreatevolVolsizeitem;
    this.askcreatevolVolsizetitle = askcreatevolVolsizetitle;
    this.btnbrowse = btnbrowse;
    this.btncancel = btncancel;
    this.btncreate = btncreate;
    this.btncreateall = btncreateall;
    this.btnpanel = btnpanel;
    this.itemFolder = itemFolder;
    this.itemVolsize = itemVolsize;
    this.scrollId = scrollId;
    this.toolbar = toolbar;
    this.tvFolderTitle = tvFolderTitle;
    this.viewSpaceTop = viewSpaceTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskCreateVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so layout_* attributes
    // on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskCreateVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root.
    // Attaching is left to the step below because inflating with attach set to true would return
    // the parent, not this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_ask_create_volume, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskCreateVolumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every successful path ends in the return inside this block, so the code after it runs only
    // when a lookup broke out early. Ids after the failing one are never checked, so only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.appbar_layout;
      // Searches the descendants of rootView; a view of another type under this id fails with a
      // ClassCastException at this assignment instead of being reported as missing.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.askcreatevol_actioninfo;
      TextView askcreatevolActioninfo = ViewBindings.findChildViewById(rootView, id);
      if (askcreatevolActioninfo == null) {
        break missingId;
      }

      id = R.id.askcreatevol_name;
      EditText askcreatevolName = ViewBindings.findChildViewById(rootView, id);
      if (askcreatevolName == null) {
        break missingId;
      }

      id = R.id.askcreatevol_nametitle;
      TextView askcreatevolNametitle = ViewBindings.findChildViewById(rootView, id);
      if (askcreatevolNametitle == null) {
        break missingId;
      }

      id = R.id.askcreatevol_question;
      TextView askcreatevolQuestion = ViewBindings.findChildViewById(rootView, id);
      if (askcreatevolQuestion == null) {
        break missingId;
      }

      id = R.id.askcreatevol_volsize;
      AutoCompleteTextView askcreatevolVolsize = ViewBindings.findChildViewById(rootView, id);
      if (askcreatevolVolsize == null) {
        break missingId;
      }

      id = R.id.askcreatevol_volsizeitem;
      Spinner askcreatevolVolsizeitem = ViewBindings.findChildViewById(rootView, id);
      if (askcreatevolVolsizeitem == null) {
        break missingId;
      }

      id = R.id.askcreatevol_volsizetitle;
      TextView askcreatevolVolsizetitle = ViewBindings.findChildViewById(rootView, id);
      if (askcreatevolVolsizetitle == null) {
        break missingId;
      }

      id = R.id.btnbrowse;
      AppCompatImageView btnbrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnbrowse == null) {
        break missingId;
      }

      id = R.id.btncancel;
      Button btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.btncreate;
      Button btncreate = ViewBindings.findChildViewById(rootView, id);
      if (btncreate == null) {
        break missingId;
      }

      id = R.id.btncreateall;
      Button btncreateall = ViewBindings.findChildViewById(rootView, id);
      if (btncreateall == null) {
        break missingId;
      }

      id = R.id.btnpanel;
      LinearLayout btnpanel = ViewBindings.findChildViewById(rootView, id);
      if (btnpanel == null) {
        break missingId;
      }

      id = R.id.item_folder;
      ConstraintLayout itemFolder = ViewBindings.findChildViewById(rootView, id);
      if (itemFolder == null) {
        break missingId;
      }

      id = R.id.item_volsize;
      ConstraintLayout itemVolsize = ViewBindings.findChildViewById(rootView, id);
      if (itemVolsize == null) {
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
      // The found toolbar view is handed to LayoutToolbarBinding.bind and the field keeps that
      // binding. This happens before tv_folder_title and view_space_top are looked up.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_folder_title;
      TextView tvFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderTitle == null) {
        break missingId;
      }

      id = R.id.view_space_top;
      View viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws a
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityAskCreateVolumeBinding((RelativeLayout) rootView, appbarLayout,
          askcreatevolActioninfo, askcreatevolName, askcreatevolNametitle, askcreatevolQuestion,
          askcreatevolVolsize, askcreatevolVolsizeitem, askcreatevolVolsizetitle, btnbrowse,
          btncancel, btncreate, btncreateall, btnpanel, itemFolder, itemVolsize, scrollId,
          binding_toolbar, tvFolderTitle, viewSpaceTop);
    }
    // Turns the saved integer id into its full resource name, of the form package:id/btncreate
    // when btncreate was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and of both inflate methods receive this exception; no partly filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

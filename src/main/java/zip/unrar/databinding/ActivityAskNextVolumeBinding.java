/*
 * Gives typed access to the views of the next-volume layout: a name field, a browse image and OK
 * and cancel controls in a scrollable RelativeLayout under an app bar. It follows the same flow as
 * the create-volume binding: inflate builds the tree from R.layout.activity_ask_next_volume and
 * passes its root to bind. bind resolves each child in order, binds the toolbar as a nested layout
 * and builds the instance only once every lookup has succeeded.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import zip.unrar.R;

public final class ActivityAskNextVolumeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView asknextvolActioninfo;

  @NonNull
  public final TextView asknextvolInfo;

  @NonNull
  public final EditText asknextvolName;

  @NonNull
  public final AppCompatImageView btnbrowse;

  /**
   * btncancel and btnok are typed as TextView, unlike the Button fields with the same names in the
   * create-volume binding. Code shared between the two screens therefore has to treat them as
   * TextView.
   */
  @NonNull
  public final TextView btncancel;

  @NonNull
  public final TextView btnok;

  @NonNull
  public final LinearLayout btnpanel;

  @NonNull
  public final ConstraintLayout itemFolder;

  @NonNull
  public final ScrollView scrollId;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * A spacer view paired with viewSpaceTop. Both are plain Views, so they carry no widget-specific
   * type.
   */
  @NonNull
  public final View viewSpaceBot;

  @NonNull
  public final View viewSpaceTop;

  /**
   * Accepts any views without checking them; bind is the path that gives an instance backed by a
   * real layout.
   */
  public ActivityAskNextVolumeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView asknextvolActioninfo,
      @NonNull TextView asknextvolInfo, @NonNull EditText asknextvolName,
      @NonNull AppCompatImageView btnbrowse, @NonNull TextView btncancel, @NonNull TextView btnok,
      @NonNull LinearLayout btnpanel, @NonNull ConstraintLayout itemFolder,
      @NonNull ScrollView scrollId, @NonNull LayoutToolbarBinding toolbar,
      @NonNull View viewSpaceBot, @NonNull View viewSpaceTop) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.asknextvolActioninfo = asknextvolActioninfo;
    this.asknextvolInfo = asknextvolInfo;
    this.asknextvolName = asknextvolName;
    this.btnbrowse = btnbrowse;
    this.btncancel = btncancel;
    this.btnok = btnok;
    this.btnpanel = btnpanel;
    this.itemFolder = itemFolder;
    this.scrollId = scrollId;
    this.toolbar = toolbar;
    this.viewSpaceBot = viewSpaceBot;
    this.viewSpaceTop = viewSpaceTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskNextVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskNextVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is this layout's root, which bind needs;
    // attaching happens next, and only on request.
    View root = inflater.inflate(R.layout.activity_ask_next_volume, parent, false);
    // Passing true with a null parent throws a NullPointerException on addView. The one-argument
    // overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskNextVolumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the written order. If both asknextvol_info and view_space_bot were missing,
    // only asknextvol_info would be named, because the block is left at the first null.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.asknextvol_actioninfo;
      TextView asknextvolActioninfo = ViewBindings.findChildViewById(rootView, id);
      if (asknextvolActioninfo == null) {
        break missingId;
      }

      id = R.id.asknextvol_info;
      TextView asknextvolInfo = ViewBindings.findChildViewById(rootView, id);
      if (asknextvolInfo == null) {
        break missingId;
      }

      id = R.id.asknextvol_name;
      EditText asknextvolName = ViewBindings.findChildViewById(rootView, id);
      if (asknextvolName == null) {
        break missingId;
      }

      id = R.id.btnbrowse;
      AppCompatImageView btnbrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnbrowse == null) {
        break missingId;
      }

      id = R.id.btncancel;
      TextView btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.btnok;
      TextView btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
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
      // Rebinds the found toolbar view through LayoutToolbarBinding so the field holds a binding
      // rather than the raw view.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.view_space_bot;
      View viewSpaceBot = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceBot == null) {
        break missingId;
      }

      id = R.id.view_space_top;
      View viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceTop == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, the type shared by rootView and
      // getRoot.
      return new ActivityAskNextVolumeBinding((RelativeLayout) rootView, appbarLayout,
          asknextvolActioninfo, asknextvolInfo, asknextvolName, btnbrowse, btncancel, btnok,
          btnpanel, itemFolder, scrollId, binding_toolbar, viewSpaceBot, viewSpaceTop);
    }
    // Converts the id saved at the failing lookup into a resource name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

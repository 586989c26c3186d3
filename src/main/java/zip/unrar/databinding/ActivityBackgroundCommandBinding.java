/*
 * Gives typed access to the views of the activity_background_command layout. The inflate overloads
 * inflate the layout and call bind, which resolves each required child by ID in a fixed order,
 * converts the toolbar child into a LayoutToolbarBinding and builds the holder. Any absent ID ends
 * bind with a NullPointerException that names the first one missing, so a returned binding has all
 * twelve fields set.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import zip.unrar.R;

public final class ActivityBackgroundCommandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView bckcmdErrcount;

  @NonNull
  public final TextView bckcmdFilename;

  @NonNull
  public final RelativeLayout bckcmdJustforpadding;

  @NonNull
  public final ListView bckcmdMsglist;

  @NonNull
  public final TextView bckcmdPercent;

  @NonNull
  public final ProgressBar bckcmdProgress;

  @NonNull
  public final TextView bckcmdSubtitle;

  @NonNull
  public final TextView btnbackground;

  @NonNull
  public final LinearLayout btnpanel;

  /**
   * A nested binding, not a View; its inner views come from LayoutToolbarBinding.bind applied to
   * the toolbar child.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Assigns the references as given and does no checking; bind is the path that verifies them
   * first.
   */
  public ActivityBackgroundCommandBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView bckcmdErrcount,
      @NonNull TextView bckcmdFilename, @NonNull RelativeLayout bckcmdJustforpadding,
      @NonNull ListView bckcmdMsglist, @NonNull TextView bckcmdPercent,
      @NonNull ProgressBar bckcmdProgress, @NonNull TextView bckcmdSubtitle,
      @NonNull TextView btnbackground, @NonNull LinearLayout btnpanel,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bckcmdErrcount = bckcmdErrcount;
    this.bckcmdFilename = bckcmdFilename;
    this.bckcmdJustforpadding = bckcmdJustforpadding;
    this.bckcmdMsglist = bckcmdMsglist;
    this.bckcmdPercent = bckcmdPercent;
    this.bckcmdProgress = bckcmdProgress;
    this.bckcmdSubtitle = bckcmdSubtitle;
    this.btnbackground = btnbackground;
    this.btnpanel = btnpanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the explicit addView
    // below, so false stays fixed.
    View root = inflater.inflate(R.layout.activity_background_command, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundCommandBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that failed.
    int id;
    // The eleven lookups run in order, and the first miss skips all later ones and jumps past the
    // return.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bckcmd_errcount;
      TextView bckcmdErrcount = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdErrcount == null) {
        break missingId;
      }

      id = R.id.bckcmd_filename;
      TextView bckcmdFilename = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdFilename == null) {
        break missingId;
      }

      id = R.id.bckcmd_justforpadding;
      RelativeLayout bckcmdJustforpadding = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdJustforpadding == null) {
        break missingId;
      }

      id = R.id.bckcmd_msglist;
      ListView bckcmdMsglist = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdMsglist == null) {
        break missingId;
      }

      id = R.id.bckcmd_percent;
      TextView bckcmdPercent = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdPercent == null) {
        break missingId;
      }

      id = R.id.bckcmd_progress;
      ProgressBar bckcmdProgress = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdProgress == null) {
        break missingId;
      }

      id = R.id.bckcmd_subtitle;
      TextView bckcmdSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdSubtitle == null) {
        break missingId;
      }

      id = R.id.btnbackground;
      TextView btnbackground = ViewBindings.findChildViewById(rootView, id);
      if (btnbackground == null) {
        break missingId;
      }

      id = R.id.btnpanel;
      LinearLayout btnpanel = ViewBindings.findChildViewById(rootView, id);
      if (btnpanel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout, or this cast throws a ClassCastException even though
      // every child was found.
      return new ActivityBackgroundCommandBinding((LinearLayout) rootView, appbarLayout,
          bckcmdErrcount, bckcmdFilename, bckcmdJustforpadding, bckcmdMsglist, bckcmdPercent,
          bckcmdProgress, bckcmdSubtitle, btnbackground, btnpanel, binding_toolbar);
    }
    // Example: if every view up to btnpanel is found but btnpanel is not, id holds R.id.btnpanel,
    // the toolbar is never looked up, and the message ends with its package:id/btnpanel name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

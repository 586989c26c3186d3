/*
 * Holds typed references to the views of the activity_background_benchmark layout, so callers
 * reach them as fields instead of looking each one up by ID. Either inflate overload inflates that
 * layout and hands the root to bind. bind finds every required child by ID in a fixed order, wraps
 * the toolbar child in its own LayoutToolbarBinding, and passes everything to the constructor. A
 * layout lacking any required ID fails inside bind with a NullPointerException that names the
 * first ID not found.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import zip.unrar.R;

/**
 * Every field is final, and bind creates an instance only after each lookup has succeeded, so a
 * returned binding never holds a null view.
 */
public final class ActivityBackgroundBenchmarkBinding implements ViewBinding {
  /**
   * The inflated layout's top view; bind casts the given root to LinearLayout, so a layout with a
   * different root type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView bckcmdCurspeed;

  @NonNull
  public final TextView bckcmdCurspeedTitle;

  @NonNull
  public final TextView bckcmdElapsedtime;

  @NonNull
  public final TextView bckcmdElapsedtimeTitle;

  @NonNull
  public final TextView bckcmdErrcount;

  @NonNull
  public final TextView bckcmdErrors;

  @NonNull
  public final TextView bckcmdErrorsTitle;

  @NonNull
  public final RelativeLayout bckcmdJustforpadding;

  @NonNull
  public final ListView bckcmdMsglist;

  @NonNull
  public final TextView bckcmdProcessed;

  @NonNull
  public final TextView bckcmdProcessedTitle;

  @NonNull
  public final TextView bckcmdResspeed;

  @NonNull
  public final TextView bckcmdResspeedTitle;

  @NonNull
  public final TextView bckcmdSubtitle;

  @NonNull
  public final Spinner bckcmdThreads;

  @NonNull
  public final TextView bckcmdThreadsTitle;

  /**
   * A nested binding rather than a View: bind finds the toolbar child as a plain View and converts
   * it with LayoutToolbarBinding.bind, so its inner views are reached through this field.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Stores the references as given, with no checks of its own; going through bind is what ties
   * them all to one inflated tree.
   */
  public ActivityBackgroundBenchmarkBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView bckcmdCurspeed,
      @NonNull TextView bckcmdCurspeedTitle, @NonNull TextView bckcmdElapsedtime,
      @NonNull TextView bckcmdElapsedtimeTitle, @NonNull TextView bckcmdErrcount,
      @NonNull TextView bckcmdErrors, @NonNull TextView bckcmdErrorsTitle,
      @NonNull RelativeLayout bckcmdJustforpadding, @NonNull ListView bckcmdMsglist,
      @NonNull TextView bckcmdProcessed, @NonNull TextView bckcmdProcessedTitle,
      @NonNull TextView bckcmdResspeed, @NonNull TextView bckcmdResspeedTitle,
      @NonNull TextView bckcmdSubtitle, @NonNull Spinner bckcmdThreads,
      @NonNull TextView bckcmdThreadsTitle, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bckcmdCurspeed = bckcmdCurspeed;
    this.bckcmdCurspeedTitle = bckcmdCurspeedTitle;
    this.bckcmdElapsedtime = bckcmdElapsedtime;
    this.bckcmdElapsedtimeTitle = bckcmdElapsedtimeTitle;
    this.bckcmdErrcount = bckcmdErrcount;
    this.bckcmdErrors = bckcmdErrors;
    this.bckcmdErrorsTitle = bckcmdErrorsTitle;
    this.bckcmdJustforpadding = bckcmdJustforpadding;
    this.bckcmdMsglist = bckcmdMsglist;
    this.bckcmdProcessed = bckcmdProcessed;
    this.bckcmdProcessedTitle = bckcmdProcessedTitle;
    this.bckcmdResspeed = bckcmdResspeed;
    this.bckcmdResspeedTitle = bckcmdResspeedTitle;
    this.bckcmdSubtitle = bckcmdSubtitle;
    this.bckcmdThreads = bckcmdThreads;
    this.bckcmdThreadsTitle = bckcmdThreadsTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundBenchmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached anywhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundBenchmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left to the explicit addView below, which is why false is fixed here.
    View root = inflater.inflate(R.layout.activity_background_benchmark, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundBenchmarkBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies exactly the view that
    // was not found.
    int id;
    // Each lookup either continues or breaks out of this labeled block; reaching the return means
    // all eighteen required views exist.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID. The result is cast to the variable's type, so a view of another class fails with a
      // ClassCastException instead of a null.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bckcmd_curspeed;
      TextView bckcmdCurspeed = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdCurspeed == null) {
        break missingId;
      }

      id = R.id.bckcmd_curspeed_title;
      TextView bckcmdCurspeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdCurspeedTitle == null) {
        break missingId;
      }

      id = R.id.bckcmd_elapsedtime;
      TextView bckcmdElapsedtime = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdElapsedtime == null) {
        break missingId;
      }

      id = R.id.bckcmd_elapsedtime_title;
      TextView bckcmdElapsedtimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdElapsedtimeTitle == null) {
        break missingId;
      }

      id = R.id.bckcmd_errcount;
      TextView bckcmdErrcount = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdErrcount == null) {
        break missingId;
      }

      id = R.id.bckcmd_errors;
      TextView bckcmdErrors = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdErrors == null) {
        break missingId;
      }

      id = R.id.bckcmd_errors_title;
      TextView bckcmdErrorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdErrorsTitle == null) {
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

      id = R.id.bckcmd_processed;
      TextView bckcmdProcessed = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdProcessed == null) {
        break missingId;
      }

      id = R.id.bckcmd_processed_title;
      TextView bckcmdProcessedTitle = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdProcessedTitle == null) {
        break missingId;
      }

      id = R.id.bckcmd_resspeed;
      TextView bckcmdResspeed = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdResspeed == null) {
        break missingId;
      }

      id = R.id.bckcmd_resspeed_title;
      TextView bckcmdResspeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdResspeedTitle == null) {
        break missingId;
      }

      id = R.id.bckcmd_subtitle;
      TextView bckcmdSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdSubtitle == null) {
        break missingId;
      }

      id = R.id.bckcmd_threads;
      Spinner bckcmdThreads = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdThreads == null) {
        break missingId;
      }

      id = R.id.bckcmd_threads_title;
      TextView bckcmdThreadsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bckcmdThreadsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is converted into a binding on the next line rather
      // than stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityBackgroundBenchmarkBinding((LinearLayout) rootView, appbarLayout,
          bckcmdCurspeed, bckcmdCurspeedTitle, bckcmdElapsedtime, bckcmdElapsedtimeTitle,
          bckcmdErrcount, bckcmdErrors, bckcmdErrorsTitle, bckcmdJustforpadding, bckcmdMsglist,
          bckcmdProcessed, bckcmdProcessedTitle, bckcmdResspeed, bckcmdResspeedTitle,
          bckcmdSubtitle, bckcmdThreads, bckcmdThreadsTitle, binding_toolbar);
    }
    // Reached only after a break. Example: if appbar_layout is found but bckcmd_curspeed is not,
    // id still holds R.id.bckcmd_curspeed, and getResourceName turns it into its full
    // package:id/bckcmd_curspeed name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

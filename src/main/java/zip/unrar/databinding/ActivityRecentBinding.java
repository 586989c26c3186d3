/*
 * Gives typed access to the views of the activity_recent layout, whose root bind casts to a
 * ConstraintLayout. Each inflate method inflates the layout and hands its root to bind, which
 * looks up the required views in a fixed order. The first view that is not found ends the lookups
 * with a NullPointerException naming its id. The search entry is an included layout, so bind
 * stores it as a LayoutSearchBinding rather than as a view, and callers reach its contents through
 * that nested binding.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ToolbarBack;
import app.view.smartfilepicker.SmartFilePickerView;

import com.airbnb.lottie.LottieAnimationView;

import zip.unrar.R;

public final class ActivityRecentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final SmartFilePickerView cmFileManage;

  @NonNull
  public final ToolbarBack ivBack;

  @NonNull
  public final ToolbarBack ivSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvDetailBrowser;

  /**
   * Nested binding for the included search layout; its views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final LayoutSearchBinding search;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the views as given with no checks; bind is the path that makes sure each one was found
   * first.
   */
  public ActivityRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animLoading, @NonNull ConstraintLayout clToolbar,
      @NonNull SmartFilePickerView cmFileManage, @NonNull ToolbarBack ivBack,
      @NonNull ToolbarBack ivSearch, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rvDetailBrowser, @NonNull LayoutSearchBinding search,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animLoading = animLoading;
    this.clToolbar = clToolbar;
    this.cmFileManage = cmFileManage;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llEmpty = llEmpty;
    this.rvDetailBrowser = rvDetailBrowser;
    this.search = search;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params without attaching it, so bind always gets the
    // inflated root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in the order shown, and the first missing view stops the rest. If tv_title were
    // the only one absent, every earlier view and the search include would already be bound, and
    // the error would still name tv_title.
    missingId: {
      id = R.id.anim_loading;
      LottieAnimationView animLoading = ViewBindings.findChildViewById(rootView, id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.cm_file_manage;
      SmartFilePickerView cmFileManage = ViewBindings.findChildViewById(rootView, id);
      if (cmFileManage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ToolbarBack ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ToolbarBack ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_detail_browser;
      RecyclerView rvDetailBrowser = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailBrowser == null) {
        break missingId;
      }

      // The include's root is looked up like any other child and must be present before it is
      // wrapped.
      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      // Binding the include here means its inner views are handled by LayoutSearchBinding.bind,
      // while this method checks only that the include's root was found.
      LayoutSearchBinding bindsearch = LayoutSearchBinding.bind(search);

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type raises a ClassCastException even
      // after every lookup succeeded.
      return new ActivityRecentBinding((ConstraintLayout) rootView, animLoading, clToolbar,
          cmFileManage, ivBack, ivSearch, llEmpty, rvDetailBrowser, bindsearch, tvTitle);
    }
    // id still holds the view that broke out of the block, turned here into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

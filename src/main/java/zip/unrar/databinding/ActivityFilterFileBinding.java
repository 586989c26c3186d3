/*
 * Gives typed access to the views of the activity_filter_file layout, built either by inflating
 * that layout through an inflate overload or by binding an existing root. Both paths end in bind,
 * which looks up each required child by id in a fixed order and builds the instance only when
 * every lookup succeeds. The first lookup that fails raises a NullPointerException carrying that
 * view's resource name. The search field holds a nested LayoutSearchBinding instead of a plain
 * view.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.view.ToolbarBack;
import app.view.smartfilepicker.SmartFilePickerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import zip.unrar.R;

public final class ActivityFilterFileBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the given view to
   * ConstraintLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final SmartFilePickerView cartFile;

  @NonNull
  public final ConstraintLayout clTool;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ToolbarBack ivBack;

  @NonNull
  public final ToolbarBack ivSearch;

  @NonNull
  public final LinearLayout llAppBar;

  @NonNull
  public final LinearLayout llSortType;

  @NonNull
  public final LayoutSearchBinding search;

  @NonNull
  public final SmartTabLayout smtToolbar;

  @NonNull
  public final AppCompatTextView tvSortType;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewSpaceSmtBot;

  @NonNull
  public final View viewSpaceSmtTop;

  @NonNull
  public final ViewPager vpBrowserContent;

  /**
   * Assigns each reference without checks; bind supplies only non-null values.
   */
  public ActivityFilterFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animLoading, @NonNull SmartFilePickerView cartFile,
      @NonNull ConstraintLayout clTool, @NonNull FrameLayout flAdContainer,
      @NonNull ToolbarBack ivBack, @NonNull ToolbarBack ivSearch, @NonNull LinearLayout llAppBar,
      @NonNull LinearLayout llSortType, @NonNull LayoutSearchBinding search,
      @NonNull SmartTabLayout smtToolbar, @NonNull AppCompatTextView tvSortType,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewSpaceSmtBot,
      @NonNull View viewSpaceSmtTop, @NonNull ViewPager vpBrowserContent) {
    this.rootView = rootView;
    this.animLoading = animLoading;
    this.cartFile = cartFile;
    this.clTool = clTool;
    this.flAdContainer = flAdContainer;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llAppBar = llAppBar;
    this.llSortType = llSortType;
    this.search = search;
    this.smtToolbar = smtToolbar;
    this.tvSortType = tvSortType;
    this.tvTitle = tvTitle;
    this.viewSpaceSmtBot = viewSpaceSmtBot;
    this.viewSpaceSmtTop = viewSpaceSmtTop;
    this.vpBrowserContent = vpBrowserContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, which leaves attaching and placing getRoot() to the caller.
   */
  @NonNull
  public static ActivityFilterFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches manually afterwards, so layout params come from
   * parent when one is present and bind runs on the inflated root; passing attachToParent as true
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityFilterFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_filter_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first records its id in id, so when a null result breaks out of the labeled block,
   * the message after it names the exact view that failed. When all fifteen views are present, the
   * return inside the block is taken and the throw below is never reached.
   */
  @NonNull
  public static ActivityFilterFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anim_loading;
      LottieAnimationView animLoading = ViewBindings.findChildViewById(rootView, id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.cart_file;
      SmartFilePickerView cartFile = ViewBindings.findChildViewById(rootView, id);
      if (cartFile == null) {
        break missingId;
      }

      id = R.id.cl_tool;
      ConstraintLayout clTool = ViewBindings.findChildViewById(rootView, id);
      if (clTool == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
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

      id = R.id.ll_app_bar;
      LinearLayout llAppBar = ViewBindings.findChildViewById(rootView, id);
      if (llAppBar == null) {
        break missingId;
      }

      id = R.id.ll_sort_type;
      LinearLayout llSortType = ViewBindings.findChildViewById(rootView, id);
      if (llSortType == null) {
        break missingId;
      }

      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      // The included search layout is wrapped in its own binding, so callers reach its children
      // through search rather than through this class.
      LayoutSearchBinding binding_search = LayoutSearchBinding.bind(search);

      id = R.id.smt_toolbar;
      SmartTabLayout smtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (smtToolbar == null) {
        break missingId;
      }

      id = R.id.tv_sort_type;
      AppCompatTextView tvSortType = ViewBindings.findChildViewById(rootView, id);
      if (tvSortType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_space_smt_bot;
      View viewSpaceSmtBot = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceSmtBot == null) {
        break missingId;
      }

      id = R.id.view_space_smt_top;
      View viewSpaceSmtTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceSmtTop == null) {
        break missingId;
      }

      id = R.id.vp_browser_content;
      ViewPager vpBrowserContent = ViewBindings.findChildViewById(rootView, id);
      if (vpBrowserContent == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed.
      return new ActivityFilterFileBinding((ConstraintLayout) rootView, animLoading, cartFile, clTool,
          flAdContainer, ivBack, ivSearch, llAppBar, llSortType, binding_search, smtToolbar,
          tvSortType, tvTitle, viewSpaceSmtBot, viewSpaceSmtTop, vpBrowserContent);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the archive screen, including a nested binding for the
 * included search layout. Both inflate overloads build R.layout.activity_archive and pass the root
 * to bind. bind resolves seventeen required children in a fixed order and builds an instance only
 * when every one is found. The first absent id stops the walk and is reported by resource name in
 * a NullPointerException. All fields are final and share one view tree, whose top is returned by
 * getRoot.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ToolbarBack;
import app.view.smartfilepicker.SmartFilePickerView;

import com.airbnb.lottie.LottieAnimationView;

import zip.unrar.R;

public final class ActivityArchiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final ConstraintLayout clNativeBannerAds;

  @NonNull
  public final ConstraintLayout clTool;

  @NonNull
  public final ConstraintLayout clToolView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final SmartFilePickerView cmFileManage;

  @NonNull
  public final ToolbarBack ivBack;

  /**
   * Same type as ivBack, so both toolbar buttons are driven through the ToolbarBack view.
   */
  @NonNull
  public final ToolbarBack ivSearch;

  @NonNull
  public final AppCompatImageView ivSelectAll;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSortType;

  @NonNull
  public final RecyclerView rvDetailBrowser;

  /**
   * Not the raw view found under R.id.search but the binding object built from it, giving access
   * to the included layout's children.
   */
  @NonNull
  public final LayoutSearchBinding search;

  /**
   * Typed as a plain View, so only generic view operations such as visibility apply to it.
   */
  @NonNull
  public final View tvDivider;

  @NonNull
  public final AppCompatTextView tvSortType;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewPlaceHolderAdsArchive;

  public ActivityArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animLoading, @NonNull ConstraintLayout clNativeBannerAds,
      @NonNull ConstraintLayout clTool, @NonNull ConstraintLayout clToolView,
      @NonNull ConstraintLayout clToolbar, @NonNull SmartFilePickerView cmFileManage,
      @NonNull ToolbarBack ivBack, @NonNull ToolbarBack ivSearch,
      @NonNull AppCompatImageView ivSelectAll, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llSortType, @NonNull RecyclerView rvDetailBrowser,
      @NonNull LayoutSearchBinding search, @NonNull View tvDivider,
      @NonNull AppCompatTextView tvSortType, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewPlaceHolderAdsArchive) {
    this.rootView = rootView;
    this.animLoading = animLoading;
    this.clNativeBannerAds = clNativeBannerAds;
    this.clTool = clTool;
    this.clToolView = clToolView;
    this.clToolbar = clToolbar;
    this.cmFileManage = cmFileManage;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivSelectAll = ivSelectAll;
    this.llEmpty = llEmpty;
    this.llSortType = llSortType;
    this.rvDetailBrowser = rvDetailBrowser;
    this.search = search;
    this.tvDivider = tvDivider;
    this.tvSortType = tvSortType;
    this.tvTitle = tvTitle;
    this.viewPlaceHolderAdsArchive = viewPlaceHolderAdsArchive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, with parent used only for layout
    // params. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw here if any required child is absent from the inflated tree.
    return bind(root);
  }

  @NonNull
  public static ActivityArchiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break exits this block straight to the error path after it, with id still holding the id
    // whose lookup returned null.
    missingId: {
      id = R.id.anim_loading;
      LottieAnimationView animLoading = ViewBindings.findChildViewById(rootView, id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.clNativeBannerAds;
      ConstraintLayout clNativeBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (clNativeBannerAds == null) {
        break missingId;
      }

      id = R.id.cl_tool;
      ConstraintLayout clTool = ViewBindings.findChildViewById(rootView, id);
      if (clTool == null) {
        break missingId;
      }

      id = R.id.clToolView;
      ConstraintLayout clToolView = ViewBindings.findChildViewById(rootView, id);
      if (clToolView == null) {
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

      id = R.id.iv_select_all;
      AppCompatImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_sort_type;
      LinearLayout llSortType = ViewBindings.findChildViewById(rootView, id);
      if (llSortType == null) {
        break missingId;
      }

      id = R.id.rv_detail_browser;
      RecyclerView rvDetailBrowser = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailBrowser == null) {
        break missingId;
      }

      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding here, and that nested object, not the
      // view, is what the constructor stores.
      LayoutSearchBinding binding_search = LayoutSearchBinding.bind(search);

      id = R.id.tvDivider;
      View tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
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

      // Last check; if it passes, every required id has been found and id is no longer needed.
      id = R.id.viewPlaceHolderAdsArchive;
      View viewPlaceHolderAdsArchive = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolderAdsArchive == null) {
        break missingId;
      }

      // Only reached once all seventeen lookups succeeded; the root is cast to ConstraintLayout,
      // so a layout with another root type fails here with ClassCastException rather than the
      // missing-view message.
      return new ActivityArchiveBinding((ConstraintLayout) rootView, animLoading, clNativeBannerAds,
          clTool, clToolView, clToolbar, cmFileManage, ivBack, ivSearch, ivSelectAll, llEmpty,
          llSortType, rvDetailBrowser, binding_search, tvDivider, tvSortType, tvTitle,
          viewPlaceHolderAdsArchive);
    }
    // getResourceName turns the id into its package:type/entry form so the message names the view,
    // for example cl_tool rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in declaration order, so if both anim_loading and tv_title are missing, only
    // anim_loading appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

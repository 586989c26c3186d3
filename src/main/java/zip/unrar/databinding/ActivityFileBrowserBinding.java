/*
 * Holds typed references to the views of the activity_file_browser layout, so callers reach them
 * through fields instead of repeated id lookups. Callers either inflate the layout through one of
 * the inflate overloads or hand an already inflated root to bind. Both paths end in bind, which
 * looks up every required child by id and builds the instance in one constructor call. A lookup
 * that finds nothing stops the whole bind with a NullPointerException naming that id, so a
 * returned binding has every field set.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import com.google.android.material.appbar.CollapsingToolbarLayout;

import zip.unrar.R;

/**
 * Every field is final and set once in the constructor, so the view references never change after
 * bind returns.
 */
public final class ActivityFileBrowserBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; the same object is also stored in
   * mainContainer.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout clCollapToolbar;

  @NonNull
  public final RelativeLayout clCountDownTime;

  @NonNull
  public final ConstraintLayout clNativeBannerAds;

  @NonNull
  public final SmartFilePickerView cmFileManage;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flTreeFile;

  @NonNull
  public final AppCompatImageView ivAppName;

  @NonNull
  public final ToolbarBack ivBack;

  @NonNull
  public final AppCompatImageView ivCheckAll;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final ToolbarBack ivSearch;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final ConstraintLayout llReturnTop;

  /**
   * Not looked up by id: bind stores the root view itself here, so this is always the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView mainlistList;

  @NonNull
  public final RecyclerView rvListDetails;

  @NonNull
  public final RecyclerView rvParentPath;

  /**
   * A nested binding over the included search layout rather than a raw view; bind wraps the view
   * found under R.id.search in a LayoutSearchBinding.
   */
  @NonNull
  public final LayoutSearchBinding search;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvCountDownTime;

  @NonNull
  public final TextView tvExtractArchive;

  @NonNull
  public final AppCompatTextView tvSaleMessage;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final View viewPlaceHolderAdsFileBrowser;

  /**
   * Stores each reference as given, without checks; bind is the path that makes sure none of them
   * is null, so code building an instance directly must do the same.
   */
  public ActivityFileBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsingToolbarLayout clCollapToolbar, @NonNull RelativeLayout clCountDownTime,
      @NonNull ConstraintLayout clNativeBannerAds, @NonNull SmartFilePickerView cmFileManage,
      @NonNull FrameLayout flAdContainer, @NonNull FrameLayout flTreeFile,
      @NonNull AppCompatImageView ivAppName, @NonNull ToolbarBack ivBack,
      @NonNull AppCompatImageView ivCheckAll, @NonNull AppCompatImageView ivHome,
      @NonNull ToolbarBack ivSearch, @NonNull AppCompatImageView ivSettings,
      @NonNull LinearLayout llEmptyData, @NonNull ConstraintLayout llReturnTop,
      @NonNull ConstraintLayout mainContainer, @NonNull RecyclerView mainlistList,
      @NonNull RecyclerView rvListDetails, @NonNull RecyclerView rvParentPath,
      @NonNull LayoutSearchBinding search, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvCountDownTime, @NonNull TextView tvExtractArchive,
      @NonNull AppCompatTextView tvSaleMessage, @NonNull View viewLineTop,
      @NonNull View viewPlaceHolderAdsFileBrowser) {
    this.rootView = rootView;
    this.clCollapToolbar = clCollapToolbar;
    this.clCountDownTime = clCountDownTime;
    this.clNativeBannerAds = clNativeBannerAds;
    this.cmFileManage = cmFileManage;
    this.flAdContainer = flAdContainer;
    this.flTreeFile = flTreeFile;
    this.ivAppName = ivAppName;
    this.ivBack = ivBack;
    this.ivCheckAll = ivCheckAll;
    this.ivHome = ivHome;
    this.ivSearch = ivSearch;
    this.ivSettings = ivSettings;
    this.llEmptyData = llEmptyData;
    this.llReturnTop = llReturnTop;
    this.mainContainer = mainContainer;
    this.mainlistList = mainlistList;
    this.rvListDetails = rvListDetails;
    this.rvParentPath = rvParentPath;
    this.search = search;
    this.toolbar = toolbar;
    this.tvCountDownTime = tvCountDownTime;
    this.tvExtractArchive = tvExtractArchive;
    this.tvSaleMessage = tvSaleMessage;
    this.viewLineTop = viewLineTop;
    this.viewPlaceHolderAdsFileBrowser = viewPlaceHolderAdsFileBrowser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller places getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityFileBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root afterwards. This way the root still gets
   * layout params from parent when one is given, and bind runs on the inflated root rather than on
   * parent. Passing attachToParent as true needs a non-null parent.
   */
  @NonNull
  public static ActivityFileBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_file_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView in a fixed order, storing the id being tried in id
   * before each lookup. The first null result breaks out of the labeled block and skips
   * construction; the code after the block turns that id into a resource name for the exception
   * message. For example, if iv_back is absent, every earlier lookup succeeds, id still holds
   * R.id.iv_back when the break happens, and the message ends with that view's resource name.
   */
  @NonNull
  public static ActivityFileBrowserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_collap_toolbar;
      CollapsingToolbarLayout clCollapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clCollapToolbar == null) {
        break missingId;
      }

      id = R.id.clCountDownTime;
      RelativeLayout clCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (clCountDownTime == null) {
        break missingId;
      }

      id = R.id.clNativeBannerAds;
      ConstraintLayout clNativeBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (clNativeBannerAds == null) {
        break missingId;
      }

      id = R.id.cm_file_manage;
      SmartFilePickerView cmFileManage = ViewBindings.findChildViewById(rootView, id);
      if (cmFileManage == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_tree_file;
      FrameLayout flTreeFile = ViewBindings.findChildViewById(rootView, id);
      if (flTreeFile == null) {
        break missingId;
      }

      id = R.id.ivAppName;
      AppCompatImageView ivAppName = ViewBindings.findChildViewById(rootView, id);
      if (ivAppName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ToolbarBack ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check_all;
      AppCompatImageView ivCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAll == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ToolbarBack ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ll_empty_data;
      LinearLayout llEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyData == null) {
        break missingId;
      }

      id = R.id.ll_return_top;
      ConstraintLayout llReturnTop = ViewBindings.findChildViewById(rootView, id);
      if (llReturnTop == null) {
        break missingId;
      }

      // A cast rather than a lookup: a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-id error.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.mainlist_list;
      RecyclerView mainlistList = ViewBindings.findChildViewById(rootView, id);
      if (mainlistList == null) {
        break missingId;
      }

      id = R.id.rv_list_details;
      RecyclerView rvListDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvListDetails == null) {
        break missingId;
      }

      id = R.id.rv_parent_path;
      RecyclerView rvParentPath = ViewBindings.findChildViewById(rootView, id);
      if (rvParentPath == null) {
        break missingId;
      }

      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      // Wraps the included layout's root, so its children are reached through the nested binding's
      // fields rather than through this class.
      LayoutSearchBinding binding_search = LayoutSearchBinding.bind(search);

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCountDownTime;
      AppCompatTextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tv_extract_archive;
      TextView tvExtractArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvExtractArchive == null) {
        break missingId;
      }

      id = R.id.tvSaleMessage;
      AppCompatTextView tvSaleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleMessage == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      id = R.id.viewPlaceHolderAdsFileBrowser;
      View viewPlaceHolderAdsFileBrowser = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolderAdsFileBrowser == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is passed twice, once as rootView
      // and once as mainContainer.
      return new ActivityFileBrowserBinding((ConstraintLayout) rootView, clCollapToolbar,
          clCountDownTime, clNativeBannerAds, cmFileManage, flAdContainer, flTreeFile, ivAppName,
          ivBack, ivCheckAll, ivHome, ivSearch, ivSettings, llEmptyData, llReturnTop, mainContainer,
          mainlistList, rvListDetails, rvParentPath, binding_search, toolbar, tvCountDownTime,
          tvExtractArchive, tvSaleMessage, viewLineTop, viewPlaceHolderAdsFileBrowser);
    }
    // Reached only through a break, so id names the first view in lookup order that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

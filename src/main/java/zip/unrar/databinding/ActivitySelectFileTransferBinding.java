/*
 * Gives typed, final access to eighteen views of the activity_select_file_transfer layout: the
 * ConstraintLayout root plus seventeen children looked up by id. inflate builds the hierarchy from
 * that layout, can add it to a parent, and passes the root to bind. bind fetches each child in a
 * fixed order and feeds them all to the constructor. Unlike ActivitySelectFileBinding there is no
 * nested binding, so every child, including the ToolbarBack in ivBack, is stored as the view
 * found. A null from any lookup makes bind throw a NullPointerException that names the first
 * absent id.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ToolbarBack;

import zip.unrar.R;

/**
 * Fields are final and set once in the constructor. The constructor checks nothing itself, so the
 * guarantee that no field is null comes from bind, which constructs only after every lookup
 * succeeds.
 */
public final class ActivitySelectFileTransferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout flActivePremium;

  @NonNull
  public final FrameLayout flSelectItem;

  @NonNull
  public final AppCompatImageView ivActivePremium;

  @NonNull
  public final ToolbarBack ivBack;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final FrameLayout llHeader;

  @NonNull
  public final ConstraintLayout llReturnTop;

  @NonNull
  public final RelativeLayout rlActivePremium;

  @NonNull
  public final RelativeLayout rlSelectItem;

  @NonNull
  public final RecyclerView rvDetailFolder;

  @NonNull
  public final RecyclerView rvParentPath;

  @NonNull
  public final AppCompatTextView tvCofirmSend;

  @NonNull
  public final AppCompatTextView tvLimitedContent;

  @NonNull
  public final AppCompatTextView tvSendInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ActivitySelectFileTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout flActivePremium,
      @NonNull FrameLayout flSelectItem, @NonNull AppCompatImageView ivActivePremium,
      @NonNull ToolbarBack ivBack, @NonNull AppCompatImageView ivHome,
      @NonNull AppCompatImageView ivMore, @NonNull FrameLayout llHeader,
      @NonNull ConstraintLayout llReturnTop, @NonNull RelativeLayout rlActivePremium,
      @NonNull RelativeLayout rlSelectItem, @NonNull RecyclerView rvDetailFolder,
      @NonNull RecyclerView rvParentPath, @NonNull AppCompatTextView tvCofirmSend,
      @NonNull AppCompatTextView tvLimitedContent, @NonNull AppCompatTextView tvSendInfo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.flActivePremium = flActivePremium;
    this.flSelectItem = flSelectItem;
    this.ivActivePremium = ivActivePremium;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivMore = ivMore;
    this.llHeader = llHeader;
    this.llReturnTop = llReturnTop;
    this.rlActivePremium = rlActivePremium;
    this.rlSelectItem = rlSelectItem;
    this.rvDetailFolder = rvDetailFolder;
    this.rvParentPath = rvParentPath;
    this.tvCofirmSend = tvCofirmSend;
    this.tvLimitedContent = tvLimitedContent;
    this.tvSendInfo = tvSendInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFileTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is inflated detached and without
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFileTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build matching LayoutParams. With false, the
    // call returns the layout root instead of parent, and the addView below does the attaching. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_select_file_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the same root whether or not it was attached, since the lookups start from
    // that root.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFileTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported.
    int id;
    // Breaking out of this labeled block skips the return at its end and lands on the throw. That
    // is the only way execution gets past the block.
    missingId: {
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      // This id is camel-case while the others are snake_case, and the R.id reference must match
      // the layout's id exactly.
      id = R.id.flActivePremium;
      FrameLayout flActivePremium = ViewBindings.findChildViewById(rootView, id);
      if (flActivePremium == null) {
        break missingId;
      }

      id = R.id.fl_select_item;
      FrameLayout flSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (flSelectItem == null) {
        break missingId;
      }

      id = R.id.iv_active_premium;
      AppCompatImageView ivActivePremium = ViewBindings.findChildViewById(rootView, id);
      if (ivActivePremium == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // A view under iv_back that is not a ToolbarBack or a subclass of it causes a
      // ClassCastException at this assignment, because findChildViewById's generic result is cast
      // to the target type.
      ToolbarBack ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_header;
      FrameLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // R.id.ll_return_top is the same app-wide constant that ActivitySelectFileBinding looks up.
      // The search starts from this root, so it finds this layout's view.
      id = R.id.ll_return_top;
      ConstraintLayout llReturnTop = ViewBindings.findChildViewById(rootView, id);
      if (llReturnTop == null) {
        break missingId;
      }

      id = R.id.rl_active_premium;
      RelativeLayout rlActivePremium = ViewBindings.findChildViewById(rootView, id);
      if (rlActivePremium == null) {
        break missingId;
      }

      id = R.id.rl_select_item;
      RelativeLayout rlSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectItem == null) {
        break missingId;
      }

      id = R.id.rv_detail_folder;
      RecyclerView rvDetailFolder = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailFolder == null) {
        break missingId;
      }

      id = R.id.rv_parent_path;
      RecyclerView rvParentPath = ViewBindings.findChildViewById(rootView, id);
      if (rvParentPath == null) {
        break missingId;
      }

      id = R.id.tv_cofirm_send;
      AppCompatTextView tvCofirmSend = ViewBindings.findChildViewById(rootView, id);
      if (tvCofirmSend == null) {
        break missingId;
      }

      id = R.id.tv_limited_content;
      AppCompatTextView tvLimitedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedContent == null) {
        break missingId;
      }

      id = R.id.tv_send_info;
      AppCompatTextView tvSendInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // throws a ClassCastException after every child was already found.
      return new ActivitySelectFileTransferBinding((ConstraintLayout) rootView, clToolbar,
          flActivePremium, flSelectItem, ivActivePremium, ivBack, ivHome, ivMore, llHeader,
          llReturnTop, rlActivePremium, rlSelectItem, rvDetailFolder, rvParentPath, tvCofirmSend,
          tvLimitedContent, tvSendInfo, tvTitle);
    }
    // id holds the id of whichever lookup broke out of the block. For example, a missing tv_title
    // is reported by tv_title's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the children of the view_cart_manage layout, so callers read fields
 * instead of repeating ID lookups. Both inflate overloads inflate the layout without attaching it,
 * optionally add the root to the parent, and then pass the root to bind. bind looks up each
 * required child by ID and builds the instance only when every child is present; otherwise it
 * throws a NullPointerException naming the first missing ID. The root must be a LinearLayout,
 * because bind casts it to that type before calling the constructor.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewLibraryFeature;
import app.view.smartfilepicker.ImageSlideView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import zip.unrar.R;

public final class ViewCartManageBinding implements ViewBinding {
  /**
   * This is the inflated view itself, cast to LinearLayout. It is not found by ID, and getRoot
   * returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout backgroundMore;

  @NonNull
  public final ViewLibraryFeature featureCompress;

  @NonNull
  public final ViewLibraryFeature featureExtract;

  @NonNull
  public final ViewLibraryFeature featureInfo;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final FrameLayout flShowFile;

  @NonNull
  public final LinearLayout foreground;

  @NonNull
  public final ConstraintLayout foregroundMore;

  @NonNull
  public final ImageSlideView ivSlideView;

  @NonNull
  public final LinearLayout llBottomCart;

  @NonNull
  public final LinearLayout llPasteProcess;

  @NonNull
  public final RecyclerView rvCartFile;

  @NonNull
  public final RecyclerView rvMoreAction;

  @NonNull
  public final SlidingUpPanelLayout slidingFileSelected;

  @NonNull
  public final SlidingUpPanelLayout slidingMoreAction;

  @NonNull
  public final TextView tvCancelPaste;

  @NonNull
  public final TextView tvCartInfo;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final View viewLineBot;

  @NonNull
  public final View viewSpaceAd;

  /**
   * Each view is stored as given, with no checks here. Completeness is enforced in bind, which is
   * the path both inflate overloads use to build an instance.
   */
  public ViewCartManageBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout background,
      @NonNull ConstraintLayout backgroundMore, @NonNull ViewLibraryFeature featureCompress,
      @NonNull ViewLibraryFeature featureExtract, @NonNull ViewLibraryFeature featureInfo,
      @NonNull FrameLayout flEdit, @NonNull FrameLayout flShowFile, @NonNull LinearLayout foreground,
      @NonNull ConstraintLayout foregroundMore, @NonNull ImageSlideView ivSlideView,
      @NonNull LinearLayout llBottomCart, @NonNull LinearLayout llPasteProcess,
      @NonNull RecyclerView rvCartFile, @NonNull RecyclerView rvMoreAction,
      @NonNull SlidingUpPanelLayout slidingFileSelected,
      @NonNull SlidingUpPanelLayout slidingMoreAction, @NonNull TextView tvCancelPaste,
      @NonNull TextView tvCartInfo, @NonNull TextView tvClose, @NonNull TextView tvEdit,
      @NonNull TextView tvPaste, @NonNull View viewLineBot, @NonNull View viewSpaceAd) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundMore = backgroundMore;
    this.featureCompress = featureCompress;
    this.featureExtract = featureExtract;
    this.featureInfo = featureInfo;
    this.flEdit = flEdit;
    this.flShowFile = flShowFile;
    this.foreground = foreground;
    this.foregroundMore = foregroundMore;
    this.ivSlideView = ivSlideView;
    this.llBottomCart = llBottomCart;
    this.llPasteProcess = llPasteProcess;
    this.rvCartFile = rvCartFile;
    this.rvMoreAction = rvMoreAction;
    this.slidingFileSelected = slidingFileSelected;
    this.slidingMoreAction = slidingMoreAction;
    this.tvCancelPaste = tvCancelPaste;
    this.tvCartInfo = tvCartInfo;
    this.tvClose = tvClose;
    this.tvEdit = tvEdit;
    this.tvPaste = tvPaste;
    this.viewLineBot = viewLineBot;
    this.viewSpaceAd = viewSpaceAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_* attributes are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are resolved, and attachToRoot stays false. That
    // way inflate returns the layout's own root rather than the parent; the root is then added by
    // hand below when requested.
    View root = inflater.inflate(R.layout.view_cart_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewCartManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Every break leaves this block and skips the return, landing on the throw with id still
    // holding the ID that failed. For example, if background through tv_cart_info are all found
    // but tv_close is not, id equals R.id.tv_close when the exception is built.
    missingId: {
      id = R.id.background;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // when rootView is not a ViewGroup or nothing matches.
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.background_more;
      ConstraintLayout backgroundMore = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMore == null) {
        break missingId;
      }

      id = R.id.feature_compress;
      ViewLibraryFeature featureCompress = ViewBindings.findChildViewById(rootView, id);
      if (featureCompress == null) {
        break missingId;
      }

      id = R.id.feature_extract;
      ViewLibraryFeature featureExtract = ViewBindings.findChildViewById(rootView, id);
      if (featureExtract == null) {
        break missingId;
      }

      id = R.id.feature_info;
      ViewLibraryFeature featureInfo = ViewBindings.findChildViewById(rootView, id);
      if (featureInfo == null) {
        break missingId;
      }

      id = R.id.fl_edit;
      FrameLayout flEdit = ViewBindings.findChildViewById(rootView, id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.fl_show_file;
      FrameLayout flShowFile = ViewBindings.findChildViewById(rootView, id);
      if (flShowFile == null) {
        break missingId;
      }

      id = R.id.foreground;
      LinearLayout foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.foreground_more;
      ConstraintLayout foregroundMore = ViewBindings.findChildViewById(rootView, id);
      if (foregroundMore == null) {
        break missingId;
      }

      id = R.id.iv_slide_view;
      ImageSlideView ivSlideView = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideView == null) {
        break missingId;
      }

      id = R.id.ll_bottom_cart;
      LinearLayout llBottomCart = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCart == null) {
        break missingId;
      }

      id = R.id.ll_paste_process;
      LinearLayout llPasteProcess = ViewBindings.findChildViewById(rootView, id);
      if (llPasteProcess == null) {
        break missingId;
      }

      id = R.id.rv_cart_file;
      RecyclerView rvCartFile = ViewBindings.findChildViewById(rootView, id);
      if (rvCartFile == null) {
        break missingId;
      }

      id = R.id.rv_more_action;
      RecyclerView rvMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreAction == null) {
        break missingId;
      }

      id = R.id.sliding_file_selected;
      SlidingUpPanelLayout slidingFileSelected = ViewBindings.findChildViewById(rootView, id);
      if (slidingFileSelected == null) {
        break missingId;
      }

      id = R.id.sliding_more_action;
      SlidingUpPanelLayout slidingMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (slidingMoreAction == null) {
        break missingId;
      }

      id = R.id.tv_cancel_paste;
      TextView tvCancelPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPaste == null) {
        break missingId;
      }

      id = R.id.tv_cart_info;
      TextView tvCartInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCartInfo == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.view_line_bot;
      View viewLineBot = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBot == null) {
        break missingId;
      }

      id = R.id.view_space_ad;
      View viewSpaceAd = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceAd == null) {
        break missingId;
      }

      // The root cast happens only after all 23 children were found, so a root of another type
      // fails here with ClassCastException instead of the missing-view error.
      return new ViewCartManageBinding((LinearLayout) rootView, background, backgroundMore,
          featureCompress, featureExtract, featureInfo, flEdit, flShowFile, foreground,
          foregroundMore, ivSlideView, llBottomCart, llPasteProcess, rvCartFile, rvMoreAction,
          slidingFileSelected, slidingMoreAction, tvCancelPaste, tvCartInfo, tvClose, tvEdit,
          tvPaste, viewLineBot, viewSpaceAd);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

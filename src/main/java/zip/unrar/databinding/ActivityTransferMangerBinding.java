/*
 * Holds typed references to the views of the activity_transfer_manger layout, so callers avoid
 * repeated id lookups. Both inflate overloads end in bind. bind looks up sixteen child views by id
 * beneath the root, fails fast on the first absent one, and passes them with the cast root to the
 * constructor. Every field is final and set only in the constructor, so one instance stays tied to
 * one inflated view tree. getRoot gives the top view for a caller to attach.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.view.ToolbarBack;

import com.airbnb.lottie.LottieAnimationView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import zip.unrar.R;

public final class ActivityTransferMangerBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the value getRoot returns; unlike the other fields it is the
   * view handed to bind, not one found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The remaining fields are the child views bind finds by id, each typed by the variable its
   * lookup is assigned to; when the object is built by bind, none of them is null.
   */
  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final ConstraintLayout clRestartServer;

  @NonNull
  public final FrameLayout flActivePremium;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final AppCompatImageView ivActivePremium;

  /**
   * ToolbarBack is a class of this app, so the iv_back entry in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ToolbarBack ivBack;

  @NonNull
  public final AppCompatImageView ivErrServer;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final AppCompatImageView ivRestart;

  @NonNull
  public final LinearLayout llAppBar;

  @NonNull
  public final RelativeLayout rlActivePremium;

  @NonNull
  public final SmartTabLayout smToolbar;

  @NonNull
  public final AppCompatTextView tvLimitedContent;

  @NonNull
  public final AppCompatTextView tvServerErrMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Stores the given views as they are, with no checks; bind is the path that makes sure they are
   * non-null, so direct callers take on that check themselves.
   */
  public ActivityTransferMangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animLoading, @NonNull ConstraintLayout clRestartServer,
      @NonNull FrameLayout flActivePremium, @NonNull FrameLayout flLoading,
      @NonNull AppCompatImageView ivActivePremium, @NonNull ToolbarBack ivBack,
      @NonNull AppCompatImageView ivErrServer, @NonNull AppCompatImageView ivRefresh,
      @NonNull AppCompatImageView ivRestart, @NonNull LinearLayout llAppBar,
      @NonNull RelativeLayout rlActivePremium, @NonNull SmartTabLayout smToolbar,
      @NonNull AppCompatTextView tvLimitedContent, @NonNull AppCompatTextView tvServerErrMessage,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.animLoading = animLoading;
    this.clRestartServer = clRestartServer;
    this.flActivePremium = flActivePremium;
    this.flLoading = flLoading;
    this.ivActivePremium = ivActivePremium;
    this.ivBack = ivBack;
    this.ivErrServer = ivErrServer;
    this.ivRefresh = ivRefresh;
    this.ivRestart = ivRestart;
    this.llAppBar = llAppBar;
    this.rlActivePremium = rlActivePremium;
    this.smToolbar = smToolbar;
    this.tvLimitedContent = tvLimitedContent;
    this.tvServerErrMessage = tvServerErrMessage;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  /**
   * Returns the same root instance on every call; no lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: it passes a null parent and false, so the root's layout
   * attributes are not turned into parent LayoutParams, and the caller adds the view itself.
   */
  @NonNull
  public static ActivityTransferMangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout's
    // own root rather than parent, which bind needs; parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_transfer_manger, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferMangerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the view that was not
    // found; the code after the block is reached only through a break, since the block ends in a
    // return.
    missingId: {
      id = R.id.anim_loading;
      // findChildViewById returns null when no view with this id sits beneath rootView; its
      // generic result is cast on assignment, so a view of another class throws ClassCastException
      // instead of reaching the null check.
      LottieAnimationView animLoading = ViewBindings.findChildViewById(rootView, id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.cl_restart_server;
      ConstraintLayout clRestartServer = ViewBindings.findChildViewById(rootView, id);
      if (clRestartServer == null) {
        break missingId;
      }

      id = R.id.flActivePremium;
      FrameLayout flActivePremium = ViewBindings.findChildViewById(rootView, id);
      if (flActivePremium == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_active_premium;
      AppCompatImageView ivActivePremium = ViewBindings.findChildViewById(rootView, id);
      if (ivActivePremium == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ToolbarBack ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_err_server;
      AppCompatImageView ivErrServer = ViewBindings.findChildViewById(rootView, id);
      if (ivErrServer == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_restart;
      AppCompatImageView ivRestart = ViewBindings.findChildViewById(rootView, id);
      if (ivRestart == null) {
        break missingId;
      }

      id = R.id.ll_app_bar;
      LinearLayout llAppBar = ViewBindings.findChildViewById(rootView, id);
      if (llAppBar == null) {
        break missingId;
      }

      id = R.id.rl_active_premium;
      RelativeLayout rlActivePremium = ViewBindings.findChildViewById(rootView, id);
      if (rlActivePremium == null) {
        break missingId;
      }

      id = R.id.sm_toolbar;
      SmartTabLayout smToolbar = ViewBindings.findChildViewById(rootView, id);
      if (smToolbar == null) {
        break missingId;
      }

      id = R.id.tv_limited_content;
      AppCompatTextView tvLimitedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedContent == null) {
        break missingId;
      }

      id = R.id.tv_server_err_message;
      AppCompatTextView tvServerErrMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvServerErrMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast also requires the layout's
      // top element to be a ConstraintLayout.
      return new ActivityTransferMangerBinding((ConstraintLayout) rootView, animLoading,
          clRestartServer, flActivePremium, flLoading, ivActivePremium, ivBack, ivErrServer,
          ivRefresh, ivRestart, llAppBar, rlActivePremium, smToolbar, tvLimitedContent,
          tvServerErrMessage, tvTitle, vpContent);
    }
    // getResourceName gives the full name, of the form package:id/vp_content. Lookups run in a
    // fixed order, so if both iv_back and tv_title are absent, only iv_back is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind surfaces as an unchecked NullPointerException rather than as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

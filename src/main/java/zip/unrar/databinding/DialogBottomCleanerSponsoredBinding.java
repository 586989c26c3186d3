/*
 * Maps the dialog_bottom_cleaner_sponsored resource, a ConstraintLayout root, to eight typed child
 * fields, including the app.view classes ToolbarBack and RoundedImageView. The inflate overloads
 * build the view hierarchy and pass the root to bind. bind checks every id in turn and either
 * returns the finished binding or stops at the first absent id with an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ToolbarBack;
import app.view.roundedview.RoundedImageView;

import zip.unrar.R;

/**
 * Instances are immutable after construction and keep references only to views inside one inflated
 * hierarchy.
 */
public final class DialogBottomCleanerSponsoredBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View borderLine;

  @NonNull
  public final ToolbarBack btClose;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout llCta;

  @NonNull
  public final AppCompatTextView tvCta;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  public DialogBottomCleanerSponsoredBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderLine, @NonNull ToolbarBack btClose,
      @NonNull AppCompatImageView ivBanner, @NonNull RoundedImageView ivLogo,
      @NonNull LinearLayout llCta, @NonNull AppCompatTextView tvCta,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.borderLine = borderLine;
    this.btClose = btClose;
    this.ivBanner = ivBanner;
    this.ivLogo = ivLogo;
    this.llCta = llCta;
    this.tvCta = tvCta;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCleanerSponsoredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_* attributes are not resolved into params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCleanerSponsoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent is passed only so suitable layout params
    // are created for the root.
    View root = inflater.inflate(R.layout.dialog_bottom_cleaner_sponsored, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCleanerSponsoredBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks to the throw below. id then still equals the last id tried, which
    // is the one that failed.
    missingId: {
      id = R.id.border_line;
      // Declared as a plain View, so any view class under border_line passes this lookup.
      View borderLine = ViewBindings.findChildViewById(rootView, id);
      if (borderLine == null) {
        break missingId;
      }

      id = R.id.bt_close;
      // Typed lookups rely on the view under bt_close being a ToolbarBack; a view of another class
      // throws ClassCastException on assignment.
      ToolbarBack btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_cta;
      LinearLayout llCta = ViewBindings.findChildViewById(rootView, id);
      if (llCta == null) {
        break missingId;
      }

      id = R.id.tv_cta;
      AppCompatTextView tvCta = ViewBindings.findChildViewById(rootView, id);
      if (tvCta == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new DialogBottomCleanerSponsoredBinding((ConstraintLayout) rootView, borderLine,
          btClose, ivBanner, ivLogo, llCta, tvCta, tvDesc, tvName);
    }
    // Builds the exception message from the resource name of the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

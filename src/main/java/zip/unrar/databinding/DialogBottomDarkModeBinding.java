/*
 * Binds the dialog_bottom_dark_mode resource, a ConstraintLayout root, to twelve typed child
 * fields. These are three AppCompatCheckBox views, each with a ConstraintLayout row and a
 * TextView, plus a close icon, a header and a spacer. inflate builds the hierarchy, optionally
 * attaches it, then calls bind. bind resolves the ids in a fixed order and builds the binding only
 * if all are present. The class holds references only; any behaviour between the views is left to
 * its callers.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

/**
 * All twelve fields are final and non-null when the instance comes from bind.
 */
public final class DialogBottomDarkModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbOff;

  @NonNull
  public final AppCompatCheckBox cbOn;

  @NonNull
  public final AppCompatCheckBox cbUseSystem;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ConstraintLayout llOff;

  @NonNull
  public final ConstraintLayout llOn;

  @NonNull
  public final ConstraintLayout llUseSystem;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOn;

  @NonNull
  public final TextView tvUseSystem;

  @NonNull
  public final View viewSpacing;

  /**
   * Assigns the references unchecked; only bind guarantees each one is non-null and of the right
   * class.
   */
  public DialogBottomDarkModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbOff, @NonNull AppCompatCheckBox cbOn,
      @NonNull AppCompatCheckBox cbUseSystem, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llHeader, @NonNull ConstraintLayout llOff,
      @NonNull ConstraintLayout llOn, @NonNull ConstraintLayout llUseSystem,
      @NonNull TextView tvOff, @NonNull TextView tvOn, @NonNull TextView tvUseSystem,
      @NonNull View viewSpacing) {
    this.rootView = rootView;
    this.cbOff = cbOff;
    this.cbOn = cbOn;
    this.cbUseSystem = cbUseSystem;
    this.ivClose = ivClose;
    this.llHeader = llHeader;
    this.llOff = llOff;
    this.llOn = llOn;
    this.llUseSystem = llUseSystem;
    this.tvOff = tvOff;
    this.tvOn = tvOn;
    this.tvUseSystem = tvUseSystem;
    this.viewSpacing = viewSpacing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means root layout params are not generated and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own. Passing the parent still gives the root layout
    // params for it, and bind always sees the layout root.
    View root = inflater.inflate(R.layout.dialog_bottom_dark_mode, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDarkModeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the view that was not
    // found. For example, if ll_on is missing, the five lookups before it succeed and the
    // exception names ll_on.
    missingId: {
      id = R.id.cb_off;
      // findChildViewById looks among the root's descendants only. A view of a different class
      // under cb_off throws ClassCastException on assignment.
      AppCompatCheckBox cbOff = ViewBindings.findChildViewById(rootView, id);
      if (cbOff == null) {
        break missingId;
      }

      id = R.id.cb_on;
      AppCompatCheckBox cbOn = ViewBindings.findChildViewById(rootView, id);
      if (cbOn == null) {
        break missingId;
      }

      id = R.id.cb_use_system;
      AppCompatCheckBox cbUseSystem = ViewBindings.findChildViewById(rootView, id);
      if (cbUseSystem == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_off;
      // The ll_off, ll_on and ll_use_system rows must each be ConstraintLayout instances, or the
      // assignment fails with a cast error.
      ConstraintLayout llOff = ViewBindings.findChildViewById(rootView, id);
      if (llOff == null) {
        break missingId;
      }

      id = R.id.ll_on;
      ConstraintLayout llOn = ViewBindings.findChildViewById(rootView, id);
      if (llOn == null) {
        break missingId;
      }

      id = R.id.ll_use_system;
      ConstraintLayout llUseSystem = ViewBindings.findChildViewById(rootView, id);
      if (llUseSystem == null) {
        break missingId;
      }

      id = R.id.tv_off;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tv_on;
      TextView tvOn = ViewBindings.findChildViewById(rootView, id);
      if (tvOn == null) {
        break missingId;
      }

      id = R.id.tv_use_system;
      TextView tvUseSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvUseSystem == null) {
        break missingId;
      }

      id = R.id.view_spacing;
      // Last of the twelve lookups; a plain View type accepts any view class under view_spacing.
      View viewSpacing = ViewBindings.findChildViewById(rootView, id);
      if (viewSpacing == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the layout root itself to be
      // a ConstraintLayout.
      return new DialogBottomDarkModeBinding((ConstraintLayout) rootView, cbOff, cbOn, cbUseSystem,
          ivClose, llHeader, llOff, llOn, llUseSystem, tvOff, tvOn, tvUseSystem, viewSpacing);
    }
    // Produces the full resource name of the missing id for the exception, so a layout that lost a
    // view fails right away instead of leaving a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

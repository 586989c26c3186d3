/*
 * Wraps the views of item_sfp_more, whose LinearLayout root also acts as the item container, so
 * that code using the row can reach its selector area, three images, switch, title and top spacer
 * through fields. The inflate overloads create the tree and defer to bind. bind casts the root
 * first and then looks up seven children in a fixed order. It builds the holder only if every
 * lookup succeeds, and otherwise throws an exception naming the missing id.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ItemSfpMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under a second name. It is not a separate child view.
   */
  @NonNull
  public final LinearLayout clItemContainer;

  @NonNull
  public final ConstraintLayout clItemSelector;

  @NonNull
  public final AppCompatImageView ivIconRight;

  @NonNull
  public final AppCompatImageView ivMenuDrawer;

  @NonNull
  public final AppCompatImageView ivMoreItem;

  @NonNull
  public final SwitchCompat swCheckAction;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Plain View, so any widget with the view_space_top id satisfies the lookup.
   */
  @NonNull
  public final View viewSpaceTop;

  public ItemSfpMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clItemContainer,
      @NonNull ConstraintLayout clItemSelector, @NonNull AppCompatImageView ivIconRight,
      @NonNull AppCompatImageView ivMenuDrawer, @NonNull AppCompatImageView ivMoreItem,
      @NonNull SwitchCompat swCheckAction, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewSpaceTop) {
    this.rootView = rootView;
    this.clItemContainer = clItemContainer;
    this.clItemSelector = clItemSelector;
    this.ivIconRight = ivIconRight;
    this.ivMenuDrawer = ivMenuDrawer;
    this.ivMoreItem = ivMoreItem;
    this.swCheckAction = swCheckAction;
    this.tvTitle = tvTitle;
    this.viewSpaceTop = viewSpaceTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSfpMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSfpMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is manual and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.item_sfp_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSfpMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the item container
      LinearLayout clItemContainer = (LinearLayout) rootView;

      // The container needs no lookup, so the earliest id that can be reported missing is
      // cl_item_selector. If the root is not a LinearLayout, the cast above throws
      // ClassCastException before any lookup runs.
      id = R.id.cl_item_selector;
      ConstraintLayout clItemSelector = ViewBindings.findChildViewById(rootView, id);
      if (clItemSelector == null) {
        break missingId;
      }

      id = R.id.iv_icon_right;
      AppCompatImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.iv_menu_drawer;
      AppCompatImageView ivMenuDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuDrawer == null) {
        break missingId;
      }

      id = R.id.iv_more_item;
      AppCompatImageView ivMoreItem = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreItem == null) {
        break missingId;
      }

      id = R.id.sw_check_action;
      SwitchCompat swCheckAction = ViewBindings.findChildViewById(rootView, id);
      if (swCheckAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last check. If only view_space_top is absent, the six earlier lookups pass and this id is
      // reported.
      id = R.id.view_space_top;
      View viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceTop == null) {
        break missingId;
      }

      // rootView is cast again here, and the same reference is passed as both rootView and
      // clItemContainer.
      return new ItemSfpMoreBinding((LinearLayout) rootView, clItemContainer, clItemSelector,
          ivIconRight, ivMenuDrawer, ivMoreItem, swCheckAction, tvTitle, viewSpaceTop);
    }
    // getResourceName converts the failing id to its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

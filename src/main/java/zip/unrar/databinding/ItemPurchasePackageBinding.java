/*
 * Gives typed access to the views of item_purchase_package: a background container, a guideline, a
 * discount label, and text views for the package name and two prices, all inside a
 * ConstraintLayout root. Both inflate overloads create the tree and pass its root to bind, which
 * also serves views inflated elsewhere. bind requires all six children, so a holder exists only
 * when every one was found. Its fields are final, so the referenced views never change after
 * construction.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ItemPurchasePackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBackgroundItem;

  /**
   * Typed as plain View, so any widget carrying the guideline id is accepted. Callers needing
   * type-specific methods must cast it themselves.
   */
  @NonNull
  public final View guideline;

  /**
   * Declared as android.widget.TextView, unlike the AppCompatTextView name and price labels below.
   */
  @NonNull
  public final TextView tvDiscountItem;

  @NonNull
  public final AppCompatTextView tvPurchasePackageMainPrice;

  @NonNull
  public final AppCompatTextView tvPurchasePackageName;

  @NonNull
  public final AppCompatTextView tvPurchasePackageSubPrice;

  public ItemPurchasePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackgroundItem, @NonNull View guideline,
      @NonNull TextView tvDiscountItem, @NonNull AppCompatTextView tvPurchasePackageMainPrice,
      @NonNull AppCompatTextView tvPurchasePackageName,
      @NonNull AppCompatTextView tvPurchasePackageSubPrice) {
    this.rootView = rootView;
    this.clBackgroundItem = clBackgroundItem;
    this.guideline = guideline;
    this.tvDiscountItem = tvDiscountItem;
    this.tvPurchasePackageMainPrice = tvPurchasePackageMainPrice;
    this.tvPurchasePackageName = tvPurchasePackageName;
    this.tvPurchasePackageSubPrice = tvPurchasePackageSubPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens separately and only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_purchase_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasePackageBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in this order: cl_background_item, guideline, tv_discount_item, then
    // the three text views. The first null lookup breaks out and skips the rest, so only that id
    // reaches the message.
    missingId: {
      id = R.id.cl_background_item;
      ConstraintLayout clBackgroundItem = ViewBindings.findChildViewById(rootView, id);
      if (clBackgroundItem == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_discount_item;
      TextView tvDiscountItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountItem == null) {
        break missingId;
      }

      id = R.id.tvPurchasePackageMainPrice;
      AppCompatTextView tvPurchasePackageMainPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePackageMainPrice == null) {
        break missingId;
      }

      id = R.id.tvPurchasePackageName;
      AppCompatTextView tvPurchasePackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePackageName == null) {
        break missingId;
      }

      id = R.id.tvPurchasePackageSubPrice;
      AppCompatTextView tvPurchasePackageSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePackageSubPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. The root view and clBackgroundItem
      // are distinct fields because the latter is found as a child.
      return new ItemPurchasePackageBinding((ConstraintLayout) rootView, clBackgroundItem,
          guideline, tvDiscountItem, tvPurchasePackageMainPrice, tvPurchasePackageName,
          tvPurchasePackageSubPrice);
    }
    // Converts the failed numeric id into its resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

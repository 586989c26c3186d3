/*
 * Holds typed references to the views of the item_premium_offer layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already-inflated root to bind directly. bind finds
 * each required child by id. It then either builds the holder, whose fields never change
 * afterwards, or throws an exception naming the first id it could not find.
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

import zip.unrar.R;

public final class ItemPremiumOfferBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is cast from the view given to bind and returned unchanged by
   * getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout itemBackround;

  @NonNull
  public final LinearLayout layoutPriceYear;

  @NonNull
  public final AppCompatTextView tvMonthOnYear;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPrimaryPrice;

  @NonNull
  public final AppCompatTextView tvSubTime;

  public ItemPremiumOfferBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout itemBackround, @NonNull LinearLayout layoutPriceYear,
      @NonNull AppCompatTextView tvMonthOnYear, @NonNull AppCompatTextView tvOriginalPrice,
      @NonNull AppCompatTextView tvPrimaryPrice, @NonNull AppCompatTextView tvSubTime) {
    this.rootView = rootView;
    this.itemBackround = itemBackround;
    this.layoutPriceYear = layoutPriceYear;
    this.tvMonthOnYear = tvMonthOnYear;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrimaryPrice = tvPrimaryPrice;
    this.tvSubTime = tvSubTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, so the returned root is detached and takes
   * no layout params from a container.
   */
  @NonNull
  public static ItemPremiumOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attach stays
    // false so that the inflated root, not the parent, is returned, and the adding is done by hand
    // below. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_premium_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumOfferBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a break leaves the block it still names the
    // view that was missing.
    int id;
    // Lookups run in a fixed order and stop at the first absent view. If both layout_price_year
    // and tvSubTime are missing, only layout_price_year is reported and the later lookups never
    // run.
    missingId: {
      id = R.id.item_backround;
      ConstraintLayout itemBackround = ViewBindings.findChildViewById(rootView, id);
      if (itemBackround == null) {
        break missingId;
      }

      id = R.id.layout_price_year;
      LinearLayout layoutPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceYear == null) {
        break missingId;
      }

      id = R.id.tvMonthOnYear;
      AppCompatTextView tvMonthOnYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthOnYear == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrimaryPrice;
      AppCompatTextView tvPrimaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryPrice == null) {
        break missingId;
      }

      id = R.id.tvSubTime;
      AppCompatTextView tvSubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast assumes the layout's root is a
      // FrameLayout and throws ClassCastException otherwise.
      return new ItemPremiumOfferBinding((FrameLayout) rootView, itemBackround, layoutPriceYear,
          tvMonthOnYear, tvOriginalPrice, tvPrimaryPrice, tvSubTime);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

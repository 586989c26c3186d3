/*
 * Gives typed access to the views of the activity_purchase_success layout, whose root bind casts
 * to a RelativeLayout. Both inflate methods end in bind, which finds each required view by id in a
 * fixed order and throws a NullPointerException naming the first one that is missing. One entry,
 * itemOffer, is an included layout: bind wraps the view it finds in an ItemPremiumOfferBinding, so
 * callers reach that part's inner views through the nested binding.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ActivityPurchaseSuccessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the included item layout rather than a plain view; its own root and
   * children are reached through this object.
   */
  @NonNull
  public final ItemPremiumOfferBinding itemOffer;

  @NonNull
  public final ImageView ivIconPremium;

  @NonNull
  public final AppCompatTextView tvBackHome;

  @NonNull
  public final AppCompatTextView tvPurchaseSuccessDesc;

  @NonNull
  public final AppCompatTextView tvPurchaseSuccessTitle;

  public ActivityPurchaseSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemPremiumOfferBinding itemOffer, @NonNull ImageView ivIconPremium,
      @NonNull AppCompatTextView tvBackHome, @NonNull AppCompatTextView tvPurchaseSuccessDesc,
      @NonNull AppCompatTextView tvPurchaseSuccessTitle) {
    this.rootView = rootView;
    this.itemOffer = itemOffer;
    this.ivIconPremium = ivIconPremium;
    this.tvBackHome = tvBackHome;
    this.tvPurchaseSuccessDesc = tvPurchaseSuccessDesc;
    this.tvPurchaseSuccessTitle = tvPurchaseSuccessTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only shapes the root's layout params; addView below
    // does the attaching when asked, and needs a parent that is not null.
    View root = inflater.inflate(R.layout.activity_purchase_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.itemOffer;
      // The include is first found as a plain View, since only its presence is checked here; its
      // inner views are left to ItemPremiumOfferBinding.bind.
      View itemOffer = ViewBindings.findChildViewById(rootView, id);
      if (itemOffer == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before ivIconPremium and the later lookups
      // run.
      ItemPremiumOfferBinding binditemOffer = ItemPremiumOfferBinding.bind(itemOffer);

      id = R.id.ivIconPremium;
      ImageView ivIconPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPremium == null) {
        break missingId;
      }

      id = R.id.tvBackHome;
      AppCompatTextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tvPurchaseSuccessDesc;
      AppCompatTextView tvPurchaseSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseSuccessDesc == null) {
        break missingId;
      }

      id = R.id.tvPurchaseSuccessTitle;
      AppCompatTextView tvPurchaseSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseSuccessTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException after all the lookups have passed.
      return new ActivityPurchaseSuccessBinding((RelativeLayout) rootView, binditemOffer,
          ivIconPremium, tvBackHome, tvPurchaseSuccessDesc, tvPurchaseSuccessTitle);
    }
    // Reached only through a break, so id is the first view that was not found, given here in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

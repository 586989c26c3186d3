/*
 * Gives typed access to the views of the activity_purchase layout, so code working with that
 * screen reaches each view through a field instead of repeated id lookups. Both inflate methods
 * end in bind, and bind can also be called on a root that was inflated elsewhere. bind looks up
 * every required view by id in a fixed order, stops at the first one that is not found and throws
 * a NullPointerException naming that id. If all are found, it builds a binding whose final fields
 * keep the views found at that moment.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ToolbarBack;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import zip.unrar.R;
import zip.unrar.billing.view.BannerSlideView;

public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * Root handed to bind, kept as a ConstraintLayout because bind casts it to that type; getRoot
   * returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerSlideView bnSlideEvent;

  @NonNull
  public final LinearLayout ctContainer;

  @NonNull
  public final ToolbarBack ivClose;

  @NonNull
  public final LinearLayout llLoadding;

  @NonNull
  public final RecyclerView rvPurchasePackage;

  @NonNull
  public final AppCompatTextView tvPremiumDesc;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvPurchase;

  @NonNull
  public final AppCompatTextView tvRestorePurchase;

  @NonNull
  public final TextView tvSelectedPackage;

  @NonNull
  public final TextView tvSelectedPrice;

  @NonNull
  public final AppCompatTextView tvTermOfService;

  /**
   * Stores the views exactly as given, with no checks of its own; only the bind path proves that
   * none of them is null before this runs.
   */
  public ActivityPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animLoading, @NonNull AppBarLayout appBarLayout,
      @NonNull BannerSlideView bnSlideEvent, @NonNull LinearLayout ctContainer,
      @NonNull ToolbarBack ivClose, @NonNull LinearLayout llLoadding,
      @NonNull RecyclerView rvPurchasePackage, @NonNull AppCompatTextView tvPremiumDesc,
      @NonNull AppCompatTextView tvPrivacyPolicy, @NonNull AppCompatTextView tvPurchase,
      @NonNull AppCompatTextView tvRestorePurchase, @NonNull TextView tvSelectedPackage,
      @NonNull TextView tvSelectedPrice, @NonNull AppCompatTextView tvTermOfService) {
    this.rootView = rootView;
    this.animLoading = animLoading;
    this.appBarLayout = appBarLayout;
    this.bnSlideEvent = bnSlideEvent;
    this.ctContainer = ctContainer;
    this.ivClose = ivClose;
    this.llLoadding = llLoadding;
    this.rvPurchasePackage = rvPurchasePackage;
    this.tvPremiumDesc = tvPremiumDesc;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPurchase = tvPurchase;
    this.tvRestorePurchase = tvRestorePurchase;
    this.tvSelectedPackage = tvSelectedPackage;
    this.tvSelectedPrice = tvSelectedPrice;
    this.tvTermOfService = tvTermOfService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are made for it, while
   * the false flag keeps the returned view the layout's own root; bind depends on that, because it
   * searches under and casts that root. parent must not be null when attachToParent is true, since
   * addView is then called on it.
   */
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first and then checks the result, so when a break happens id still names
   * the view that was missing. For example, if anim_loading is found but appBarLayout is not, id
   * holds R.id.appBarLayout when the block exits, and the message names that resource. The lookups
   * after it never run.
   */
  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The success path returns from inside this block, so leaving it through any break is the only
    // way to reach the throw below.
    missingId: {
      id = R.id.anim_loading;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // nothing with this id is present, which is the case each check below handles.
      LottieAnimationView animLoading = ViewBindings.findChildViewById(rootView, id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bn_slide_event;
      BannerSlideView bnSlideEvent = ViewBindings.findChildViewById(rootView, id);
      if (bnSlideEvent == null) {
        break missingId;
      }

      id = R.id.ct_container;
      LinearLayout ctContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ToolbarBack ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_loadding;
      LinearLayout llLoadding = ViewBindings.findChildViewById(rootView, id);
      if (llLoadding == null) {
        break missingId;
      }

      id = R.id.rvPurchasePackage;
      RecyclerView rvPurchasePackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchasePackage == null) {
        break missingId;
      }

      id = R.id.tvPremiumDesc;
      AppCompatTextView tvPremiumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumDesc == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      AppCompatTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvRestorePurchase;
      AppCompatTextView tvRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvRestorePurchase == null) {
        break missingId;
      }

      id = R.id.tvSelectedPackage;
      TextView tvSelectedPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPackage == null) {
        break missingId;
      }

      id = R.id.tvSelectedPrice;
      TextView tvSelectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPrice == null) {
        break missingId;
      }

      id = R.id.tvTermOfService;
      AppCompatTextView tvTermOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfService == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException even when every child was found.
      return new ActivityPurchaseBinding((ConstraintLayout) rootView, animLoading, appBarLayout,
          bnSlideEvent, ctContainer, ivClose, llLoadding, rvPurchasePackage, tvPremiumDesc,
          tvPrivacyPolicy, tvPurchase, tvRestorePurchase, tvSelectedPackage, tvSelectedPrice,
          tvTermOfService);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // as a resource name and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

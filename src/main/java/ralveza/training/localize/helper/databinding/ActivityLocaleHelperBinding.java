/*
 * Gives typed access to the six required views of the locale helper activity layout under a
 * ConstraintLayout root: a toolbar with back and check icons, the language list, and two ad
 * containers. inflate always ends in bind. bind looks each id up in order and either builds the
 * binding or throws a NullPointerException naming the first missing id. Every field is final and
 * set only by the constructor.
 */
package ralveza.training.localize.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralveza.training.localize.helper.R;

/**
 * Binds the views of activity_locale_helper. The ids come from the hand-written R of this module,
 * which public.xml pins to the same values aapt gives the layout.
 */
public final class ActivityLocaleHelperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutToolbarLanguage;

  @NonNull
  public final AppCompatImageView ivBackToolbarLanguage;

  @NonNull
  public final AppCompatImageView ivCheckToolbarLanguage;

  @NonNull
  public final RecyclerView rcvLanguage;

  /**
   * A separate container from nativeAdViewLanguage below; both are required, so the layout must
   * declare both ids.
   */
  @NonNull
  public final FrameLayout layoutAdsLanguage;

  @NonNull
  public final FrameLayout nativeAdViewLanguage;

  /**
   * Stores views as given; bind is the path that checks each one exists before calling this.
   */
  public ActivityLocaleHelperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutToolbarLanguage,
      @NonNull AppCompatImageView ivBackToolbarLanguage,
      @NonNull AppCompatImageView ivCheckToolbarLanguage, @NonNull RecyclerView rcvLanguage,
      @NonNull FrameLayout layoutAdsLanguage, @NonNull FrameLayout nativeAdViewLanguage) {
    this.rootView = rootView;
    this.layoutToolbarLanguage = layoutToolbarLanguage;
    this.ivBackToolbarLanguage = ivBackToolbarLanguage;
    this.ivCheckToolbarLanguage = ivCheckToolbarLanguage;
    this.rcvLanguage = rcvLanguage;
    this.layoutAdsLanguage = layoutAdsLanguage;
    this.nativeAdViewLanguage = nativeAdViewLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocaleHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are ignored and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocaleHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so bind is given the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_locale_helper, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocaleHelperBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be named in the exception.
    int id;
    // Stops at the first missing view. For example, a layout without rcvLanguage reports it, and
    // the two ad containers after it are never searched.
    missingId: {
      id = R.id.layoutToolbarLanguage;
      ConstraintLayout layoutToolbarLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarLanguage == null) {
        break missingId;
      }

      id = R.id.ivBackToolbarLanguage;
      AppCompatImageView ivBackToolbarLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbarLanguage == null) {
        break missingId;
      }

      id = R.id.ivCheckToolbarLanguage;
      AppCompatImageView ivCheckToolbarLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckToolbarLanguage == null) {
        break missingId;
      }

      id = R.id.rcvLanguage;
      RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      id = R.id.layoutAdsLanguage;
      FrameLayout layoutAdsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsLanguage == null) {
        break missingId;
      }

      id = R.id.nativeAdViewLanguage;
      FrameLayout nativeAdViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewLanguage == null) {
        break missingId;
      }

      // Reached only with all six views found; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityLocaleHelperBinding((ConstraintLayout) rootView, layoutToolbarLanguage,
          ivBackToolbarLanguage, ivCheckToolbarLanguage, rcvLanguage, layoutAdsLanguage,
          nativeAdViewLanguage);
    }
    // Converts the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the native_applovin_large_view layout, whose root is a FrameLayout, to nine typed
 * child-view fields. inflate creates the view tree and hands its root to bind. bind looks up each
 * id in turn and builds the object only when none is missing. A missing view ends binding with a
 * NullPointerException carrying that view's resource name, so a layout edit that drops or renames
 * an id fails at bind time, not at first use.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class NativeApplovinLargeViewBinding implements ViewBinding {
  /**
   * Top-level FrameLayout of the layout; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout adDesLayout;

  @NonNull
  public final TextView adView;

  @NonNull
  public final AppCompatTextView bodyTextView;

  @NonNull
  public final AppCompatButton ctaButton;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final ImageView ivListitemDislike;

  @NonNull
  public final ConstraintLayout layoutMediaView;

  /**
   * Container view from the layout that holds a child layout; every field is non-null because bind
   * never constructs a partial binding.
   */
  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final AppCompatTextView titleTextView;

  public NativeApplovinLargeViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adDesLayout, @NonNull TextView adView,
      @NonNull AppCompatTextView bodyTextView, @NonNull AppCompatButton ctaButton,
      @NonNull AppCompatImageView iconImageView, @NonNull ImageView ivListitemDislike,
      @NonNull ConstraintLayout layoutMediaView, @NonNull FrameLayout mediaViewContainer,
      @NonNull AppCompatTextView titleTextView) {
    this.root = rootView;
    this.adDesLayout = adDesLayout;
    this.adView = adView;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.ivListitemDislike = ivListitemDislike;
    this.layoutMediaView = layoutMediaView;
    this.mediaViewContainer = mediaViewContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NativeApplovinLargeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeApplovinLargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.native_applovin_large_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeApplovinLargeViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Lookups run in declaration order, from ad_des_layout to title_text_view, and the first null
    // exits the block. For example, if only cta_button and title_text_view are missing, the thrown
    // message names cta_button, and title_text_view is never searched.
    missingId: {
      id = R.id.ad_des_layout;
      LinearLayout adDesLayout = ViewBindings.findChildViewById(rootView, id);
      if (adDesLayout == null) {
        break missingId;
      }

      id = R.id.adView;
      TextView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.body_text_view;
      AppCompatTextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cta_button;
      AppCompatButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.iv_listitem_dislike;
      ImageView ivListitemDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemDislike == null) {
        break missingId;
      }

      id = R.id.layout_media_view;
      ConstraintLayout layoutMediaView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMediaView == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All nine views were found; rootView must be a FrameLayout or this cast throws
      // ClassCastException.
      return new NativeApplovinLargeViewBinding((FrameLayout) rootView, adDesLayout, adView,
          bodyTextView, ctaButton, iconImageView, ivListitemDislike, layoutMediaView,
          mediaViewContainer, titleTextView);
    }
    // Only the first missing id is reported; any later gaps surface once that one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of native_banner_applovin_small_view, whose root is a
 * LinearLayout, and exposes eight required children plus the root. The inflate overloads build the
 * tree and pass its root to bind. bind checks the eight ids one after another and either returns a
 * fully populated binding or throws a NullPointerException naming the first id it could not find.
 * No field is ever null on a returned instance.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.ad.adoption.cos.view.RoundedImageView;

import zip.unrar.R;

public final class NativeBannerApplovinSmallViewBinding implements ViewBinding {
  /**
   * Root LinearLayout; getRoot returns this object so callers can attach or display the whole
   * layout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout adDesLayout;

  @NonNull
  public final AppCompatTextView bodyTextView;

  @NonNull
  public final AppCompatButton ctaButton;

  @NonNull
  public final RoundedImageView iconImageView;

  @NonNull
  public final ConstraintLayout layoutMediaView;

  /**
   * FrameLayout found under the options_view id; like the other fields, it is assigned once in the
   * constructor and never changes.
   */
  @NonNull
  public final FrameLayout optionsView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView titleTextView;

  public NativeBannerApplovinSmallViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adDesLayout, @NonNull AppCompatTextView bodyTextView,
      @NonNull AppCompatButton ctaButton, @NonNull RoundedImageView iconImageView,
      @NonNull ConstraintLayout layoutMediaView, @NonNull FrameLayout optionsView,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView titleTextView) {
    this.root = rootView;
    this.adDesLayout = adDesLayout;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.layoutMediaView = layoutMediaView;
    this.optionsView = optionsView;
    this.textView = textView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NativeBannerApplovinSmallViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not part of
    // any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBannerApplovinSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, is returned; parent,
    // when present, still supplies layout params.
    View root = inflater.inflate(R.layout.native_banner_applovin_small_view, parent, false);
    if (attachToParent) {
      // Explicit attach step; a true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBannerApplovinSmallViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // The order of the checks decides the error text. With text_view and options_view both absent,
    // options_view is reported, because it is checked earlier.
    missingId: {
      id = R.id.ad_des_layout;
      LinearLayout adDesLayout = ViewBindings.findChildViewById(rootView, id);
      if (adDesLayout == null) {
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
      RoundedImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.layout_media_view;
      ConstraintLayout layoutMediaView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMediaView == null) {
        break missingId;
      }

      id = R.id.options_view;
      FrameLayout optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Every lookup returned a view; the cast requires the root to be a LinearLayout.
      return new NativeBannerApplovinSmallViewBinding((LinearLayout) rootView, adDesLayout,
          bodyTextView, ctaButton, iconImageView, layoutMediaView, optionsView, textView,
          titleTextView);
    }
    // Uses the id left from the failing lookup, converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

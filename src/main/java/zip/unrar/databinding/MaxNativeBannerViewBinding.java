/*
 * Wraps the max_native_banner_view layout so callers reach its seven required child views through
 * final fields instead of repeated lookups. Both inflate overloads end in bind, which resolves
 * every id under the given root in a fixed order and builds the instance only once all of them are
 * found. If any lookup fails, it throws a NullPointerException that names the first id that
 * failed. The root must be a LinearLayout, because bind casts it to one.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class MaxNativeBannerViewBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundedImageView adAppIcon;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final LinearLayout adDesLayout;

  @NonNull
  public final AppCompatTextView adHeadline;

  @NonNull
  public final ConstraintLayout layoutMediaView;

  @NonNull
  public final LinearLayout rlLogo;

  public MaxNativeBannerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView adAppIcon, @NonNull AppCompatTextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull LinearLayout adDesLayout,
      @NonNull AppCompatTextView adHeadline, @NonNull ConstraintLayout layoutMediaView,
      @NonNull LinearLayout rlLogo) {
    this.root = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adDesLayout = adDesLayout;
    this.adHeadline = adHeadline;
    this.layoutMediaView = layoutMediaView;
    this.rlLogo = rlLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With a null parent, the root's layout params are not resolved against any container, and the
   * view stays detached until the caller adds it.
   */
  @NonNull
  public static MaxNativeBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaxNativeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params for the root, and it makes inflate
    // return the root rather than the parent, which bind needs. Attaching is done separately
    // below, so parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.max_native_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaxNativeBannerViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Each break leaves id holding the lookup that just returned null. If both ad_body and rlLogo
    // are absent, the message names ad_body, because it is checked first.
    missingId: {
      id = R.id.ad_app_icon;
      RoundedImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      AppCompatTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_des_layout;
      LinearLayout adDesLayout = ViewBindings.findChildViewById(rootView, id);
      if (adDesLayout == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      AppCompatTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.layout_media_view;
      ConstraintLayout layoutMediaView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMediaView == null) {
        break missingId;
      }

      id = R.id.rlLogo;
      LinearLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MaxNativeBannerViewBinding((LinearLayout) rootView, adAppIcon, adBody,
          adCallToAction, adDesLayout, adHeadline, layoutMediaView, rlLogo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

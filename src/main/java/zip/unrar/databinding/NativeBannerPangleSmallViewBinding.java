/*
 * Gives typed access to the native_banner_pangle_small_view layout: a LinearLayout root and nine
 * required children. Callers either inflate the layout, which then calls bind, or call bind
 * directly on an existing tree. bind searches for each id in a fixed order, constructs the binding
 * only if all nine resolve, and otherwise throws a NullPointerException with the name of the first
 * unresolved id. Here ad_call_to_action is typed as a text view, not a button, and rlLogo as a
 * RelativeLayout, so the layout's view types must match these fields.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.ad.adoption.cos.view.RoundedImageView;

import zip.unrar.R;

public final class NativeBannerPangleSmallViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot hands it back as a LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundedImageView adAppIcon;

  @NonNull
  public final AppCompatTextView adBody;

  /**
   * A text view under ad_call_to_action; the assignment in bind compiles against this type.
   */
  @NonNull
  public final AppCompatTextView adCallToAction;

  @NonNull
  public final LinearLayout adDesLayout;

  @NonNull
  public final AppCompatTextView adHeadline;

  @NonNull
  public final AppCompatTextView adView;

  @NonNull
  public final ImageView ivListitemDislike;

  @NonNull
  public final ConstraintLayout layoutMediaView;

  @NonNull
  public final RelativeLayout rlLogo;

  public NativeBannerPangleSmallViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView adAppIcon, @NonNull AppCompatTextView adBody,
      @NonNull AppCompatTextView adCallToAction, @NonNull LinearLayout adDesLayout,
      @NonNull AppCompatTextView adHeadline, @NonNull AppCompatTextView adView,
      @NonNull ImageView ivListitemDislike, @NonNull ConstraintLayout layoutMediaView,
      @NonNull RelativeLayout rlLogo) {
    this.root = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adDesLayout = adDesLayout;
    this.adHeadline = adHeadline;
    this.adView = adView;
    this.ivListitemDislike = ivListitemDislike;
    this.layoutMediaView = layoutMediaView;
    this.rlLogo = rlLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NativeBannerPangleSmallViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBannerPangleSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root; the optional attach
    // happens on the next lines.
    View root = inflater.inflate(R.layout.native_banner_pangle_small_view, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; otherwise this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBannerPangleSmallViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Nine sequential checks share one exit. When several ids are absent, for example adView and
    // rlLogo, the error names adView, because it comes first.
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
      AppCompatTextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.adView;
      AppCompatTextView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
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

      id = R.id.rlLogo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      // Constructed only after all nine checks pass; rootView must be a LinearLayout for the cast.
      return new NativeBannerPangleSmallViewBinding((LinearLayout) rootView, adAppIcon, adBody,
          adCallToAction, adDesLayout, adHeadline, adView, ivListitemDislike, layoutMediaView,
          rlLogo);
    }
    // Builds the message from the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the def_max_ad_layout resource, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which looks up nine child ids in a fixed order.
 * It either returns an instance with every field filled or throws, naming the first id it could
 * not find. Callers then read the public fields directly and use getRoot for the top-level view.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Every field is assigned once and is non-null for instances built by bind, because bind
 * constructs the object only after all nine lookups succeed.
 */
public final class DefMaxAdLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final LinearLayout adDesLayout;

  @NonNull
  public final AppCompatTextView adHeadline;

  @NonNull
  public final FrameLayout adMedia;

  @NonNull
  public final TextView adView;

  @NonNull
  public final ConstraintLayout layoutMediaView;

  @NonNull
  public final LinearLayout rlLogo;

  /**
   * Stores the references without checking them, so the non-null guarantee depends on the caller,
   * normally bind.
   */
  public DefMaxAdLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView adAppIcon, @NonNull AppCompatTextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull LinearLayout adDesLayout,
      @NonNull AppCompatTextView adHeadline, @NonNull FrameLayout adMedia,
      @NonNull TextView adView, @NonNull ConstraintLayout layoutMediaView,
      @NonNull LinearLayout rlLogo) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adDesLayout = adDesLayout;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adView = adView;
    this.layoutMediaView = layoutMediaView;
    this.rlLogo = rlLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefMaxAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefMaxAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. The parent
    // is still passed so the root gets layout params built for that parent.
    View root = inflater.inflate(R.layout.def_max_ad_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefMaxAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that was
    // missing. For example, if ad_body is absent, the search stops right after ad_app_icon
    // succeeds, and the exception names ad_body.
    missingId: {
      id = R.id.ad_app_icon;
      // findChildViewById searches the root's descendants, not the root itself. The result takes
      // the declared local type, so a view of another class under this id throws
      // ClassCastException.
      AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ad_media;
      FrameLayout adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.adView;
      TextView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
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

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new DefMaxAdLayoutBinding((FrameLayout) rootView, adAppIcon, adBody, adCallToAction,
          adDesLayout, adHeadline, adMedia, adView, layoutMediaView, rlLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

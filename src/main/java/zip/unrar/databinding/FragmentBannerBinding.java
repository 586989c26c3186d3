/*
 * Binds the fragment_banner layout: a root ConstraintLayout with a countdown container, a banner
 * image and two AppCompatTextViews. inflate creates the layout and passes its root to bind. bind
 * resolves the four children in a fixed order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout clCountDownTime;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Declared as AppCompatTextView, so a plain TextView under this ID throws ClassCastException in
   * bind instead of returning null.
   */
  @NonNull
  public final AppCompatTextView tvCountDownTime;

  @NonNull
  public final AppCompatTextView tvSaleMessage;

  public FragmentBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout clCountDownTime, @NonNull ImageView ivBanner,
      @NonNull AppCompatTextView tvCountDownTime, @NonNull AppCompatTextView tvSaleMessage) {
    this.rootView = rootView;
    this.clCountDownTime = clCountDownTime;
    this.ivBanner = ivBanner;
    this.tvCountDownTime = tvCountDownTime;
    this.tvSaleMessage = tvSaleMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes LayoutParams; attaching is done explicitly
    // below when requested.
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    int id;
    // The IDs mix camelCase and snake_case, so they must match the layout exactly; the label block
    // leaves id on the first one not found.
    missingId: {
      id = R.id.clCountDownTime;
      RelativeLayout clCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (clCountDownTime == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvCountDownTime;
      // If clCountDownTime and iv_banner are found but this lookup returns null, id is
      // R.id.tvCountDownTime and tvSaleMessage is never searched.
      AppCompatTextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tvSaleMessage;
      AppCompatTextView tvSaleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentBannerBinding((ConstraintLayout) rootView, clCountDownTime, ivBanner,
          tvCountDownTime, tvSaleMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

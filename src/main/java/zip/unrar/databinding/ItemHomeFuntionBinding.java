/*
 * Binds the item_home_funtion card layout, whose root is a CardView, to an object with direct
 * references to its container, two images and name text. inflate loads the layout and hands its
 * root to bind, which finds each of the four children by id and builds the object, or throws
 * naming the first id it cannot find.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ItemHomeFuntionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivAds;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Holds references only; no view is read or changed here.
   */
  public ItemHomeFuntionBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivAds,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivAds = ivAds;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFuntionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is added to it only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_home_funtion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFuntionBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups fixes which id is reported: with iv_ads and tv_name both absent, the
    // message names iv_ads because the break happens there first.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_ads;
      AppCompatImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to CardView without a check, so a root of another type throws
      // ClassCastException after all children were found.
      return new ItemHomeFuntionBinding((CardView) rootView, clContainer, ivAds, ivAvatar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

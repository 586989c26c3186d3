/*
 * Binds the small intro campaign card: a FrameLayout root and six required children, the same set
 * as the medium card. Both inflate overloads end in bind. bind resolves each id in order and
 * either returns the binding or throws a NullPointerException naming the first id it could not
 * find. Fields are final and assigned once in the constructor.
 */
package com.ralveza.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralveza.intro.R;

/**
 * Binds the views of view_native_cp_intro_small.
 */
public final class ViewNativeCpIntroSmallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final CardView viewCTA;

  @NonNull
  public final TextView btnGotoStore;

  /**
   * Accepts views that are already found; bind is what confirms each exists first.
   */
  public ViewNativeCpIntroSmallBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle,
      @NonNull CardView cardIcon, @NonNull ImageView ivIcon, @NonNull TextView tvDes,
      @NonNull CardView viewCTA, @NonNull TextView btnGotoStore) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.cardIcon = cardIcon;
    this.ivIcon = ivIcon;
    this.tvDes = tvDes;
    this.viewCTA = viewCTA;
    this.btnGotoStore = btnGotoStore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativeCpIntroSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are discarded and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeCpIntroSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only shapes the root's layout params, and
    // adding to the parent happens below, so bind still receives the layout's root.
    View root = inflater.inflate(R.layout.view_native_cp_intro_small, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativeCpIntroSmallBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be named in the exception.
    int id;
    // Each miss breaks out at once, so only the first missing id is ever reported. For example,
    // without tvTitle nothing after it is searched.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      CardView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.viewCTA;
      CardView viewCTA = ViewBindings.findChildViewById(rootView, id);
      if (viewCTA == null) {
        break missingId;
      }

      id = R.id.btnGotoStore;
      TextView btnGotoStore = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoStore == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the FrameLayout cast throws
      // ClassCastException for any other root type.
      return new ViewNativeCpIntroSmallBinding((FrameLayout) rootView, tvTitle, cardIcon, ivIcon,
          tvDes, viewCTA, btnGotoStore);
    }
    // Maps the id number to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

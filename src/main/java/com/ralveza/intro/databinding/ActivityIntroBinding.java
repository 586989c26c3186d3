/*
 * Holds typed references to the root and five child views of activity_intro. inflate() inflates
 * the layout, can add it to a parent, and passes the root to bind(). bind() looks up each id in
 * turn and builds the binding only when every one is found, otherwise it throws.
 */
package com.ralveza.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralveza.intro.R;

/**
 * Binds the views of activity_intro.
 */
public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseIntro;

  @NonNull
  public final ViewPager2 vpIntro;

  @NonNull
  public final AppCompatTextView tvDesIntro;

  @NonNull
  public final AppCompatTextView tvNextIntro;

  @NonNull
  public final FrameLayout layoutAdsIntro;

  public ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCloseIntro, @NonNull ViewPager2 vpIntro,
      @NonNull AppCompatTextView tvDesIntro, @NonNull AppCompatTextView tvNextIntro,
      @NonNull FrameLayout layoutAdsIntro) {
    this.rootView = rootView;
    this.ivCloseIntro = ivCloseIntro;
    this.vpIntro = vpIntro;
    this.tvDesIntro = tvDesIntro;
    this.tvNextIntro = tvNextIntro;
    this.layoutAdsIntro = layoutAdsIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true and added afterwards, so the returned
    // root, not the parent, reaches bind(); with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be named in the exception.
    int id;
    // The labelled block lets each failed lookup jump past the constructor to the throw below;
    // lookups run in field order and stop at the first missing view.
    missingId: {
      id = R.id.ivCloseIntro;
      AppCompatImageView ivCloseIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseIntro == null) {
        break missingId;
      }

      id = R.id.vpIntro;
      ViewPager2 vpIntro = ViewBindings.findChildViewById(rootView, id);
      if (vpIntro == null) {
        break missingId;
      }

      id = R.id.tvDesIntro;
      AppCompatTextView tvDesIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvDesIntro == null) {
        break missingId;
      }

      id = R.id.tvNextIntro;
      AppCompatTextView tvNextIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvNextIntro == null) {
        break missingId;
      }

      id = R.id.layoutAdsIntro;
      FrameLayout layoutAdsIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsIntro == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when every child was found.
      return new ActivityIntroBinding((ConstraintLayout) rootView, ivCloseIntro, vpIntro,
          tvDesIntro, tvNextIntro, layoutAdsIntro);
    }
    // Turns the failed id into its full resource name (package, type and entry) so the message
    // says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

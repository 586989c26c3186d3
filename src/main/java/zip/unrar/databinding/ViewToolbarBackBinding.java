/*
 * Gives typed access to the views of the toolbar back layout: a FrameLayout root and a back image.
 * The inflate overloads build the hierarchy from R.layout.view_toolbar_back, optionally attach it
 * to a parent, and pass the root to bind. Bind finds the image by id and returns the binding or
 * throws, and getRoot returns the root.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ViewToolbarBackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout backContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  public ViewToolbarBackBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backContainer, @NonNull AppCompatImageView ivBack) {
    this.rootView = rootView;
    this.backContainer = backContainer;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the inflated root that bind expects.
    // Attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBackBinding bind(@NonNull View rootView) {
    // The root view itself serves as the back container.
    int id;
    missingId: {
      // The cast throws ClassCastException unless the root is a FrameLayout. The backContainer and
      // rootView fields end up holding the same object.
      FrameLayout backContainer = (FrameLayout) rootView;

      // This is the only child lookup, so iv_back is the only id that can appear in the error
      // below.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new ViewToolbarBackBinding((FrameLayout) rootView, backContainer, ivBack);
    }
    // The exception message carries the full resource name of the missing id, resolved from the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

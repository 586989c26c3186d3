/*
 * Gives typed access to the view_image_slide_item layout: a ConstraintLayout root and one
 * AppCompatImageView child. inflate inflates detached, attaches only when asked and then calls
 * bind. bind casts the root, which also serves as the container field, and requires the image view
 * by ID. If the image view is absent, bind throws a NullPointerException naming that ID.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ViewImageSlideItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clViewContainer;

  @NonNull
  public final AppCompatImageView imageView;

  public ViewImageSlideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clViewContainer, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.clViewContainer = clViewContainer;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.view_image_slide_item, parent, false);
    if (attachToParent) {
      // This adds the root to the parent by hand because inflation above did not attach it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageSlideItemBinding bind(@NonNull View rootView) {
    // id records the ID being looked up so the code after the block can name it when the lookup
    // fails.
    int id;
    // break leaves this block and skips the return, so the only way to reach the code after it is
    // a failed lookup.
    missingId: {
      // clViewContainer is the root cast to ConstraintLayout, not a separate child. A root of
      // another type throws ClassCastException here.
      ConstraintLayout clViewContainer = (ConstraintLayout) rootView;

      id = R.id.image_view;
      // This searches only the views under the root; an image view with this ID used as the root
      // itself would not match.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as clViewContainer.
      return new ViewImageSlideItemBinding((ConstraintLayout) rootView, clViewContainer, imageView);
    }
    // getResourceName gives a readable form such as package:id/image_view for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

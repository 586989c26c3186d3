/*
 * Gives typed access to the view_image_slide layout: a ConstraintLayout root and three
 * ImageSlideItem children. Both inflate overloads inflate the layout detached, optionally add the
 * root to the parent, and delegate to bind. bind casts the root, then requires each child by ID in
 * order. It either returns a complete instance or throws a NullPointerException naming the first
 * missing ID.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.smartfilepicker.ImageSlideItem;

import zip.unrar.R;

public final class ViewImageSlideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clViewContainer;

  @NonNull
  public final ImageSlideItem imgFirst;

  @NonNull
  public final ImageSlideItem imgSecond;

  @NonNull
  public final ImageSlideItem imgThird;

  public ViewImageSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clViewContainer, @NonNull ImageSlideItem imgFirst,
      @NonNull ImageSlideItem imgSecond, @NonNull ImageSlideItem imgThird) {
    this.rootView = rootView;
    this.clViewContainer = clViewContainer;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgThird = imgThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves layout params from the parent while still
    // returning the layout's own root.
    View root = inflater.inflate(R.layout.view_image_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageSlideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The container is the root itself, so clViewContainer and rootView refer to the same
      // object. Because the cast runs first, a root of the wrong type fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout clViewContainer = (ConstraintLayout) rootView;

      id = R.id.img_first;
      ImageSlideItem imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.img_second;
      ImageSlideItem imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.img_third;
      ImageSlideItem imgThird = ViewBindings.findChildViewById(rootView, id);
      if (imgThird == null) {
        break missingId;
      }

      // All three slide items were found at this point, so every @NonNull field receives a
      // non-null view.
      return new ViewImageSlideBinding((ConstraintLayout) rootView, clViewContainer, imgFirst,
          imgSecond, imgThird);
    }
    // id holds the last ID tried, which is the one whose lookup returned null, for example
    // R.id.img_second when only img_first exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

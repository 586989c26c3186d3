/*
 * Binds the view_empty layout, which has no child fields. inflate inflates the layout straight
 * into the parent and then binds the parent itself, so getRoot returns the parent, not a newly
 * inflated view.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import zip.unrar.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a Java caller can still pass null, so the check fails early
    // with the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewEmptyBinding(rootView);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the content to parent. The parent, not the inflated view,
    // is what gets bound on the next line.
    inflater.inflate(R.layout.view_empty, parent);
    return bind(parent);
  }
}

/*
 * Binds item_image_header, a layout that is a single text view, so the root and its only field are
 * the same AppCompatTextView and bind needs no child lookups.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import zip.unrar.R;

public final class ItemImageHeaderBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvImageHeader;

  public ItemImageHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvImageHeader) {
    this.rootView = rootView;
    this.tvImageHeader = tvImageHeader;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageHeaderBinding bind(@NonNull View rootView) {
    // A null root would pass both casts silently, so this check is what keeps the non-null fields
    // non-null; it throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");
    // A root of any other view type throws ClassCastException here.
    AppCompatTextView tvImageHeader = (AppCompatTextView) rootView;

    return new ItemImageHeaderBinding((AppCompatTextView) rootView, tvImageHeader);
  }
}

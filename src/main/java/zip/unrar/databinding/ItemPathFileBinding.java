/*
 * Binds item_path_file, whose root ConstraintLayout doubles as its background field, plus an icon
 * and a path text, to an object with final references. inflate loads the layout and hands the root
 * to bind. bind takes the background from the root, finds the icon and text by id, and either
 * constructs the binding or throws with the resource name of the first missing child.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ItemPathFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final AppCompatImageView ivIconPath;

  @NonNull
  public final AppCompatTextView tvPathItem;

  public ItemPathFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull AppCompatImageView ivIconPath,
      @NonNull AppCompatTextView tvPathItem) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.ivIconPath = ivIconPath;
    this.tvPathItem = tvPathItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPathFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPathFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_path_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPathFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than looked up, so a root of another type fails here with ClassCastException
      // before any id lookup runs.
      ConstraintLayout clBackground = (ConstraintLayout) rootView;

      id = R.id.iv_icon_path;
      AppCompatImageView ivIconPath = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPath == null) {
        break missingId;
      }

      id = R.id.tv_path_item;
      // If the icon was found but this lookup returns null, id already holds tv_path_item, so the
      // message names it.
      AppCompatTextView tvPathItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPathItem == null) {
        break missingId;
      }

      return new ItemPathFileBinding((ConstraintLayout) rootView, clBackground, ivIconPath,
          tvPathItem);
    }
    // Reached only through a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_non_media_grid, a LinearLayout grid cell with a preview area, a preview image, a
 * selector image and a file name text, to an object of final references. inflate creates the tree
 * and passes its root to bind. bind looks up four children by id, reuses the root as
 * itemViewGroup, and either builds the binding or throws naming the first missing id. Nothing is
 * kept beyond these references.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ItemNonMediaGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as ConstraintLayout, so the fl_preview view in the layout must be one for the
   * unchecked assignment in bind to hold.
   */
  @NonNull
  public final ConstraintLayout flPreview;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout itemViewGroup;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatImageView ivSelector;

  @NonNull
  public final AppCompatTextView tvFileName;

  public ItemNonMediaGridBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout flPreview, @NonNull LinearLayout itemViewGroup,
      @NonNull AppCompatImageView ivPreview, @NonNull AppCompatImageView ivSelector,
      @NonNull AppCompatTextView tvFileName) {
    this.rootView = rootView;
    this.flPreview = flPreview;
    this.itemViewGroup = itemViewGroup;
    this.ivPreview = ivPreview;
    this.ivSelector = ivSelector;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNonMediaGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNonMediaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that container;
    // addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_non_media_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNonMediaGridBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first absent view: if only iv_selector and
    // tv_file_name are missing, the error names iv_selector.
    missingId: {
      id = R.id.fl_preview;
      ConstraintLayout flPreview = ViewBindings.findChildViewById(rootView, id);
      if (flPreview == null) {
        break missingId;
      }

      // Cast from the root without an id lookup; it sits between lookups but cannot cause the
      // missing-view error.
      LinearLayout itemViewGroup = (LinearLayout) rootView;

      id = R.id.iv_preview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_selector;
      AppCompatImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new ItemNonMediaGridBinding((LinearLayout) rootView, flPreview, itemViewGroup,
          ivPreview, ivSelector, tvFileName);
    }
    // getResourceName yields the full resource name of the id stored just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

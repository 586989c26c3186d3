/*
 * Binds item_name_hint, a ConstraintLayout root holding a LinearLayout and a name text, to an
 * object with direct references to both. bind looks up the two children by id, ll_item_click
 * first, and throws with the resource name of whichever is missing first; inflate only creates the
 * view tree and defers to bind.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ItemNameHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llItemClick;

  @NonNull
  public final TextView tvName;

  /**
   * No checks here; bind guarantees non-null arguments before calling.
   */
  public ItemNameHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llItemClick, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llItemClick = llItemClick;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params unless attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_name_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_item_click;
      LinearLayout llItemClick = ViewBindings.findChildViewById(rootView, id);
      if (llItemClick == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast last, after both children are found, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view message.
      return new ItemNameHintBinding((ConstraintLayout) rootView, llItemClick, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

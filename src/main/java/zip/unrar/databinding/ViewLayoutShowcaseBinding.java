/*
 * Gives typed access to the view_layout_showcase layout: a ConstraintLayout root with two TextView
 * children. inflate inflates the layout detached, optionally adds it to the parent and hands the
 * root to bind. bind requires both text views by ID, in order, before casting the root and
 * building the instance. It throws a NullPointerException naming the first ID that cannot be
 * found.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ViewLayoutShowcaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvToolDetails;

  /**
   * The two text views are stored as given. bind is the path that guarantees both were found
   * before this runs.
   */
  public ViewLayoutShowcaseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNext,
      @NonNull TextView tvToolDetails) {
    this.rootView = rootView;
    this.tvNext = tvNext;
    this.tvToolDetails = tvToolDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the showcase root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_layout_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutShowcaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // tv_next is checked before tv_tool_details, so if both are missing, the error names
      // tv_next.
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tool_details;
      TextView tvToolDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvToolDetails == null) {
        break missingId;
      }

      // The root cast runs only after both children were found, so a non-ConstraintLayout root
      // surfaces here as ClassCastException.
      return new ViewLayoutShowcaseBinding((ConstraintLayout) rootView, tvNext, tvToolDetails);
    }
    // id still holds the ID whose lookup failed, and its resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the star-less rate dialog layout to four TextViews: a title, a description and two
 * buttons. inflate creates the tree from R.layout.dialog_rate_without_stars and passes it to bind.
 * bind fetches each view by id and constructs the binding only when all four exist. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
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

public final class DialogRateWithoutStarsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNegativeButton;

  @NonNull
  public final TextView tvPositiveBtn;

  @NonNull
  public final TextView tvRateDesc;

  @NonNull
  public final TextView tvRateTitle;

  public DialogRateWithoutStarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNegativeButton, @NonNull TextView tvPositiveBtn,
      @NonNull TextView tvRateDesc, @NonNull TextView tvRateTitle) {
    this.rootView = rootView;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveBtn = tvPositiveBtn;
    this.tvRateDesc = tvRateDesc;
    this.tvRateTitle = tvRateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateWithoutStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params. Attaching happens just through addView when
   * attachToParent is true, and that call needs a non-null parent.
   */
  @NonNull
  public static DialogRateWithoutStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate_without_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateWithoutStarsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path can report which view was
    // absent. For example, a missing tvRateDesc leaves id equal to R.id.tvRateDesc.
    int id;
    missingId: {
      id = R.id.tvNegativeButton;
      TextView tvNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeButton == null) {
        break missingId;
      }

      id = R.id.tvPositiveBtn;
      TextView tvPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveBtn == null) {
        break missingId;
      }

      id = R.id.tvRateDesc;
      TextView tvRateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDesc == null) {
        break missingId;
      }

      id = R.id.tvRateTitle;
      TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      // All four views were found at this point. The root must be a ConstraintLayout or the cast
      // throws a ClassCastException.
      return new DialogRateWithoutStarsBinding((ConstraintLayout) rootView, tvNegativeButton,
          tvPositiveBtn, tvRateDesc, tvRateTitle);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

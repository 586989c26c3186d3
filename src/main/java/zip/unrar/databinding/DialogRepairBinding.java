/*
 * Binds the repair dialog layout to typed fields: two buttons, two title TextViews and the dialog
 * container. inflate builds the tree from R.layout.dialog_repair and passes the root to bind. bind
 * searches for four children by id and reuses the root as clDialogRepair instead of looking it up.
 * It constructs the binding only when all four lookups succeed, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class DialogRepairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btncancel;

  @NonNull
  public final TextView btnok;

  /**
   * Refers to the same object as rootView, because bind fills it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout clDialogRepair;

  @NonNull
  public final TextView cmdrepairTitle;

  @NonNull
  public final TextView tvRepairTopTitle;

  public DialogRepairBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btncancel,
      @NonNull TextView btnok, @NonNull ConstraintLayout clDialogRepair,
      @NonNull TextView cmdrepairTitle, @NonNull TextView tvRepairTopTitle) {
    this.rootView = rootView;
    this.btncancel = btncancel;
    this.btnok = btnok;
    this.clDialogRepair = clDialogRepair;
    this.cmdrepairTitle = cmdrepairTitle;
    this.tvRepairTopTitle = tvRepairTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation borrows parent's layout params but does not attach. The addView below does that when
   * attachToParent is true, and it requires parent to be non-null.
   */
  @NonNull
  public static DialogRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepairBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it names the missing view. For example, a missing
    // cmdrepair_title leaves id at R.id.cmdrepair_title.
    int id;
    missingId: {
      id = R.id.btncancel;
      TextView btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.btnok;
      TextView btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
        break missingId;
      }

      // The dialog container is the root view itself
      ConstraintLayout clDialogRepair = (ConstraintLayout) rootView;

      // Lookups continue after the alias, which changes neither id nor the failure path.
      id = R.id.cmdrepair_title;
      TextView cmdrepairTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmdrepairTitle == null) {
        break missingId;
      }

      id = R.id.tv_repair_top_title;
      TextView tvRepairTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTopTitle == null) {
        break missingId;
      }

      // The root is passed as both rootView and clDialogRepair. Its ConstraintLayout cast was
      // already checked at the alias step.
      return new DialogRepairBinding((ConstraintLayout) rootView, btncancel, btnok, clDialogRepair,
          cmdrepairTitle, tvRepairTopTitle);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the external-card layout, whose root is itself a ConstraintLayout exposed under two names.
 * inflate builds the tree, and bind either fills all five view fields or throws, naming the first
 * id it could not find.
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

public final class ActivityExternalCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnhomefolder;

  @NonNull
  public final TextView btnok;

  /**
   * Same object as root, since bind assigns rootView to both, so changes through either field
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout clDialogSdCard;

  @NonNull
  public final TextView extcardInfo;

  @NonNull
  public final TextView tvRepairTopTitle;

  public ActivityExternalCardBinding(@NonNull ConstraintLayout root,
      @NonNull TextView btnhomefolder, @NonNull TextView btnok,
      @NonNull ConstraintLayout clDialogSdCard, @NonNull TextView extcardInfo,
      @NonNull TextView tvRepairTopTitle) {
    this.root = root;
    this.btnhomefolder = btnhomefolder;
    this.btnok = btnok;
    this.clDialogSdCard = clDialogSdCard;
    this.extcardInfo = extcardInfo;
    this.tvRepairTopTitle = tvRepairTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityExternalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps parent-based LayoutParams; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_external_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.btnhomefolder;
      TextView btnhomefolder = ViewBindings.findChildViewById(rootView, id);
      if (btnhomefolder == null) {
        break missingId;
      }

      id = R.id.btnok;
      TextView btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, so this step has no null check and
      // needs no id. Its cast runs before the extcard_info lookup, so a non-ConstraintLayout root
      // throws ClassCastException even when later ids are also missing.
      ConstraintLayout clDialogSdCard = (ConstraintLayout) rootView;

      id = R.id.extcard_info;
      TextView extcardInfo = ViewBindings.findChildViewById(rootView, id);
      if (extcardInfo == null) {
        break missingId;
      }

      id = R.id.tv_repair_top_title;
      TextView tvRepairTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTopTitle == null) {
        break missingId;
      }

      return new ActivityExternalCardBinding((ConstraintLayout) rootView, btnhomefolder, btnok,
          clDialogSdCard, extcardInfo, tvRepairTopTitle);
    }
    // id refers to btnhomefolder, btnok, extcard_info or tv_repair_top_title, whichever check
    // failed first, and never to the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

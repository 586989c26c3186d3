/*
 * Binds the cloud_cancel_compress_dialog layout to four TextView references under a
 * ConstraintLayout root. Both inflate overloads inflate detached and pass the root to bind. bind
 * checks the ids in a fixed order and throws at the first one absent; otherwise it builds the
 * holder through the constructor. All fields are final, so a holder reflects one inflated tree,
 * and inflating again needs a new holder.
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

public final class CloudCancelCompressDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both buttons are typed as TextView, so bind accepts any TextView subclass, such as Button, for
   * btn_cancel and btn_yes; a view of another kind throws ClassCastException at assignment.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView tvContentCancelCompress;

  @NonNull
  public final TextView tvTitleCancelCompress;

  /**
   * Performs no null checks itself; the non-null guarantee comes only from bind.
   */
  public CloudCancelCompressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnYes,
      @NonNull TextView tvContentCancelCompress, @NonNull TextView tvTitleCancelCompress) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.tvContentCancelCompress = tvContentCancelCompress;
    this.tvTitleCancelCompress = tvTitleCancelCompress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudCancelCompressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudCancelCompressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's root, not parent; when attachToParent is true the
    // root is added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cloud_cancel_compress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudCancelCompressDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run btn_cancel, btn_yes, tv_content_cancel_compress, then tv_title_cancel_compress,
    // and that order decides which id the error names when several are absent.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tv_content_cancel_compress;
      TextView tvContentCancelCompress = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCancelCompress == null) {
        break missingId;
      }

      id = R.id.tv_title_cancel_compress;
      TextView tvTitleCancelCompress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCancelCompress == null) {
        break missingId;
      }

      return new CloudCancelCompressDialogBinding((ConstraintLayout) rootView, btnCancel, btnYes,
          tvContentCancelCompress, tvTitleCancelCompress);
    }
    // Reached only by a break; the resource name, of the form package:id/btn_yes, is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

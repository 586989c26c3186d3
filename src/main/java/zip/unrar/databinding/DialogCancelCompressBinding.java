/*
 * Binds the views of the cancel-compress dialog layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout detached and then pass
 * the new root to bind. bind can also be called on a view that is already inflated. bind looks up
 * each required child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. The root itself fills clDialogExfileInfo, so that field and rootView refer to
 * the same ConstraintLayout.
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

public final class DialogCancelCompressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout clDialogExfileInfo;

  @NonNull
  public final TextView tvContiuneCompress;

  @NonNull
  public final TextView tvDialogCancelCompressMessage;

  @NonNull
  public final TextView tvDialogCancelCompressTitle;

  @NonNull
  public final TextView tvExtiCompress;

  public DialogCancelCompressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogExfileInfo, @NonNull TextView tvContiuneCompress,
      @NonNull TextView tvDialogCancelCompressMessage,
      @NonNull TextView tvDialogCancelCompressTitle, @NonNull TextView tvExtiCompress) {
    this.rootView = rootView;
    this.clDialogExfileInfo = clDialogExfileInfo;
    this.tvContiuneCompress = tvContiuneCompress;
    this.tvDialogCancelCompressMessage = tvDialogCancelCompressMessage;
    this.tvDialogCancelCompressTitle = tvDialogCancelCompressTitle;
    this.tvExtiCompress = tvExtiCompress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not built for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root that bind
    // expects; attaching happens separately below, while passing parent still lets the inflater
    // build matching layout params.
    View root = inflater.inflate(R.layout.dialog_cancel_compress, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelCompressBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error message names exactly the
    // view that was missing.
    int id;
    missingId: {
      // bind needs a ConstraintLayout root; any other root type fails here with ClassCastException
      // before any child lookup.
      ConstraintLayout clDialogExfileInfo = (ConstraintLayout) rootView;

      id = R.id.tv_contiune_compress;
      // findChildViewById searches rootView's subtree, and a null result breaks out with id still
      // set; for example, if tv_dialog_cancel_compress_message is absent, the exception names that
      // id and the later lookups never run.
      TextView tvContiuneCompress = ViewBindings.findChildViewById(rootView, id);
      if (tvContiuneCompress == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel_compress_message;
      TextView tvDialogCancelCompressMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancelCompressMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel_compress_title;
      TextView tvDialogCancelCompressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancelCompressTitle == null) {
        break missingId;
      }

      id = R.id.tv_exti_compress;
      TextView tvExtiCompress = ViewBindings.findChildViewById(rootView, id);
      if (tvExtiCompress == null) {
        break missingId;
      }

      return new DialogCancelCompressBinding((ConstraintLayout) rootView, clDialogExfileInfo,
          tvContiuneCompress, tvDialogCancelCompressMessage, tvDialogCancelCompressTitle,
          tvExtiCompress);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

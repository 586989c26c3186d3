/*
 * Binds the dialog_messagebox_ok layout, a ConstraintLayout root with three required children, to
 * typed fields. inflate creates the layout and passes its root to bind. bind finds btnok,
 * messagebox_info and tv_delete_dialog_title in that order, reuses the root for clDialogMessage,
 * and throws a NullPointerException naming the first child it cannot find.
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

public final class DialogMessageboxOkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnok;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root rather than a
   * looked-up child.
   */
  @NonNull
  public final ConstraintLayout clDialogMessage;

  @NonNull
  public final TextView messageboxInfo;

  @NonNull
  public final TextView tvDeleteDialogTitle;

  public DialogMessageboxOkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnok,
      @NonNull ConstraintLayout clDialogMessage, @NonNull TextView messageboxInfo,
      @NonNull TextView tvDeleteDialogTitle) {
    this.rootView = rootView;
    this.btnok = btnok;
    this.clDialogMessage = clDialogMessage;
    this.messageboxInfo = messageboxInfo;
    this.tvDeleteDialogTitle = tvDeleteDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageboxOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageboxOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the return is always the root. attachToParent adds
    // it manually and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_messagebox_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageboxOkBinding bind(@NonNull View rootView) {
    // Each break follows an assignment to this variable, so after the block it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.btnok;
      TextView btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, once btnok has been
      // found.
      ConstraintLayout clDialogMessage = (ConstraintLayout) rootView;

      id = R.id.messagebox_info;
      TextView messageboxInfo = ViewBindings.findChildViewById(rootView, id);
      if (messageboxInfo == null) {
        break missingId;
      }

      id = R.id.tv_delete_dialog_title;
      TextView tvDeleteDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDialogTitle == null) {
        break missingId;
      }

      return new DialogMessageboxOkBinding((ConstraintLayout) rootView, btnok, clDialogMessage,
          messageboxInfo, tvDeleteDialogTitle);
    }
    // For example, a missing btnok gives a message ending in id/btnok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

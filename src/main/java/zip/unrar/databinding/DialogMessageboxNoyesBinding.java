/*
 * Binds the dialog_messagebox_noyes layout, a ConstraintLayout root holding five required
 * children, to typed final fields. The inflate overloads create the layout and pass its root to
 * bind. bind resolves btnno, btnyes, messagebox_info, relativeLayout and tv_delete_dialog_title in
 * that order and constructs the binding only if all are present. The first absent ID is reported
 * through a NullPointerException carrying its resource name.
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

public final class DialogMessageboxNoyesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnno;

  @NonNull
  public final TextView btnyes;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout clDialogMessage;

  @NonNull
  public final TextView messageboxInfo;

  /**
   * The view with ID relativeLayout must be a LinearLayout, since the lookup result is assigned to
   * this type; another type fails with ClassCastException at that assignment.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final TextView tvDeleteDialogTitle;

  public DialogMessageboxNoyesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnno,
      @NonNull TextView btnyes, @NonNull ConstraintLayout clDialogMessage,
      @NonNull TextView messageboxInfo, @NonNull LinearLayout relativeLayout,
      @NonNull TextView tvDeleteDialogTitle) {
    this.rootView = rootView;
    this.btnno = btnno;
    this.btnyes = btnyes;
    this.clDialogMessage = clDialogMessage;
    this.messageboxInfo = messageboxInfo;
    this.relativeLayout = relativeLayout;
    this.tvDeleteDialogTitle = tvDeleteDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageboxNoyesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageboxNoyesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false, so the returned view is always this
    // layout's root. Adding it to parent is done by hand below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_messagebox_noyes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageboxNoyesBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that a break leaves the failing one here for the
    // message below.
    int id;
    missingId: {
      id = R.id.btnno;
      TextView btnno = ViewBindings.findChildViewById(rootView, id);
      if (btnno == null) {
        break missingId;
      }

      id = R.id.btnyes;
      TextView btnyes = ViewBindings.findChildViewById(rootView, id);
      if (btnyes == null) {
        break missingId;
      }

      // The cast runs after btnno and btnyes are found; a non-ConstraintLayout root throws
      // ClassCastException at this point.
      ConstraintLayout clDialogMessage = (ConstraintLayout) rootView;

      id = R.id.messagebox_info;
      TextView messageboxInfo = ViewBindings.findChildViewById(rootView, id);
      if (messageboxInfo == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete_dialog_title;
      TextView tvDeleteDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDialogTitle == null) {
        break missingId;
      }

      return new DialogMessageboxNoyesBinding((ConstraintLayout) rootView, btnno, btnyes,
          clDialogMessage, messageboxInfo, relativeLayout, tvDeleteDialogTitle);
    }
    // For example, if messagebox_info is absent, the message ends in id/messagebox_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

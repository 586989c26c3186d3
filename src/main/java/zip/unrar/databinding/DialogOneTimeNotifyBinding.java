/*
 * Binds the dialog_one_time_notify layout, a ConstraintLayout root holding a Button, a TextView
 * and a CheckBox, to typed fields. inflate creates the layout and hands the root to bind. bind
 * looks up btnok, onetimenotify_info and onetimenotify_notshowagain in order, reuses the root for
 * clDialogNotifi, and fails with a NullPointerException naming the first ID it cannot find.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class DialogOneTimeNotifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as Button here, while the btnok in the other message box bindings is a TextView, so this
   * layout's btnok must be a Button.
   */
  @NonNull
  public final Button btnok;

  /**
   * Same object as rootView; bind fills it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clDialogNotifi;

  @NonNull
  public final TextView onetimenotifyInfo;

  @NonNull
  public final CheckBox onetimenotifyNotshowagain;

  public DialogOneTimeNotifyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnok,
      @NonNull ConstraintLayout clDialogNotifi, @NonNull TextView onetimenotifyInfo,
      @NonNull CheckBox onetimenotifyNotshowagain) {
    this.rootView = rootView;
    this.btnok = btnok;
    this.clDialogNotifi = clDialogNotifi;
    this.onetimenotifyInfo = onetimenotifyInfo;
    this.onetimenotifyNotshowagain = onetimenotifyNotshowagain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneTimeNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneTimeNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. A non-null parent is required
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_one_time_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneTimeNotifyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.btnok;
      Button btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this check runs only
      // after btnok has been found.
      ConstraintLayout clDialogNotifi = (ConstraintLayout) rootView;

      id = R.id.onetimenotify_info;
      TextView onetimenotifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (onetimenotifyInfo == null) {
        break missingId;
      }

      id = R.id.onetimenotify_notshowagain;
      CheckBox onetimenotifyNotshowagain = ViewBindings.findChildViewById(rootView, id);
      if (onetimenotifyNotshowagain == null) {
        break missingId;
      }

      return new DialogOneTimeNotifyBinding((ConstraintLayout) rootView, btnok, clDialogNotifi,
          onetimenotifyInfo, onetimenotifyNotshowagain);
    }
    // For example, a layout without onetimenotify_notshowagain yields a message ending in
    // id/onetimenotify_notshowagain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

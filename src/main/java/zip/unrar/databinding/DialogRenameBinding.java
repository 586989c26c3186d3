/*
 * Binds the rename dialog layout to typed fields: two buttons, an info label, an edit field and a
 * body container. inflate creates the tree from R.layout.dialog_rename and passes the root to
 * bind. bind resolves five children by id. It takes clDialogNewFolder from the root itself instead
 * of searching for it, so that field can never cause a missing-id failure. The first unresolved id
 * stops bind with a NullPointerException naming it.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btncancel;

  @NonNull
  public final AppCompatTextView btnok;

  /**
   * Refers to the same object as rootView, because bind assigns the root here rather than doing a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clDialogNewFolder;

  @NonNull
  public final TextView getstringInfo;

  /**
   * Editable field whose text callers read after the dialog closes. It is found by
   * R.id.getstring_string.
   */
  @NonNull
  public final AppCompatEditText getstringString;

  @NonNull
  public final RelativeLayout llBody;

  public DialogRenameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btncancel, @NonNull AppCompatTextView btnok,
      @NonNull ConstraintLayout clDialogNewFolder, @NonNull TextView getstringInfo,
      @NonNull AppCompatEditText getstringString, @NonNull RelativeLayout llBody) {
    this.rootView = rootView;
    this.btncancel = btncancel;
    this.btnok = btnok;
    this.clDialogNewFolder = clDialogNewFolder;
    this.getstringInfo = getstringInfo;
    this.getstringString = getstringString;
    this.llBody = llBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params only. The explicit addView attaches the root when requested, and
   * that call needs parent to be non-null.
   */
  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path reports the right view. A missing ll_body,
    // for instance, leaves id at R.id.ll_body.
    int id;
    missingId: {
      id = R.id.btncancel;
      AppCompatTextView btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.btnok;
      AppCompatTextView btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
        break missingId;
      }

      // The dialog container is the root view itself
      ConstraintLayout clDialogNewFolder = (ConstraintLayout) rootView;

      // Because the alias step changes no id, the lookups just continue in order here.
      id = R.id.getstring_info;
      TextView getstringInfo = ViewBindings.findChildViewById(rootView, id);
      if (getstringInfo == null) {
        break missingId;
      }

      id = R.id.getstring_string;
      AppCompatEditText getstringString = ViewBindings.findChildViewById(rootView, id);
      if (getstringString == null) {
        break missingId;
      }

      id = R.id.ll_body;
      RelativeLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as clDialogNewFolder. Any ClassCastException for
      // a non-ConstraintLayout root would already have come from the alias cast above.
      return new DialogRenameBinding((ConstraintLayout) rootView, btncancel, btnok,
          clDialogNewFolder, getstringInfo, getstringString, llBody);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

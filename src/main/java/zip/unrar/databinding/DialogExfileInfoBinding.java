/*
 * Binds the file-info dialog layout to typed final fields. The fields cover two action buttons,
 * the info text and the body container. The inflate overloads inflate the layout detached, attach
 * it to a parent on request, and then delegate to bind. bind finds btnhomefolder, btnok,
 * exfile_info and ll_body by id, in that order. It throws a NullPointerException naming the first
 * id that is absent. The root ConstraintLayout is also stored as clDialogExfileInfo, so that field
 * and rootView hold one object.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class DialogExfileInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnhomefolder;

  @NonNull
  public final AppCompatTextView btnok;

  /**
   * Not a child lookup: bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout clDialogExfileInfo;

  @NonNull
  public final TextView exfileInfo;

  @NonNull
  public final RelativeLayout llBody;

  public DialogExfileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnhomefolder, @NonNull AppCompatTextView btnok,
      @NonNull ConstraintLayout clDialogExfileInfo, @NonNull TextView exfileInfo,
      @NonNull RelativeLayout llBody) {
    this.rootView = rootView;
    this.btnhomefolder = btnhomefolder;
    this.btnok = btnok;
    this.clDialogExfileInfo = clDialogExfileInfo;
    this.exfileInfo = exfileInfo;
    this.llBody = llBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_exfile_info, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExfileInfoBinding bind(@NonNull View rootView) {
    // Keeps the id being searched, so the thrown message names the view that was missing.
    int id;
    missingId: {
      id = R.id.btnhomefolder;
      AppCompatTextView btnhomefolder = ViewBindings.findChildViewById(rootView, id);
      if (btnhomefolder == null) {
        break missingId;
      }

      id = R.id.btnok;
      AppCompatTextView btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a missing btnhomefolder or btnok is reported before
      // a wrong root type fails here with ClassCastException.
      ConstraintLayout clDialogExfileInfo = (ConstraintLayout) rootView;

      id = R.id.exfile_info;
      TextView exfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (exfileInfo == null) {
        break missingId;
      }

      id = R.id.ll_body;
      // findChildViewById is generic, so the assigned type decides the cast; a view with ll_body
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      return new DialogExfileInfoBinding((ConstraintLayout) rootView, btnhomefolder, btnok,
          clDialogExfileInfo, exfileInfo, llBody);
    }
    // Reached only after a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for layout_customize_dialog. inflate builds the view tree and hands its root to
 * bind. bind finds each required child by id and wraps them all in one holder with final fields.
 * bind checks the children in a fixed order: title, message, text field, negative button, positive
 * button. It stops at the first one missing. getRoot returns the ConstraintLayout root for the
 * caller to show.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

/**
 * Binds the views of layout_customize_dialog: title, message, text field and the two buttons.
 */
public final class LayoutCustomizeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AppCompatEditText edtText;

  @NonNull
  public final TextView tvNegativeButton;

  @NonNull
  public final TextView tvPositiveButton;

  /**
   * Fields are final, so each binding belongs to the one view tree it was built from.
   */
  public LayoutCustomizeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvMessage, @NonNull AppCompatEditText edtText, @NonNull TextView tvNegativeButton, @NonNull TextView tvPositiveButton) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.edtText = edtText;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so root is always the layout's own root. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.layout_customize_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomizeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.edt_text;
      AppCompatEditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.tv_negative_button;
      TextView tvNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeButton == null) {
        break missingId;
      }

      id = R.id.tv_positive_button;
      TextView tvPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveButton == null) {
        break missingId;
      }

      return new LayoutCustomizeDialogBinding((ConstraintLayout) rootView, tvTitle, tvMessage, edtText, tvNegativeButton, tvPositiveButton);
    }
    // getResourceName turns the int id into its package:type/name form, so the exception names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

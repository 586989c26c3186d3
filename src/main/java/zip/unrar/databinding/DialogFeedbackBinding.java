/*
 * Binds the views of the dialog_feedback layout, whose root is a ConstraintLayout, to typed final
 * fields so callers can reach them without repeated lookups. Both inflate overloads lead into the
 * three-argument form, which inflates the layout and hands the root to bind. bind looks up each
 * required child in a fixed order and builds the object only when every one is found. The first
 * missing child ends the lookups and becomes a NullPointerException naming its resource, so the
 * layout's IDs and view types must stay in step with these fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ToolbarBack;

import zip.unrar.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSendFeedback;

  @NonNull
  public final AppCompatEditText edtFeedback;

  @NonNull
  public final ToolbarBack ivClose;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final TextView tvCountChar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Not a separate child: bind fills this with the cast root itself, so it and rootView are the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewFeedback;

  @NonNull
  public final View viewLine;

  public DialogFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSendFeedback, @NonNull AppCompatEditText edtFeedback,
      @NonNull ToolbarBack ivClose, @NonNull RecyclerView rvFeedback,
      @NonNull TextView tvCountChar, @NonNull TextView tvTitle, @NonNull TextView tvWarning,
      @NonNull ConstraintLayout viewFeedback, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSendFeedback = btnSendFeedback;
    this.edtFeedback = edtFeedback;
    this.ivClose = ivClose;
    this.rvFeedback = rvFeedback;
    this.tvCountChar = tvCountChar;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
    this.viewFeedback = viewFeedback;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so the returned view is this layout's root
    // rather than the parent; parent, when given, still supplies layout parameters. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found, which the
    // code after the block reports.
    int id;
    missingId: {
      id = R.id.btn_send_feedback;
      TextView btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedback == null) {
        break missingId;
      }

      id = R.id.edt_feedback;
      AppCompatEditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ToolbarBack ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_feedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_count_char;
      TextView tvCountChar = ViewBindings.findChildViewById(rootView, id);
      if (tvCountChar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Cast rather than looked up; a root of another type throws ClassCastException here, and
      // only after the first seven lookups have succeeded.
      ConstraintLayout viewFeedback = (ConstraintLayout) rootView;

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogFeedbackBinding((ConstraintLayout) rootView, btnSendFeedback, edtFeedback,
          ivClose, rvFeedback, tvCountChar, tvTitle, tvWarning, viewFeedback, viewLine);
    }
    // Reached only through a break. For example, a layout without tv_warning gives a message
    // ending in id/tv_warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

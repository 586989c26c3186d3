/*
 * Binds the five required children of the cancel-feedback dialog layout to typed final fields. The
 * inflate overloads inflate the layout detached, attach it only on request, and then delegate to
 * bind. bind finds btn_cancel, btn_continue, tv_content_feedback, tv_title and view_line in that
 * order. The first child it cannot find stops the search, and the thrown NullPointerException
 * names that child's id. The root is cast to ConstraintLayout only after all five lookups succeed.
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

public final class DialogCancelFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView tvContentFeedback;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so whatever widget carries view_line is accepted without a narrower cast.
   */
  @NonNull
  public final View viewLine;

  public DialogCancelFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnContinue,
      @NonNull TextView tvContentFeedback, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.tvContentFeedback = tvContentFeedback;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_cancel_feedback, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelFeedbackBinding bind(@NonNull View rootView) {
    // Records the current lookup's id, so the exception after a break reports the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tv_content_feedback;
      TextView tvContentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFeedback == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported by its id even when the root is
      // not a ConstraintLayout.
      return new DialogCancelFeedbackBinding((ConstraintLayout) rootView, btnCancel, btnContinue,
          tvContentFeedback, tvTitle, viewLine);
    }
    // Reached only through a break, when id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

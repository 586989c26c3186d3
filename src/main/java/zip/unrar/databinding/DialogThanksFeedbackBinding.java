/*
 * Keeps typed references to the views of the dialog_thanks_feedback layout. inflate builds the
 * layout and passes its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind finds five required children by ID and throws a NullPointerException naming the first one
 * it cannot find; the constructor only stores what bind found.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class DialogThanksFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final AppCompatImageView ivHeart;

  @NonNull
  public final TextView tvContentFeedback;

  @NonNull
  public final TextView tvThankYou;

  /**
   * Typed as a plain View, so any kind of view under view_line is accepted, while the TextView
   * fields throw ClassCastException if their view has another type.
   */
  @NonNull
  public final View viewLine;

  public DialogThanksFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDone,
      @NonNull AppCompatImageView ivHeart, @NonNull TextView tvContentFeedback,
      @NonNull TextView tvThankYou, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivHeart = ivHeart;
    this.tvContentFeedback = tvContentFeedback;
    this.tvThankYou = tvThankYou;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThanksFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThanksFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent gives the root its LayoutParams, and
    // attaching by hand below keeps root as the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_thanks_feedback, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so a parent
    // is required when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThanksFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first missing view; if btn_done is
    // found but iv_heart is not, id holds R.id.iv_heart and the last three lookups never run.
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      AppCompatImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.tv_content_feedback;
      TextView tvContentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFeedback == null) {
        break missingId;
      }

      id = R.id.tv_thank_you;
      TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYou == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogThanksFeedbackBinding((ConstraintLayout) rootView, btnDone, ivHeart,
          tvContentFeedback, tvThankYou, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

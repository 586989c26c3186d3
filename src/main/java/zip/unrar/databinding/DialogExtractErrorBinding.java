/*
 * Binds the extraction error dialog layout to typed final fields. They include a RecyclerView for
 * the error messages, close and try-again actions, and the title and description texts. The
 * inflate overloads inflate the layout detached, attach it to a parent on request, and delegate to
 * bind. bind resolves seven required children by id in declaration order. It stops at the first
 * one missing and throws a NullPointerException naming that id. The root is cast to
 * ConstraintLayout only after all lookups pass.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class DialogExtractErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout lowerpane;

  /**
   * Only the view is bound; any adapter or layout manager for it must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvErrorMessage;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryAgain;

  public DialogExtractErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout lowerpane,
      @NonNull RecyclerView rvErrorMessage, @NonNull TextView tvClose, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.lowerpane = lowerpane;
    this.rvErrorMessage = rvErrorMessage;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtractErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtractErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root bind expects.
    View root = inflater.inflate(R.layout.dialog_extract_error, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtractErrorBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id for the error message built after a break.
    int id;
    missingId: {
      id = R.id.ll_title;
      // findChildViewById walks rootView's descendants, so ll_title may sit at any depth in the
      // layout.
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lowerpane;
      // Ids such as lowerpane, tv_desc and tv_title also appear in other layouts; resource ids are
      // app-wide, but this search is scoped to this root, so the results do not mix.
      LinearLayout lowerpane = ViewBindings.findChildViewById(rootView, id);
      if (lowerpane == null) {
        break missingId;
      }

      id = R.id.rv_error_message;
      // The generic lookup casts to RecyclerView, so a different widget under this id throws
      // ClassCastException instead of the missing-id error.
      RecyclerView rvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      // The last lookup; if it fails, id names tv_try_again in the exception.
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // Only reached with all seven children non-null, so every field meets its @NonNull contract.
      return new DialogExtractErrorBinding((ConstraintLayout) rootView, llTitle, lowerpane,
          rvErrorMessage, tvClose, tvDesc, tvTitle, tvTryAgain);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

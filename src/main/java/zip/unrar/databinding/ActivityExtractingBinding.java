/*
 * Holds typed references to the eleven child views of the activity_extracting layout, plus its
 * ConstraintLayout root. Both inflate overloads lead to bind, which looks up each view by id in a
 * fixed order. It builds the binding only if every view is found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ActivityExtractingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBackground;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clProgressView;

  @NonNull
  public final ProgressBar pgLoadingPrecent;

  @NonNull
  public final RecyclerView rvExtractFile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSpaceTop;

  @NonNull
  public final View viewStraight;

  /**
   * Keeps each view exactly as passed, with no null checks; bind is the path that guarantees all
   * twelve are present.
   */
  public ActivityExtractingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBackground, @NonNull TextView btnCancel,
      @NonNull ConstraintLayout clProgressView, @NonNull ProgressBar pgLoadingPrecent,
      @NonNull RecyclerView rvExtractFile, @NonNull Toolbar toolbar, @NonNull TextView tvNumber,
      @NonNull TextView tvPercent, @NonNull TextView tvTitle, @NonNull View viewSpaceTop,
      @NonNull View viewStraight) {
    this.rootView = rootView;
    this.btnBackground = btnBackground;
    this.btnCancel = btnCancel;
    this.clProgressView = clProgressView;
    this.pgLoadingPrecent = pgLoadingPrecent;
    this.rvExtractFile = rvExtractFile;
    this.toolbar = toolbar;
    this.tvNumber = tvNumber;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
    this.viewSpaceTop = viewSpaceTop;
    this.viewStraight = viewStraight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent supplies layout parameters.
   */
  @NonNull
  public static ActivityExtractingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; any attaching happens on the next line, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_extracting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractingBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps out of this block, past the return, to the throw. id still
    // holds the id that failed, for example R.id.btn_cancel if the first lookup succeeded and the
    // second did not.
    missingId: {
      id = R.id.btn_background;
      TextView btnBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnBackground == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_progress_view;
      ConstraintLayout clProgressView = ViewBindings.findChildViewById(rootView, id);
      if (clProgressView == null) {
        break missingId;
      }

      id = R.id.pg_loading_precent;
      ProgressBar pgLoadingPrecent = ViewBindings.findChildViewById(rootView, id);
      if (pgLoadingPrecent == null) {
        break missingId;
      }

      id = R.id.rv_extract_file;
      RecyclerView rvExtractFile = ViewBindings.findChildViewById(rootView, id);
      if (rvExtractFile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_space_top;
      View viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceTop == null) {
        break missingId;
      }

      id = R.id.view_straight;
      View viewStraight = ViewBindings.findChildViewById(rootView, id);
      if (viewStraight == null) {
        break missingId;
      }

      // The cast of rootView is unchecked, so a root of another type throws ClassCastException
      // even though every child was found.
      return new ActivityExtractingBinding((ConstraintLayout) rootView, btnBackground, btnCancel,
          clProgressView, pgLoadingPrecent, rvExtractFile, toolbar, tvNumber, tvPercent, tvTitle,
          viewSpaceTop, viewStraight);
    }
    // Converts the failing id to its resource name for the exception text, so the error names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the seven child views of the compressing layout, plus its ConstraintLayout root, into
 * final fields. inflate builds the tree, and bind either fills the fields or throws, naming the
 * first missing id.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ActivityCompressingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnBackground;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ProgressBar pgLoadingPrecent;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStraight;

  /**
   * No checks happen here; bind is the path that guarantees every argument was found.
   */
  public ActivityCompressingBinding(@NonNull ConstraintLayout root,
      @NonNull TextView btnBackground, @NonNull TextView btnCancel,
      @NonNull ProgressBar pgLoadingPrecent, @NonNull TextView tvFileName,
      @NonNull TextView tvPercent, @NonNull TextView tvTitle, @NonNull View viewStraight) {
    this.root = root;
    this.btnBackground = btnBackground;
    this.btnCancel = btnCancel;
    this.pgLoadingPrecent = pgLoadingPrecent;
    this.tvFileName = tvFileName;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
    this.viewStraight = viewStraight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCompressingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompressingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so LayoutParams still come from parent. Because attaching happens
    // afterwards, attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_compressing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompressingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Checks go in field order, so if tv_percent and tv_title are both missing, only tv_percent is
    // reported.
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

      id = R.id.pg_loading_precent;
      // A view with this id that is not a ProgressBar fails with ClassCastException at this
      // assignment, not with the missing-view message.
      ProgressBar pgLoadingPrecent = ViewBindings.findChildViewById(rootView, id);
      if (pgLoadingPrecent == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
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

      id = R.id.view_straight;
      View viewStraight = ViewBindings.findChildViewById(rootView, id);
      if (viewStraight == null) {
        break missingId;
      }

      // The root cast runs only after all seven children were found, so a root that is not a
      // ConstraintLayout shows up as ClassCastException here.
      return new ActivityCompressingBinding((ConstraintLayout) rootView, btnBackground, btnCancel,
          pgLoadingPrecent, tvFileName, tvPercent, tvTitle, viewStraight);
    }
    // id holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

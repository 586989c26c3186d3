/*
 * Gives typed access to the views of the no-files layout: a ConstraintLayout root, an image, and
 * two text views. Both inflate overloads build the hierarchy from R.layout.view_no_files and pass
 * the root to bind. Bind looks up each required child by id and either builds the binding or
 * throws. Callers read the public final fields, and getRoot supplies the view to place on screen.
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

public final class ViewNoFilesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerNoFile;

  @NonNull
  public final TextView btnInsertNewFile;

  @NonNull
  public final TextView tvContentNoFile;

  public ViewNoFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerNoFile, @NonNull TextView btnInsertNewFile,
      @NonNull TextView tvContentNoFile) {
    this.rootView = rootView;
    this.bannerNoFile = bannerNoFile;
    this.btnInsertNewFile = btnInsertNewFile;
    this.tvContentNoFile = tvContentNoFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the inflated root rather than the parent,
    // and bind receives the right view. A parent still lends its layout params.
    View root = inflater.inflate(R.layout.view_no_files, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoFilesBinding bind(@NonNull View rootView) {
    // Tracks the id of the child being looked up so a missing one can be reported.
    int id;
    // Children are checked in the order banner, button, text. The first null lookup leaves the
    // labeled block, skipping the constructor, with id still naming that child, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.banner_no_file;
      AppCompatImageView bannerNoFile = ViewBindings.findChildViewById(rootView, id);
      if (bannerNoFile == null) {
        break missingId;
      }

      id = R.id.btn_insert_new_file;
      TextView btnInsertNewFile = ViewBindings.findChildViewById(rootView, id);
      if (btnInsertNewFile == null) {
        break missingId;
      }

      id = R.id.tv_content_no_file;
      TextView tvContentNoFile = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNoFile == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ViewNoFilesBinding((ConstraintLayout) rootView, bannerNoFile, btnInsertNewFile,
          tvContentNoFile);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

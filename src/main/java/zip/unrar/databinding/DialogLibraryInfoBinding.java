/*
 * Binds the four text views of the dialog_library_info layout, whose root is a LinearLayout, to
 * typed fields. inflate creates the layout and passes its root to bind. bind finds tv_detail_info,
 * tv_info_title, tv_open_location and tv_rename in that order and throws a NullPointerException
 * naming the first one that is absent, so changing these IDs in the layout breaks this lookup.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class DialogLibraryInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDetailInfo;

  @NonNull
  public final AppCompatTextView tvInfoTitle;

  @NonNull
  public final AppCompatTextView tvOpenLocation;

  @NonNull
  public final AppCompatTextView tvRename;

  public DialogLibraryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDetailInfo, @NonNull AppCompatTextView tvInfoTitle,
      @NonNull AppCompatTextView tvOpenLocation, @NonNull AppCompatTextView tvRename) {
    this.rootView = rootView;
    this.tvDetailInfo = tvDetailInfo;
    this.tvInfoTitle = tvInfoTitle;
    this.tvOpenLocation = tvOpenLocation;
    this.tvRename = tvRename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLibraryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLibraryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the result is always the layout root. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_library_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLibraryInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; every break follows its assignment, so the error path always
    // names the view that failed.
    int id;
    missingId: {
      id = R.id.tv_detail_info;
      AppCompatTextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      AppCompatTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_location;
      AppCompatTextView tvOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLocation == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      AppCompatTextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed; a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new DialogLibraryInfoBinding((LinearLayout) rootView, tvDetailInfo, tvInfoTitle,
          tvOpenLocation, tvRename);
    }
    // For example, a layout lacking tv_rename produces a message ending in id/tv_rename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the three required views of dialog_bottom_config_option, under a ConstraintLayout root,
 * as typed fields. Inflating always goes through bind, which confirms each id exists before
 * constructing the binding and otherwise throws with the missing id's name.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class DialogBottomConfigOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvOptionPdfFile;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStraight;

  public DialogBottomConfigOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvOptionPdfFile, @NonNull TextView tvTitle,
      @NonNull View viewStraight) {
    this.rootView = rootView;
    this.rcvOptionPdfFile = rcvOptionPdfFile;
    this.tvTitle = tvTitle;
    this.viewStraight = viewStraight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomConfigOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomConfigOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind can always receive the layout's own
    // root view.
    View root = inflater.inflate(R.layout.dialog_bottom_config_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomConfigOptionBinding bind(@NonNull View rootView) {
    int id;
    // The three ids are checked in the order rcv_option_pdf_file, tv_title, view_straight; the
    // first one absent decides the error message.
    missingId: {
      id = R.id.rcv_option_pdf_file;
      RecyclerView rcvOptionPdfFile = ViewBindings.findChildViewById(rootView, id);
      if (rcvOptionPdfFile == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_straight;
      // A plain View type lets any view class sit under view_straight.
      View viewStraight = ViewBindings.findChildViewById(rootView, id);
      if (viewStraight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogBottomConfigOptionBinding((ConstraintLayout) rootView, rcvOptionPdfFile,
          tvTitle, viewStraight);
    }
    // Turns the id of the first absent view into its resource name and throws NullPointerException
    // rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the three text views of the external-stream screen: a cancel control,
 * a size label and a title. inflate builds the layout and passes it to bind. bind resolves each id
 * in order and throws naming the first one absent.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ActivityOpenExternalStreamBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView btncancel;

  @NonNull
  public final TextView openextSize;

  @NonNull
  public final TextView tvTitle;

  public ActivityOpenExternalStreamBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btncancel, @NonNull TextView openextSize, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btncancel = btncancel;
    this.openextSize = openextSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOpenExternalStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenExternalStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_open_external_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenExternalStreamBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block, leaving id set to the one that failed.
    missingId: {
      id = R.id.btncancel;
      TextView btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.openext_size;
      TextView openextSize = ViewBindings.findChildViewById(rootView, id);
      if (openextSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityOpenExternalStreamBinding((RelativeLayout) rootView, btncancel,
          openextSize, tvTitle);
    }
    // If openext_size is absent, for example, btncancel was found, tv_title was never tried, and
    // the exception message names openext_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

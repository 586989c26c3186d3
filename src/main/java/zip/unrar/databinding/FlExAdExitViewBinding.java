/*
 * Binds the fl_ex_ad_exit_view layout, whose root LinearLayout holds an ad container and a quit
 * text view. inflate creates the layout and passes the root to bind, which looks up both children
 * by ID. If either is absent, bind throws a NullPointerException carrying that view's resource
 * name.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class FlExAdExitViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rootAdView;

  @NonNull
  public final TextView tvQuit;

  public FlExAdExitViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rootAdView, @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.rootAdView = rootAdView;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlExAdExitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlExAdExitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its LayoutParams without attaching it; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fl_ex_ad_exit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlExAdExitViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // root_ad_view is checked first, so if both views are missing the message names
      // root_ad_view.
      id = R.id.root_ad_view;
      RelativeLayout rootAdView = ViewBindings.findChildViewById(rootView, id);
      if (rootAdView == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FlExAdExitViewBinding((LinearLayout) rootView, rootAdView, tvQuit);
    }
    // getResourceName turns the stored numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

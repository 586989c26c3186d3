/*
 * Binds the ex_ad_exit_view layout: a root LinearLayout with an ad container, a quit text view and
 * an ad placeholder that has its own binding. bind checks the children in order and throws a
 * NullPointerException naming the first missing ID. When the placeholder is found, it is handed to
 * DefPAdLayoutBinding.bind, and the result is stored instead of the raw view.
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

public final class ExAdExitViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rootAdView;

  @NonNull
  public final TextView tvQuit;

  /**
   * Nested binding of the placeholder view, so its children are reached through this field rather
   * than through a plain View.
   */
  @NonNull
  public final DefPAdLayoutBinding viewAdsPlaceHolder;

  public ExAdExitViewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rootAdView,
      @NonNull TextView tvQuit, @NonNull DefPAdLayoutBinding viewAdsPlaceHolder) {
    this.rootView = rootView;
    this.rootAdView = rootAdView;
    this.tvQuit = tvQuit;
    this.viewAdsPlaceHolder = viewAdsPlaceHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExAdExitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExAdExitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent gives only LayoutParams; the addView below does the attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.ex_ad_exit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExAdExitViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.viewAdsPlaceHolder;
      // Found as a plain View because it is only passed on to the nested binding below.
      View viewAdsPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsPlaceHolder == null) {
        break missingId;
      }
      // Runs only after root_ad_view and tv_quit are found, and anything the nested bind throws is
      // not caught here.
      DefPAdLayoutBinding binding_viewAdsPlaceHolder = DefPAdLayoutBinding.bind(viewAdsPlaceHolder);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ExAdExitViewBinding((LinearLayout) rootView, rootAdView, tvQuit,
          binding_viewAdsPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

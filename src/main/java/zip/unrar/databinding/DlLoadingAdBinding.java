/*
 * Wraps the dl_loading_ad layout, whose root RelativeLayout holds a Lottie animation view. inflate
 * creates the layout and hands its root to bind, which looks up only the animation by ID and fails
 * with a NullPointerException naming it if it is absent.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import zip.unrar.R;

public final class DlLoadingAdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView loadingview;

  @NonNull
  public final RelativeLayout viewRoot;

  public DlLoadingAdBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView loadingview, @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.loadingview = loadingview;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlLoadingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlLoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, and the explicit addView below attaches the view
    // when asked, so the returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.dl_loading_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlLoadingAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingview;
      LottieAnimationView loadingview = ViewBindings.findChildViewById(rootView, id);
      if (loadingview == null) {
        break missingId;
      }

      // viewRoot is the root itself, not a child lookup, so rootView and viewRoot refer to the
      // same object; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      return new DlLoadingAdBinding((RelativeLayout) rootView, loadingview, viewRoot);
    }
    // Only reached when R.id.loadingview is missing, the sole ID searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

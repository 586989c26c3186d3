/*
 * View binding for view_banner_slide. inflate builds the tree and hands its root to bind. bind
 * finds the auto-scrolling pager and then the tab strip, failing on the first one missing, and
 * returns them with the LinearLayout root.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.AutoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import zip.unrar.R;

/**
 * Binds the views of view_banner_slide: the auto-scrolling pager and its tabs.
 */
public final class ViewBannerSlideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AutoScrollViewPager viewPager;

  @NonNull
  public final TabLayout tabs;

  public ViewBannerSlideBinding(@NonNull LinearLayout rootView, @NonNull AutoScrollViewPager viewPager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand only when attachToParent is true. A null parent in that case
    // throws.
    View root = inflater.inflate(R.layout.view_banner_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerSlideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The pager is checked before the tabs, so when both are missing the error names the pager.
    // rootView must be a LinearLayout, or the cast at the return throws.
    missingId: {
      id = R.id.view_pager;
      AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ViewBannerSlideBinding((LinearLayout) rootView, viewPager, tabs);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

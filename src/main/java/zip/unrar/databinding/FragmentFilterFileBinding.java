/*
 * Binds the fragment_filter_file layout: a root ConstraintLayout with an AGNativeBrowserView, a
 * select-all FrameLayout and icon, an empty-state view and a RecyclerView. inflate creates the
 * layout and passes the root to bind. bind resolves the five children in order; the empty-state
 * view is wrapped in ViewNoFilesBinding before the last lookup. If a child is missing, bind throws
 * a NullPointerException naming the first absent ID, so the constructor only receives views that
 * were found.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.ad.adoption.cos.AGNativeBrowserView;

import zip.unrar.R;

public final class FragmentFilterFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AGNativeBrowserView agBrowserAds;

  @NonNull
  public final FrameLayout flSelectAll;

  @NonNull
  public final AppCompatImageView ivSelectAll;

  /**
   * Held as a nested binding, so its children are reached through this field rather than through a
   * raw View.
   */
  @NonNull
  public final ViewNoFilesBinding llEmpty;

  @NonNull
  public final RecyclerView rvDetailBrowser;

  public FragmentFilterFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AGNativeBrowserView agBrowserAds, @NonNull FrameLayout flSelectAll,
      @NonNull AppCompatImageView ivSelectAll, @NonNull ViewNoFilesBinding llEmpty,
      @NonNull RecyclerView rvDetailBrowser) {
    this.rootView = rootView;
    this.agBrowserAds = agBrowserAds;
    this.flSelectAll = flSelectAll;
    this.ivSelectAll = ivSelectAll;
    this.llEmpty = llEmpty;
    this.rvDetailBrowser = rvDetailBrowser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams because attach is false; addView below attaches when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filter_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ad view is looked up first, so a layout without it fails on ag_browser_ads before any
      // other child is checked.
      id = R.id.ag_browser_ads;
      AGNativeBrowserView agBrowserAds = ViewBindings.findChildViewById(rootView, id);
      if (agBrowserAds == null) {
        break missingId;
      }

      id = R.id.fl_select_all;
      FrameLayout flSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (flSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      AppCompatImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      // Looked up as a plain View because it is only passed on to ViewNoFilesBinding.bind.
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      // The nested bind runs before rv_detail_browser is checked, so it has already run even when
      // the RecyclerView turns out to be missing.
      ViewNoFilesBinding binding_llEmpty = ViewNoFilesBinding.bind(llEmpty);

      id = R.id.rv_detail_browser;
      RecyclerView rvDetailBrowser = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailBrowser == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentFilterFileBinding((ConstraintLayout) rootView, agBrowserAds, flSelectAll,
          ivSelectAll, binding_llEmpty, rvDetailBrowser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the six child views of R.layout.activity_getarcname plus its
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks up the
 * children by ID in a fixed order and either constructs the binding or throws, naming the first
 * one that is missing.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ActivityGetarcnameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * advancedFragment and generalFragment are plain FrameLayouts; this binding only finds them and
   * places nothing inside.
   */
  @NonNull
  public final FrameLayout advancedFragment;

  @NonNull
  public final TextView btnok;

  @NonNull
  public final FrameLayout generalFragment;

  @NonNull
  public final NestedScrollView nsvParent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references only; bind checks every view for null before calling this.
   */
  public ActivityGetarcnameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout advancedFragment, @NonNull TextView btnok,
      @NonNull FrameLayout generalFragment, @NonNull NestedScrollView nsvParent,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.advancedFragment = advancedFragment;
    this.btnok = btnok;
    this.generalFragment = generalFragment;
    this.nsvParent = nsvParent;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetarcnameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetarcnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterward makes inflate return the layout root, not
    // the parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_getarcname, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetarcnameBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its resource name below.
    int id;
    // The first failed lookup breaks out with id still set to it, and the later lookups are
    // skipped. So only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.advanced_fragment;
      FrameLayout advancedFragment = ViewBindings.findChildViewById(rootView, id);
      if (advancedFragment == null) {
        break missingId;
      }

      id = R.id.btnok;
      TextView btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
        break missingId;
      }

      id = R.id.general_fragment;
      FrameLayout generalFragment = ViewBindings.findChildViewById(rootView, id);
      if (generalFragment == null) {
        break missingId;
      }

      id = R.id.nsv_parent;
      NestedScrollView nsvParent = ViewBindings.findChildViewById(rootView, id);
      if (nsvParent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed. A root of another
      // type fails with ClassCastException instead of the missing-view error.
      return new ActivityGetarcnameBinding((ConstraintLayout) rootView, advancedFragment, btnok,
          generalFragment, nsvParent, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

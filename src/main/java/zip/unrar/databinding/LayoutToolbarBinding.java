/*
 * View binding for layout_toolbar. inflate builds the tree and bind finds the title text below the
 * Toolbar root. A missing title ends in a NullPointerException that names its id.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

/**
 * Binds the views of layout_toolbar: the toolbar root and its title.
 */
public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final TextView tvTitle;

  public LayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand only when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root view must itself be the Toolbar, or the cast throws. tv_title is looked up among the
   * root's descendants.
   */
  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((Toolbar) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only tv_title is checked, so a failure here always names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

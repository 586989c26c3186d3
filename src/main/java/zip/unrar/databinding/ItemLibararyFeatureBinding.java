/*
 * Binds item_libarary_feature, a LinearLayout holding a feature icon, a CircularProgressBar from
 * the circularprogressbar library and a title text, to an object with final references to each.
 * inflate creates the view tree and passes its root to bind. bind finds the three children by id
 * in a fixed order and either returns the new object or throws with the resource name of the first
 * one missing.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import zip.unrar.R;

public final class ItemLibararyFeatureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFeature;

  /**
   * Typed as the library's CircularProgressBar, so the view with id pg_loading in the layout must
   * be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircularProgressBar pgLoading;

  @NonNull
  public final AppCompatTextView tvFeatureTitle;

  public ItemLibararyFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFeature, @NonNull CircularProgressBar pgLoading,
      @NonNull AppCompatTextView tvFeatureTitle) {
    this.rootView = rootView;
    this.ivFeature = ivFeature;
    this.pgLoading = pgLoading;
    this.tvFeatureTitle = tvFeatureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibararyFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root keeps no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibararyFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_libarary_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibararyFeatureBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the code after this block can name whichever view broke
    // the chain.
    missingId: {
      id = R.id.iv_feature;
      AppCompatImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.pg_loading;
      CircularProgressBar pgLoading = ViewBindings.findChildViewById(rootView, id);
      if (pgLoading == null) {
        break missingId;
      }

      id = R.id.tv_feature_title;
      AppCompatTextView tvFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the unchecked cast of the root to
      // LinearLayout is the last thing that can fail.
      return new ItemLibararyFeatureBinding((LinearLayout) rootView, ivFeature, pgLoading,
          tvFeatureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

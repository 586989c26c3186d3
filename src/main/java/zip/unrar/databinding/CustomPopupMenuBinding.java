/*
 * Binds the custom_popup_menu layout: a LinearLayout root holding three AppCompatTextViews with
 * ids tv_sort_by_name, tv_sort_by_size and tv_sort_by_time. Inflation is detached and feeds bind,
 * which resolves the three ids in that order. bind throws a NullPointerException naming the first
 * absent id; otherwise it returns an immutable holder whose fields and getRoot give the views
 * directly.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class CustomPopupMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSortByName;

  @NonNull
  public final AppCompatTextView tvSortBySize;

  @NonNull
  public final AppCompatTextView tvSortByTime;

  /**
   * Accepts the views without checking them; only bind makes sure they are non-null.
   */
  public CustomPopupMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvSortByName, @NonNull AppCompatTextView tvSortBySize,
      @NonNull AppCompatTextView tvSortByTime) {
    this.rootView = rootView;
    this.tvSortByName = tvSortByName;
    this.tvSortBySize = tvSortBySize;
    this.tvSortByTime = tvSortByTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The root is returned detached for bind and added to
    // parent afterward when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_sort_by_name;
      AppCompatTextView tvSortByName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByName == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_size;
      AppCompatTextView tvSortBySize = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBySize == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_time;
      AppCompatTextView tvSortByTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByTime == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout at the top of the layout; otherwise a
      // ClassCastException follows the three successful lookups.
      return new CustomPopupMenuBinding((LinearLayout) rootView, tvSortByName, tvSortBySize,
          tvSortByTime);
    }
    // If both tv_sort_by_size and tv_sort_by_time are absent, the break happens at size, so only
    // tv_sort_by_size is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the custom_tab_main layout, a LinearLayout root with two AppCompatTextView children.
 * inflate creates the views detached and passes the root to bind. bind finds custom_text_main,
 * then tv_size, by id and throws naming the first one absent. Otherwise it returns an immutable
 * holder exposing both through final fields.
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

public final class CustomTabMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView customTextMain;

  @NonNull
  public final AppCompatTextView tvSize;

  public CustomTabMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView customTextMain, @NonNull AppCompatTextView tvSize) {
    this.rootView = rootView;
    this.customTextMain = customTextMain;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent LayoutParams are applied, so the caller adds the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.custom_text_main;
      AppCompatTextView customTextMain = ViewBindings.findChildViewById(rootView, id);
      if (customTextMain == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // This cast succeeds only if the layout's top element is a LinearLayout; any other type
      // throws ClassCastException.
      return new CustomTabMainBinding((LinearLayout) rootView, customTextMain, tvSize);
    }
    // The message contains the full resource name, for example one ending in id/tv_size when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

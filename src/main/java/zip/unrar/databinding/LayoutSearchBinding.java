/*
 * View binding for layout_search. inflate builds the tree and hands its root to bind. bind finds
 * the search field and then the close icon, failing on the first one missing, and returns them
 * with the LinearLayout root.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

/**
 * Binds the views of layout_search: the search field and its close icon.
 */
public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView ivCloseSearch;

  public LayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView ivCloseSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivCloseSearch = ivCloseSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand only when asked. A null parent with attachToParent set to true
    // throws on addView.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_close_search;
      AppCompatImageView ivCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSearch == null) {
        break missingId;
      }

      return new LayoutSearchBinding((LinearLayout) rootView, edtSearch, ivCloseSearch);
    }
    // The thrown message holds the resource name of the first id that was not found, edt_search
    // being checked before iv_close_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the background_open_ads layout. inflate builds the view tree and hands it to bind, which
 * looks up a ProgressBar and a TextView by id and throws when either is absent. Otherwise bind
 * wraps both, with the RelativeLayout root, in an immutable holder whose final fields and getRoot
 * give direct access.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class BackgroundOpenAdsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoading;

  public BackgroundOpenAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundOpenAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundOpenAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so its own root comes back for bind, with parent only
    // supplying layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.background_open_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundOpenAdsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout as the layout's top element; any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new BackgroundOpenAdsBinding((RelativeLayout) rootView, pbLoading, tvLoading);
    }
    // id holds whichever of pbLoading or tvLoading was searched last, so with neither present only
    // pbLoading is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

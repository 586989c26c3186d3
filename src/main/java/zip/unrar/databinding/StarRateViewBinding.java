/*
 * View binding for star_rate_view. It holds five label texts, five star images and a seek bar
 * under a ConstraintLayout root. inflate builds the tree and hands its root to bind. bind looks up
 * all eleven children and returns them in one holder with final fields. The lookup order is labels
 * 1 to 5, stars 1 to 5, then the seek bar, and the first one missing in that order is the one
 * named in the thrown exception.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

/**
 * Binds the views of star_rate_view: the five stars, their labels and the seek bar.
 */
public final class StarRateViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRate1;

  @NonNull
  public final TextView tvRate2;

  @NonNull
  public final TextView tvRate3;

  @NonNull
  public final TextView tvRate4;

  @NonNull
  public final TextView tvRate5;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final SeekBar seekbarTran;

  /**
   * Takes its arguments in the same order as the lookups in bind. A TextView label and an
   * ImageView star with the same number must not be swapped, since both sets have five of one
   * type.
   */
  public StarRateViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRate1, @NonNull TextView tvRate2, @NonNull TextView tvRate3, @NonNull TextView tvRate4, @NonNull TextView tvRate5, @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5, @NonNull SeekBar seekbarTran) {
    this.rootView = rootView;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvRate3 = tvRate3;
    this.tvRate4 = tvRate4;
    this.tvRate5 = tvRate5;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.seekbarTran = seekbarTran;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarRateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true the view is added by hand, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.star_rate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarRateViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id always holds the id being looked up, so after a break it names the missing view. For
      // example, if star3 is absent, the labels and star1 and star2 are found, the break happens
      // at star3, and the message names star3.
      id = R.id.tv_rate1;
      TextView tvRate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate1 == null) {
        break missingId;
      }

      id = R.id.tv_rate2;
      TextView tvRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = R.id.tv_rate3;
      TextView tvRate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate3 == null) {
        break missingId;
      }

      id = R.id.tv_rate4;
      TextView tvRate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate4 == null) {
        break missingId;
      }

      id = R.id.tv_rate5;
      TextView tvRate5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate5 == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.seekbar_tran;
      SeekBar seekbarTran = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTran == null) {
        break missingId;
      }

      // Runs only when every lookup has succeeded, so every field of the new binding is non-null.
      return new StarRateViewBinding((ConstraintLayout) rootView, tvRate1, tvRate2, tvRate3, tvRate4, tvRate5, star1, star2, star3, star4, star5, seekbarTran);
    }
    // Reached only through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bottom rate dialog layout to typed fields, including a LottieAnimationView, a
 * StarRateView and a ToolbarBack. inflate builds the tree from R.layout.dialog_rate_bottom and
 * passes the root to bind. bind checks eight child ids in a fixed order and builds the binding
 * only when every one resolves. Each lookup returns the view already cast to the field's declared
 * type. The first missing id ends the search and is reported through a NullPointerException.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ToolbarBack;

import com.airbnb.lottie.LottieAnimationView;

import rate.StarRateView;

import zip.unrar.R;

public final class DialogRateBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animStar;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final ToolbarBack ivClose;

  @NonNull
  public final AppCompatImageView ivPersonRate;

  /**
   * layoutContentRate and layoutTop are nested ConstraintLayouts found by id. They are separate
   * objects from rootView, which is the layout's own root.
   */
  @NonNull
  public final ConstraintLayout layoutContentRate;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvContentRate;

  @NonNull
  public final StarRateView viewRate;

  public DialogRateBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animStar, @NonNull TextView btnRate,
      @NonNull ToolbarBack ivClose, @NonNull AppCompatImageView ivPersonRate,
      @NonNull ConstraintLayout layoutContentRate, @NonNull ConstraintLayout layoutTop,
      @NonNull TextView tvContentRate, @NonNull StarRateView viewRate) {
    this.rootView = rootView;
    this.animStar = animStar;
    this.btnRate = btnRate;
    this.ivClose = ivClose;
    this.ivPersonRate = ivPersonRate;
    this.layoutContentRate = layoutContentRate;
    this.layoutTop = layoutTop;
    this.tvContentRate = tvContentRate;
    this.viewRate = viewRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent can still supply layout params. A true attachToParent
   * then adds the root by hand, which requires parent to be non-null.
   */
  @NonNull
  public static DialogRateBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBottomBinding bind(@NonNull View rootView) {
    // Lookups run in the order listed below. If both anim_star and view_rate are missing, only
    // anim_star appears in the exception, because the first failure breaks out at once.
    int id;
    missingId: {
      id = R.id.anim_star;
      // findChildViewById returns null when no view under rootView carries the id. That null is
      // what triggers the break and the error path.
      LottieAnimationView animStar = ViewBindings.findChildViewById(rootView, id);
      if (animStar == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      TextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ToolbarBack ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_person_rate;
      AppCompatImageView ivPersonRate = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonRate == null) {
        break missingId;
      }

      id = R.id.layout_content_rate;
      ConstraintLayout layoutContentRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentRate == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_content_rate;
      TextView tvContentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRate == null) {
        break missingId;
      }

      id = R.id.view_rate;
      StarRateView viewRate = ViewBindings.findChildViewById(rootView, id);
      if (viewRate == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast on rootView throws a
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogRateBottomBinding((ConstraintLayout) rootView, animStar, btnRate, ivClose,
          ivPersonRate, layoutContentRate, layoutTop, tvContentRate, viewRate);
    }
    // id still holds the last failed lookup, so the message names exactly that view, in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

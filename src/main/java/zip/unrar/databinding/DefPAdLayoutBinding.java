/*
 * Binds the def_p_ad_layout resource, a FrameLayout root with ten required children, to typed
 * public fields. The inflate overloads inflate the resource and, if asked, attach it to a parent,
 * then hand the root to bind. bind resolves the ten ids in declaration order and builds the
 * binding only when all of them exist. It shares no state between calls, so each inflate or bind
 * yields a separate object that owns no views beyond the references it stores.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

/**
 * The fields hold only what bind found; none is ever reassigned, since all are final.
 */
public final class DefPAdLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final LinearLayout adDesLayout;

  @NonNull
  public final AppCompatTextView adHeadline;

  @NonNull
  public final FrameLayout adMedia;

  @NonNull
  public final TextView adView;

  @NonNull
  public final ImageView ivListitemDislike;

  @NonNull
  public final ConstraintLayout layoutMediaView;

  /**
   * bind looks this view up as a RelativeLayout, so the layout must declare that class, or a
   * subclass of it, under rlLogo.
   */
  @NonNull
  public final RelativeLayout rlLogo;

  public DefPAdLayoutBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView adAppIcon,
      @NonNull AppCompatTextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull LinearLayout adDesLayout, @NonNull AppCompatTextView adHeadline,
      @NonNull FrameLayout adMedia, @NonNull TextView adView, @NonNull ImageView ivListitemDislike,
      @NonNull ConstraintLayout layoutMediaView, @NonNull RelativeLayout rlLogo) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adDesLayout = adDesLayout;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adView = adView;
    this.ivListitemDislike = ivListitemDislike;
    this.layoutMediaView = layoutMediaView;
    this.rlLogo = rlLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefPAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefPAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means bind always runs on the root,
    // whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.def_p_ad_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefPAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one. When a break occurs, id
    // therefore identifies the view that was not found.
    missingId: {
      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      AppCompatTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_des_layout;
      LinearLayout adDesLayout = ViewBindings.findChildViewById(rootView, id);
      if (adDesLayout == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      AppCompatTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      FrameLayout adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.adView;
      TextView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.iv_listitem_dislike;
      // Needs iv_listitem_dislike to be an ImageView descendant of the root; a missing one ends
      // the search here.
      ImageView ivListitemDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemDislike == null) {
        break missingId;
      }

      id = R.id.layout_media_view;
      ConstraintLayout layoutMediaView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMediaView == null) {
        break missingId;
      }

      id = R.id.rlLogo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      // All ten references are non-null at this point. The cast demands a FrameLayout root and
      // throws ClassCastException for anything else.
      return new DefPAdLayoutBinding((FrameLayout) rootView, adAppIcon, adBody, adCallToAction,
          adDesLayout, adHeadline, adMedia, adView, ivListitemDislike, layoutMediaView, rlLogo);
    }
    // getResourceName converts the numeric id into its full resource name, so the message names
    // which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

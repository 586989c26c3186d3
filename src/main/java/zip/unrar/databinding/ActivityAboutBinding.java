/*
 * Holds typed references to the views of the about screen so callers can reach them without
 * repeated id lookups. Both inflate overloads build R.layout.activity_about and hand the root to
 * bind. bind looks up each required child by id in a fixed order, and either builds an instance
 * from all of them or throws naming the first id that was absent. Every field is final and points
 * into the same view tree, whose top is returned by getRoot.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ToolbarBack;

import zip.unrar.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout functionContainer;

  @NonNull
  public final AppCompatImageView ivAboutAppIcon;

  @NonNull
  public final ToolbarBack ivBack;

  /**
   * Same object as rootView: bind takes it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Holds an AppCompatImageView, so image calls apply to it, not text setters.
   */
  @NonNull
  public final AppCompatImageView tvAboutAppname;

  @NonNull
  public final AppCompatTextView tvAboutRate;

  @NonNull
  public final AppCompatTextView tvAboutVersion;

  @NonNull
  public final AppCompatTextView tvAppLink;

  @NonNull
  public final AppCompatTextView tvLicense;

  @NonNull
  public final AppCompatTextView tvPolicy;

  @NonNull
  public final TextView tvRegId;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ActivityAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout functionContainer, @NonNull AppCompatImageView ivAboutAppIcon,
      @NonNull ToolbarBack ivBack, @NonNull RelativeLayout layoutContainer,
      @NonNull RelativeLayout rlToolbar, @NonNull AppCompatImageView tvAboutAppname,
      @NonNull AppCompatTextView tvAboutRate, @NonNull AppCompatTextView tvAboutVersion,
      @NonNull AppCompatTextView tvAppLink, @NonNull AppCompatTextView tvLicense,
      @NonNull AppCompatTextView tvPolicy, @NonNull TextView tvRegId,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.functionContainer = functionContainer;
    this.ivAboutAppIcon = ivAboutAppIcon;
    this.ivBack = ivBack;
    this.layoutContainer = layoutContainer;
    this.rlToolbar = rlToolbar;
    this.tvAboutAppname = tvAboutAppname;
    this.tvAboutRate = tvAboutRate;
    this.tvAboutVersion = tvAboutVersion;
    this.tvAppLink = tvAppLink;
    this.tvLicense = tvLicense;
    this.tvPolicy = tvPolicy;
    this.tvRegId = tvRegId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so attachment happens explicitly below, while parent still
    // supplies layout params for the root. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and jump to the error
    // path below, with id still holding the id that failed.
    missingId: {
      id = R.id.function_container;
      LinearLayout functionContainer = ViewBindings.findChildViewById(rootView, id);
      if (functionContainer == null) {
        break missingId;
      }

      id = R.id.iv_about_app_icon;
      AppCompatImageView ivAboutAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ToolbarBack ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup here: the root itself is the container, so id is not updated, and a root that is
      // not a RelativeLayout fails with ClassCastException instead of the missing-view message.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_about_appname;
      AppCompatImageView tvAboutAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutAppname == null) {
        break missingId;
      }

      id = R.id.tv_about_rate;
      AppCompatTextView tvAboutRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutRate == null) {
        break missingId;
      }

      id = R.id.tv_about_version;
      AppCompatTextView tvAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutVersion == null) {
        break missingId;
      }

      id = R.id.tv_app_link;
      AppCompatTextView tvAppLink = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLink == null) {
        break missingId;
      }

      id = R.id.tv_license;
      AppCompatTextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      AppCompatTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvRegId;
      TextView tvRegId = ViewBindings.findChildViewById(rootView, id);
      if (tvRegId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast root and layoutContainer are the
      // same object.
      return new ActivityAboutBinding((RelativeLayout) rootView, functionContainer,
          ivAboutAppIcon, ivBack, layoutContainer, rlToolbar, tvAboutAppname, tvAboutRate,
          tvAboutVersion, tvAppLink, tvLicense, tvPolicy, tvRegId, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tv_policy is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in declaration order, so if both iv_back and tv_title are missing, only iv_back
    // is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

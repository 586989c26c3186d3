/*
 * Keeps typed references to the views of the policy screen: a web view for the content, a loading
 * animation and its container, retry rows, and a toolbar with a back control and title. inflate
 * builds the layout and passes it to bind. bind resolves nine ids in a fixed order, throws at the
 * first one absent, and otherwise constructs the holder, whose final fields never change
 * afterwards.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ToolbarBack;

import com.airbnb.lottie.LottieAnimationView;

import zip.unrar.R;

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ToolbarBack ivBack;

  @NonNull
  public final LinearLayout llAboutRetry;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llMessageRetry;

  @NonNull
  public final TextView tvAboutRetry;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView wvPolicyContent;

  /**
   * The constructor assigns its arguments without checking them. bind reaches it only after all
   * nine lookups succeed.
   */
  public ActivityPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animLoading, @NonNull ConstraintLayout clToolbar,
      @NonNull ToolbarBack ivBack, @NonNull LinearLayout llAboutRetry,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llMessageRetry,
      @NonNull TextView tvAboutRetry, @NonNull AppCompatTextView tvTitle,
      @NonNull WebView wvPolicyContent) {
    this.root = rootView;
    this.animLoading = animLoading;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.llAboutRetry = llAboutRetry;
    this.llLoading = llLoading;
    this.llMessageRetry = llMessageRetry;
    this.tvAboutRetry = tvAboutRetry;
    this.tvTitle = tvTitle;
    this.wvPolicyContent = wvPolicyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is done manually so that bind gets this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the error path, where id still holds the view that was not
    // found.
    missingId: {
      id = R.id.anim_loading;
      // The animation view is looked up first, so if it is missing the exception names it even
      // when other views are missing too.
      LottieAnimationView animLoading = ViewBindings.findChildViewById(rootView, id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      // This ConstraintLayout is a child found by id and is a separate view from the root, which
      // is also cast to ConstraintLayout below.
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ToolbarBack ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_about_retry;
      LinearLayout llAboutRetry = ViewBindings.findChildViewById(rootView, id);
      if (llAboutRetry == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_message_retry;
      LinearLayout llMessageRetry = ViewBindings.findChildViewById(rootView, id);
      if (llMessageRetry == null) {
        break missingId;
      }

      id = R.id.tv_about_retry;
      TextView tvAboutRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutRetry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_policy_content;
      // The web view is the last lookup, so reaching it means the other eight views were found.
      WebView wvPolicyContent = ViewBindings.findChildViewById(rootView, id);
      if (wvPolicyContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityPolicyBinding((ConstraintLayout) rootView, animLoading, clToolbar, ivBack,
          llAboutRetry, llLoading, llMessageRetry, tvAboutRetry, tvTitle, wvPolicyContent);
    }
    // If ll_loading is missing, for example, the four views before it have resolved, the four
    // after it are never tried, and the exception names ll_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

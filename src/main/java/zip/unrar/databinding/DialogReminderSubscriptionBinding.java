/*
 * Declares the reminder-subscription dialog's data-binding type: ten final view fields that a
 * subclass constructor fills. Every inflate and bind overload feeds
 * R.layout.dialog_reminder_subscription into the data binding library's ViewDataBinding helpers.
 * The overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
 * Unlike the view-binding classes, it has no per-id null checks. Finding the views and choosing
 * the concrete subclass are left to the library.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import zip.unrar.R;

public abstract class DialogReminderSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView flCta;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivWatermark;

  @NonNull
  public final ConstraintLayout layoutFeature;

  @NonNull
  public final ConstraintLayout layoutWatermark;

  @NonNull
  public final AppCompatTextView tvBenefitSubtitle;

  @NonNull
  public final AppCompatTextView tvBenefitTitle;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. Each view field
   * is assigned exactly once, so the subclass must pass them in this parameter order.
   */
  public DialogReminderSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView flCta, ShapeableImageView ivBanner, AppCompatImageView ivClose,
      AppCompatImageView ivWatermark, ConstraintLayout layoutFeature,
      ConstraintLayout layoutWatermark, AppCompatTextView tvBenefitSubtitle,
      AppCompatTextView tvBenefitTitle, TextView tvBody, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCta = flCta;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivWatermark = ivWatermark;
    this.layoutFeature = layoutFeature;
    this.layoutWatermark = layoutWatermark;
    this.tvBenefitSubtitle = tvBenefitSubtitle;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogReminderSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent yields whatever component was set globally for data binding, and may be
    // null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReminderSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // parent is null and attachToParent is false, so the inflated root is left unattached for the
    // caller to place.
    return ViewDataBinding.<DialogReminderSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_reminder_subscription, null, false, component);
  }

  @NonNull
  public static DialogReminderSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReminderSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates R.layout.dialog_reminder_subscription and returns its binding. It
    // attaches the root to parent only when attachToParent is true.
    return ViewDataBinding.<DialogReminderSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_reminder_subscription, parent, attachToParent, component);
  }

  /**
   * Binds a view that was already inflated, using the global default component.
   */
  public static DialogReminderSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReminderSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding from the layout id. The cast assumes view really came from
    // R.layout.dialog_reminder_subscription.
    return (DialogReminderSubscriptionBinding)bind(component, view, R.layout.dialog_reminder_subscription);
  }
}

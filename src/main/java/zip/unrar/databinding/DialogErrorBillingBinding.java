/*
 * Declares the data-binding base type for the billing error dialog, exposing its reload row and
 * go-home text as final fields. A subclass supplies the binding behaviour. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.dialog_error_billing, and every bind
 * overload ends in ViewDataBinding's static bind. When no component is given, both paths use
 * DataBindingUtil's default component.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zip.unrar.R;

public abstract class DialogErrorBillingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCtaReloadBilling;

  @NonNull
  public final AppCompatTextView tvGoHome;

  /**
   * _localFieldCount is passed up to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  public DialogErrorBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCtaReloadBilling, AppCompatTextView tvGoHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCtaReloadBilling = llCtaReloadBilling;
    this.tvGoHome = tvGoHome;
  }

  @NonNull
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false mean the result is detached from any hierarchy.
    return ViewDataBinding.<DialogErrorBillingBinding>inflateInternal(inflater, R.layout.dialog_error_billing, null, false, component);
  }

  @NonNull
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only this layout is ever inflated through these overloads.
    return ViewDataBinding.<DialogErrorBillingBinding>inflateInternal(inflater, R.layout.dialog_error_billing, root, attachToRoot, component);
  }

  public static DialogErrorBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErrorBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns a general binding for the view, hence the cast to this
    // type.
    return (DialogErrorBillingBinding)bind(component, view, R.layout.dialog_error_billing);
  }
}

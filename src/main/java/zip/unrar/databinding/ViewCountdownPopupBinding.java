/*
 * Declares the data-binding type for the view_countdown_popup layout, exposing three
 * AppCompatTextView children as final fields. Each static bind or inflate overload forwards to the
 * ViewDataBinding helpers with the layout ID and casts the result to this type. Overloads that
 * take no component use DataBindingUtil's default component. The overloads that accept a component
 * directly are marked deprecated.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zip.unrar.R;

public abstract class ViewCountdownPopupBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView tvHours;

  @NonNull
  public final AppCompatTextView tvMin;

  @NonNull
  public final AppCompatTextView tvSec;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it.
   * The three views are assigned once here and never change.
   */
  public ViewCountdownPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvHours, AppCompatTextView tvMin, AppCompatTextView tvSec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHours = tvHours;
    this.tvMin = tvMin;
    this.tvSec = tvSec;
  }

  public static ViewCountdownPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCountdownPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCountdownPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID is passed so the superclass can bind the view as view_countdown_popup. The
    // result is cast to this type.
    return (ViewCountdownPopupBinding)bind(component, view, R.layout.view_countdown_popup);
  }

  @Deprecated
  @NonNull
  public static ViewCountdownPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, honouring root and attachToRoot as given.
    return (ViewCountdownPopupBinding)inflateInternal(inflater, R.layout.view_countdown_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCountdownPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCountdownPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller adds
    // it somewhere.
    return (ViewCountdownPopupBinding)inflateInternal(inflater, R.layout.view_countdown_popup, null, false, component);
  }
}

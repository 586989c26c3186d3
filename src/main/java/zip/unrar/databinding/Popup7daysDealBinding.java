/*
 * Declares the six child views of the popup_7days_deal layout for the data binding library. Unlike
 * a plain view binding, this class is abstract; inflate and bind obtain instances through
 * ViewDataBinding's static helpers, which return a subclass tied to this layout id. Overloads
 * without a component argument fill in DataBindingUtil's default component, while the deprecated
 * overloads let callers pass their own.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import zip.unrar.R;
import zip.unrar.billing.flashdeal.ViewCountdownPopup;

public abstract class Popup7daysDealBinding extends ViewDataBinding {
  @NonNull
  public final ViewCountdownPopup countdownEvent;

  @NonNull
  public final AppCompatTextView flCta;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binding component, root view and local field count go to ViewDataBinding unchanged; the
   * child views are stored as final fields.
   */
  public Popup7daysDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCountdownPopup countdownEvent, AppCompatTextView flCta, ShapeableImageView ivBanner,
      AppCompatImageView ivClose, TextView tvBody, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownEvent = countdownEvent;
    this.flCta = flCta;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static Popup7daysDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Popup7daysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Popup7daysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates popup_7days_deal and returns the matching binding; unlike the view
    // bindings above, attachToRoot is passed to the library rather than handled with addView.
    return ViewDataBinding.<Popup7daysDealBinding>inflateInternal(inflater, R.layout.popup_7days_deal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Popup7daysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Popup7daysDealBinding>inflateInternal(inflater, R.layout.popup_7days_deal, null, false, component);
  }

  public static Popup7daysDealBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Popup7daysDealBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for view by this layout id; the cast assumes view
    // came from popup_7days_deal.
    return (Popup7daysDealBinding)bind(component, view, R.layout.popup_7days_deal);
  }
}

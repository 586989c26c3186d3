/*
 * Binds the views of item_setting_icon, a settings row with an icon, title, description, switch
 * and content container under a FrameLayout root. It uses the same ids as item_setting_detail for
 * the shared views, but has an icon view where that layout has a header. The inflate overloads
 * produce the tree and hand it to bind. bind either returns a holder with all five children or
 * throws an exception naming the first absent one.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ItemSettingIconBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by iv_setting_icon. It is the only child this holder has that the detail-row holder does
   * not.
   */
  @NonNull
  public final AppCompatImageView ivSettingIcon;

  @NonNull
  public final LinearLayout llSettingContent;

  @NonNull
  public final SwitchCompat swSettingOpt;

  @NonNull
  public final AppCompatTextView tvSettingDes;

  @NonNull
  public final AppCompatTextView tvSettingTitle;

  public ItemSettingIconBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivSettingIcon, @NonNull LinearLayout llSettingContent,
      @NonNull SwitchCompat swSettingOpt, @NonNull AppCompatTextView tvSettingDes,
      @NonNull AppCompatTextView tvSettingTitle) {
    this.rootView = rootView;
    this.ivSettingIcon = ivSettingIcon;
    this.llSettingContent = llSettingContent;
    this.swSettingOpt = swSettingOpt;
    this.tvSettingDes = tvSettingDes;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is always the inflated root. The manual
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_setting_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingIconBinding bind(@NonNull View rootView) {
    int id;
    // Each failure jumps here with id already set, so the single message after the block names the
    // correct view.
    missingId: {
      // The icon is checked first. If it is missing, the remaining four lookups are skipped and
      // only iv_setting_icon is reported.
      id = R.id.iv_setting_icon;
      AppCompatImageView ivSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIcon == null) {
        break missingId;
      }

      id = R.id.ll_setting_content;
      LinearLayout llSettingContent = ViewBindings.findChildViewById(rootView, id);
      if (llSettingContent == null) {
        break missingId;
      }

      id = R.id.sw_setting_opt;
      SwitchCompat swSettingOpt = ViewBindings.findChildViewById(rootView, id);
      if (swSettingOpt == null) {
        break missingId;
      }

      id = R.id.tv_setting_des;
      AppCompatTextView tvSettingDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingDes == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      AppCompatTextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed. The cast demands a FrameLayout root.
      return new ItemSettingIconBinding((FrameLayout) rootView, ivSettingIcon, llSettingContent,
          swSettingOpt, tvSettingDes, tvSettingTitle);
    }
    // The resource name of the failed id forms the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

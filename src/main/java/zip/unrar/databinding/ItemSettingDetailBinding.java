/*
 * Collects the header, title, description, switch and content container of item_setting_detail,
 * under a FrameLayout root, into one holder. Callers inflate through inflate or wrap an existing
 * root with bind. bind looks up the five children one by one and builds the holder only when all
 * are present. Otherwise it throws a NullPointerException carrying the missing view's resource
 * name.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ItemSettingDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llSettingContent;

  /**
   * The toggle of the row. The holder only references it and sets no listener or checked state.
   */
  @NonNull
  public final SwitchCompat swSettingOpt;

  @NonNull
  public final AppCompatTextView tvSettingDes;

  @NonNull
  public final AppCompatTextView tvSettingHeader;

  @NonNull
  public final AppCompatTextView tvSettingTitle;

  public ItemSettingDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llSettingContent, @NonNull SwitchCompat swSettingOpt,
      @NonNull AppCompatTextView tvSettingDes, @NonNull AppCompatTextView tvSettingHeader,
      @NonNull AppCompatTextView tvSettingTitle) {
    this.rootView = rootView;
    this.llSettingContent = llSettingContent;
    this.swSettingOpt = swSettingOpt;
    this.tvSettingDes = tvSettingDes;
    this.tvSettingHeader = tvSettingHeader;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.item_setting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup leave by one break, sharing the single error path
    // below, while id keeps the last id tried.
    missingId: {
      // Order is ll_setting_content, sw_setting_opt, tv_setting_des, tv_setting_header,
      // tv_setting_title. If the header alone is missing, the first three pass and
      // tv_setting_header is reported.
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

      id = R.id.tv_setting_header;
      AppCompatTextView tvSettingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingHeader == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      AppCompatTextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // Cast requires a FrameLayout root, matching the type getRoot declares.
      return new ItemSettingDetailBinding((FrameLayout) rootView, llSettingContent, swSettingOpt,
          tvSettingDes, tvSettingHeader, tvSettingTitle);
    }
    // Resolves the numeric id to its entry name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

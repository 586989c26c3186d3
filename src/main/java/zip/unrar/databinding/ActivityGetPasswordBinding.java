/*
 * Holds typed references to the views of R.layout.activity_get_password so callers reach them
 * without repeated lookups. inflate builds the view tree and hands its root to bind. bind finds
 * each child by ID, stops at the first one that is absent and throws with its resource name, and
 * otherwise passes them all to the constructor. Every field is final, so one binding refers to one
 * inflated tree for its whole life, and callers display that tree through getRoot.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ActivityGetPasswordBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is the same object as clDialogPassword, because bind casts the
   * root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btncancel;

  @NonNull
  public final TextView btnok;

  @NonNull
  public final ConstraintLayout clDialogPassword;

  @NonNull
  public final EditText getpswEdit;

  @NonNull
  public final CheckBox getpswEncnames;

  @NonNull
  public final TextView getpswInfo;

  @NonNull
  public final EditText getpswMinutes;

  @NonNull
  public final TextView getpswMinutesText;

  @NonNull
  public final CheckBox getpswRemember;

  @NonNull
  public final CheckBox getpswShowpsw;

  @NonNull
  public final ScrollView scrollId;

  @NonNull
  public final TextView tvRepairTopTitle;

  /**
   * Only assigns the fields. Non-null is ensured by bind, which checks every looked-up view before
   * calling here, so a direct caller must supply real views itself.
   */
  public ActivityGetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btncancel, @NonNull TextView btnok,
      @NonNull ConstraintLayout clDialogPassword, @NonNull EditText getpswEdit,
      @NonNull CheckBox getpswEncnames, @NonNull TextView getpswInfo,
      @NonNull EditText getpswMinutes, @NonNull TextView getpswMinutesText,
      @NonNull CheckBox getpswRemember, @NonNull CheckBox getpswShowpsw,
      @NonNull ScrollView scrollId, @NonNull TextView tvRepairTopTitle) {
    this.rootView = rootView;
    this.btncancel = btncancel;
    this.btnok = btnok;
    this.clDialogPassword = clDialogPassword;
    this.getpswEdit = getpswEdit;
    this.getpswEncnames = getpswEncnames;
    this.getpswInfo = getpswInfo;
    this.getpswMinutes = getpswMinutes;
    this.getpswMinutesText = getpswMinutesText;
    this.getpswRemember = getpswRemember;
    this.getpswShowpsw = getpswShowpsw;
    this.scrollId = scrollId;
    this.tvRepairTopTitle = tvRepairTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand below still lets the parent supply layout params. It also
    // makes inflate return the layout root instead of the parent, which is what it returns when it
    // attaches, so bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_get_password, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetPasswordBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its resource name below.
    int id;
    // id is set before each lookup, so at a break it still holds the ID that failed. For example,
    // if getpsw_edit is missing, the two button lookups succeeded and id equals R.id.getpsw_edit.
    missingId: {
      id = R.id.btncancel;
      TextView btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.btnok;
      TextView btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
        break missingId;
      }

      // The dialog container is the root itself, taken by cast rather than looked up. A root that
      // is not a ConstraintLayout fails here with ClassCastException before the later views are
      // searched.
      ConstraintLayout clDialogPassword = (ConstraintLayout) rootView;

      id = R.id.getpsw_edit;
      EditText getpswEdit = ViewBindings.findChildViewById(rootView, id);
      if (getpswEdit == null) {
        break missingId;
      }

      id = R.id.getpsw_encnames;
      CheckBox getpswEncnames = ViewBindings.findChildViewById(rootView, id);
      if (getpswEncnames == null) {
        break missingId;
      }

      id = R.id.getpsw_info;
      TextView getpswInfo = ViewBindings.findChildViewById(rootView, id);
      if (getpswInfo == null) {
        break missingId;
      }

      id = R.id.getpsw_minutes;
      EditText getpswMinutes = ViewBindings.findChildViewById(rootView, id);
      if (getpswMinutes == null) {
        break missingId;
      }

      id = R.id.getpsw_minutes_text;
      TextView getpswMinutesText = ViewBindings.findChildViewById(rootView, id);
      if (getpswMinutesText == null) {
        break missingId;
      }

      id = R.id.getpsw_remember;
      CheckBox getpswRemember = ViewBindings.findChildViewById(rootView, id);
      if (getpswRemember == null) {
        break missingId;
      }

      id = R.id.getpsw_showpsw;
      CheckBox getpswShowpsw = ViewBindings.findChildViewById(rootView, id);
      if (getpswShowpsw == null) {
        break missingId;
      }

      id = R.id.scroll_id;
      ScrollView scrollId = ViewBindings.findChildViewById(rootView, id);
      if (scrollId == null) {
        break missingId;
      }

      id = R.id.tv_repair_top_title;
      TextView tvRepairTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTopTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new ActivityGetPasswordBinding((ConstraintLayout) rootView, btncancel, btnok,
          clDialogPassword, getpswEdit, getpswEncnames, getpswInfo, getpswMinutes,
          getpswMinutesText, getpswRemember, getpswShowpsw, scrollId, tvRepairTopTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so for the case
    // above the message ends in id/getpsw_edit instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

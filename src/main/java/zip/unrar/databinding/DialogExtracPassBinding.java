/*
 * Binds the password dialog layout to typed final fields. Its root is a LinearLayout, and it has
 * ten required children, among them the password input, the ok and cancel actions and the
 * wrong-password text. The inflate overloads inflate the layout detached, attach it to a parent on
 * request, and hand the root to bind. bind looks up each child by id in declaration order. The
 * first absent child stops the search, and the thrown NullPointerException names its id. The root
 * is cast to LinearLayout only after every lookup succeeds, so a missing child is reported before
 * a wrong root type.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class DialogExtracPassBinding implements ViewBinding {
  /**
   * Unlike the other dialog bindings shown, the root here is a LinearLayout, and getRoot returns
   * that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout itemPassword;

  @NonNull
  public final AppCompatImageView ivArchiveType;

  @NonNull
  public final AppCompatImageView ivPasswordType;

  @NonNull
  public final LinearLayout lowerpane;

  @NonNull
  public final TextView passcancel;

  @NonNull
  public final TextView passok;

  /**
   * Typed as AppCompatEditText, so the layout's passtext view must be that class or a subclass.
   */
  @NonNull
  public final AppCompatEditText passtext;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFileName;

  /**
   * Required like every other field, so the layout must contain tv_wrong_pass even while it is not
   * visible.
   */
  @NonNull
  public final TextView tvWrongPass;

  public DialogExtracPassBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemPassword, @NonNull AppCompatImageView ivArchiveType,
      @NonNull AppCompatImageView ivPasswordType, @NonNull LinearLayout lowerpane,
      @NonNull TextView passcancel, @NonNull TextView passok, @NonNull AppCompatEditText passtext,
      @NonNull TextView tvDesc, @NonNull TextView tvFileName, @NonNull TextView tvWrongPass) {
    this.rootView = rootView;
    this.itemPassword = itemPassword;
    this.ivArchiveType = ivArchiveType;
    this.ivPasswordType = ivPasswordType;
    this.lowerpane = lowerpane;
    this.passcancel = passcancel;
    this.passok = passok;
    this.passtext = passtext;
    this.tvDesc = tvDesc;
    this.tvFileName = tvFileName;
    this.tvWrongPass = tvWrongPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtracPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtracPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself.
    View root = inflater.inflate(R.layout.dialog_extrac_pass, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtracPassBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still names the child that was not found.
    int id;
    missingId: {
      id = R.id.item_password;
      // Searches only rootView's subtree, so ids shared with other layouts, such as lowerpane or
      // tv_desc, resolve to this dialog's own views.
      ConstraintLayout itemPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemPassword == null) {
        break missingId;
      }

      id = R.id.iv_archive_type;
      AppCompatImageView ivArchiveType = ViewBindings.findChildViewById(rootView, id);
      if (ivArchiveType == null) {
        break missingId;
      }

      id = R.id.iv_password_type;
      AppCompatImageView ivPasswordType = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordType == null) {
        break missingId;
      }

      id = R.id.lowerpane;
      LinearLayout lowerpane = ViewBindings.findChildViewById(rootView, id);
      if (lowerpane == null) {
        break missingId;
      }

      id = R.id.passcancel;
      TextView passcancel = ViewBindings.findChildViewById(rootView, id);
      if (passcancel == null) {
        break missingId;
      }

      id = R.id.passok;
      TextView passok = ViewBindings.findChildViewById(rootView, id);
      if (passok == null) {
        break missingId;
      }

      id = R.id.passtext;
      // The generic lookup casts to the assigned type, so a passtext view that is not an
      // AppCompatEditText throws ClassCastException instead of the missing-id error.
      AppCompatEditText passtext = ViewBindings.findChildViewById(rootView, id);
      if (passtext == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_wrong_pass;
      TextView tvWrongPass = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongPass == null) {
        break missingId;
      }

      // All ten children were found, and only now is the root cast to LinearLayout.
      return new DialogExtracPassBinding((LinearLayout) rootView, itemPassword, ivArchiveType,
          ivPasswordType, lowerpane, passcancel, passok, passtext, tvDesc, tvFileName,
          tvWrongPass);
    }
    // Turns the numeric id into its resource name; for example, a layout without tv_file_name
    // yields a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

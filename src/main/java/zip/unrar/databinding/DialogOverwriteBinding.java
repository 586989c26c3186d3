/*
 * Binds the dialog_overwrite layout, a LinearLayout root, to typed fields: five askreplace text
 * views, a LinearLayout panel and a message text. The inflate overloads create the layout and
 * defer to bind. bind resolves askreplace_renameauto, askreplace_replace, askreplace_replaceall,
 * askreplace_skip, askreplace_skipall, btnpanel and text_message in that order. It constructs the
 * binding only when all seven are found and otherwise throws a NullPointerException naming the
 * first missing ID. Renaming or removing any of these IDs in the layout makes bind fail at runtime
 * rather than at compile time.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class DialogOverwriteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView askreplaceRenameauto;

  @NonNull
  public final TextView askreplaceReplace;

  @NonNull
  public final TextView askreplaceReplaceall;

  @NonNull
  public final TextView askreplaceSkip;

  @NonNull
  public final TextView askreplaceSkipall;

  @NonNull
  public final LinearLayout btnpanel;

  /**
   * Declared as AppCompatTextView, unlike the askreplace views, so the text_message view must be
   * that type or a subclass.
   */
  @NonNull
  public final AppCompatTextView textMessage;

  public DialogOverwriteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView askreplaceRenameauto, @NonNull TextView askreplaceReplace,
      @NonNull TextView askreplaceReplaceall, @NonNull TextView askreplaceSkip,
      @NonNull TextView askreplaceSkipall, @NonNull LinearLayout btnpanel,
      @NonNull AppCompatTextView textMessage) {
    this.rootView = rootView;
    this.askreplaceRenameauto = askreplaceRenameauto;
    this.askreplaceReplace = askreplaceReplace;
    this.askreplaceReplaceall = askreplaceReplaceall;
    this.askreplaceSkip = askreplaceSkip;
    this.askreplaceSkipall = askreplaceSkipall;
    this.btnpanel = btnpanel;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverwriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverwriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root; parent, if any,
    // only supplies layout parameters. A true attachToParent needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.dialog_overwrite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverwriteBinding bind(@NonNull View rootView) {
    // Assigned before each of the seven lookups; because every break comes right after an
    // assignment, the error path reads the failing ID.
    int id;
    missingId: {
      id = R.id.askreplace_renameauto;
      TextView askreplaceRenameauto = ViewBindings.findChildViewById(rootView, id);
      if (askreplaceRenameauto == null) {
        break missingId;
      }

      id = R.id.askreplace_replace;
      TextView askreplaceReplace = ViewBindings.findChildViewById(rootView, id);
      if (askreplaceReplace == null) {
        break missingId;
      }

      id = R.id.askreplace_replaceall;
      TextView askreplaceReplaceall = ViewBindings.findChildViewById(rootView, id);
      if (askreplaceReplaceall == null) {
        break missingId;
      }

      id = R.id.askreplace_skip;
      TextView askreplaceSkip = ViewBindings.findChildViewById(rootView, id);
      if (askreplaceSkip == null) {
        break missingId;
      }

      id = R.id.askreplace_skipall;
      TextView askreplaceSkipall = ViewBindings.findChildViewById(rootView, id);
      if (askreplaceSkipall == null) {
        break missingId;
      }

      // The btnpanel lookup is typed LinearLayout, so a view of another type under this ID throws
      // ClassCastException here rather than the missing-view error.
      id = R.id.btnpanel;
      LinearLayout btnpanel = ViewBindings.findChildViewById(rootView, id);
      if (btnpanel == null) {
        break missingId;
      }

      id = R.id.text_message;
      AppCompatTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed; a root of another
      // type throws ClassCastException at this point.
      return new DialogOverwriteBinding((LinearLayout) rootView, askreplaceRenameauto,
          askreplaceReplace, askreplaceReplaceall, askreplaceSkip, askreplaceSkipall, btnpanel,
          textMessage);
    }
    // For example, a layout lacking askreplace_skipall produces a message ending in
    // id/askreplace_skipall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the profile-add dialog layout to typed view fields. inflate builds the view tree from
 * R.layout.dialog_profiles_add and passes its root to bind. bind looks up each required child by
 * id and hands them all to the constructor. A caller may also call bind directly on a view it
 * inflated itself. If a child is absent, bind stops at the first gap and throws a
 * NullPointerException naming that id, so no half-filled binding is ever returned.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class DialogProfilesAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btncancel;

  @NonNull
  public final TextView btnok;

  @NonNull
  public final LinearLayout btnpanel;

  /**
   * Editable text field with a suggestion dropdown, found by R.id.profadd_name.
   */
  @NonNull
  public final AutoCompleteTextView profaddName;

  @NonNull
  public final TextView profaddNametitle;

  @NonNull
  public final ScrollView scrollId;

  public DialogProfilesAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btncancel,
      @NonNull TextView btnok, @NonNull LinearLayout btnpanel,
      @NonNull AutoCompleteTextView profaddName, @NonNull TextView profaddNametitle,
      @NonNull ScrollView scrollId) {
    this.rootView = rootView;
    this.btncancel = btncancel;
    this.btnok = btnok;
    this.btnpanel = btnpanel;
    this.profaddName = profaddName;
    this.profaddNametitle = profaddNametitle;
    this.scrollId = scrollId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfilesAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, because inflate is told not to attach.
   * Attaching happens only through the explicit addView below. If attachToParent is true and
   * parent is null, that call throws a NullPointerException.
   */
  @NonNull
  public static DialogProfilesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_profiles_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfilesAddBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it holds the id that failed. For
    // example, if btncancel is found but btnok is not, id is R.id.btnok when the exception message
    // is built.
    int id;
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

      id = R.id.btnpanel;
      LinearLayout btnpanel = ViewBindings.findChildViewById(rootView, id);
      if (btnpanel == null) {
        break missingId;
      }

      id = R.id.profadd_name;
      AutoCompleteTextView profaddName = ViewBindings.findChildViewById(rootView, id);
      if (profaddName == null) {
        break missingId;
      }

      id = R.id.profadd_nametitle;
      TextView profaddNametitle = ViewBindings.findChildViewById(rootView, id);
      if (profaddNametitle == null) {
        break missingId;
      }

      id = R.id.scroll_id;
      ScrollView scrollId = ViewBindings.findChildViewById(rootView, id);
      if (scrollId == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogProfilesAddBinding((ConstraintLayout) rootView, btncancel, btnok, btnpanel,
          profaddName, profaddNametitle, scrollId);
    }
    // getResourceName turns the numeric id into its package:type/name text so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

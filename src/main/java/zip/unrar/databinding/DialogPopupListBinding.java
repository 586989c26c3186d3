/*
 * Binds the dialog_popup_list layout, a RelativeLayout root, to typed fields: a header and an
 * inner LinearLayout, a title text and a ScrollView. inflate creates the layout and hands its root
 * to bind. bind first reuses the root as folderPathInfo and then looks up popuplist_header,
 * popuplist_linearlayout, popuplist_title and scroll_id in order. It throws a NullPointerException
 * naming the first of these that is missing.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class DialogPopupListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of finding a child by ID.
   */
  @NonNull
  public final RelativeLayout folderPathInfo;

  @NonNull
  public final LinearLayout popuplistHeader;

  @NonNull
  public final LinearLayout popuplistLinearlayout;

  @NonNull
  public final TextView popuplistTitle;

  @NonNull
  public final ScrollView scrollId;

  public DialogPopupListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout folderPathInfo, @NonNull LinearLayout popuplistHeader,
      @NonNull LinearLayout popuplistLinearlayout, @NonNull TextView popuplistTitle,
      @NonNull ScrollView scrollId) {
    this.rootView = rootView;
    this.folderPathInfo = folderPathInfo;
    this.popuplistHeader = popuplistHeader;
    this.popuplistLinearlayout = popuplistLinearlayout;
    this.popuplistTitle = popuplistTitle;
    this.scrollId = scrollId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root; attachToParent adds it
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupListBinding bind(@NonNull View rootView) {
    // Left unassigned at first; it needs no initial value because every break comes after an
    // assignment to it.
    int id;
    missingId: {
      // This cast is the first step, so a root that is not a RelativeLayout throws
      // ClassCastException before any child lookup is attempted.
      RelativeLayout folderPathInfo = (RelativeLayout) rootView;

      id = R.id.popuplist_header;
      LinearLayout popuplistHeader = ViewBindings.findChildViewById(rootView, id);
      if (popuplistHeader == null) {
        break missingId;
      }

      id = R.id.popuplist_linearlayout;
      LinearLayout popuplistLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (popuplistLinearlayout == null) {
        break missingId;
      }

      id = R.id.popuplist_title;
      TextView popuplistTitle = ViewBindings.findChildViewById(rootView, id);
      if (popuplistTitle == null) {
        break missingId;
      }

      id = R.id.scroll_id;
      ScrollView scrollId = ViewBindings.findChildViewById(rootView, id);
      if (scrollId == null) {
        break missingId;
      }

      return new DialogPopupListBinding((RelativeLayout) rootView, folderPathInfo, popuplistHeader,
          popuplistLinearlayout, popuplistTitle, scrollId);
    }
    // For example, a layout without scroll_id gives a message ending in id/scroll_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

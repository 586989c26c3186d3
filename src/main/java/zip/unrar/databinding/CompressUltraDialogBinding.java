/*
 * Binds the compress_ultra_dialog layout, whose root is a ConstraintLayout, to five child views:
 * three TextViews, a CheckBox and a LinearLayout. inflate creates a detached tree and hands its
 * root to bind. bind searches the ids one after another and throws on the first absent one;
 * otherwise it returns an immutable holder. getRoot gives the top view to attach, while the fields
 * give the children without further lookups.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class CompressUltraDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  /**
   * The holder keeps only the CheckBox reference; its checked state stays in the view and is not
   * copied here.
   */
  @NonNull
  public final CheckBox cbDontShow;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public CompressUltraDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk,
      @NonNull CheckBox cbDontShow, @NonNull LinearLayout llTitle, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbDontShow = cbDontShow;
    this.llTitle = llTitle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompressUltraDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, no parent LayoutParams are generated, and the caller attaches
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompressUltraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the inflater returns this
    // layout's root for bind; adding it to parent happens next and needs parent non-null.
    View root = inflater.inflate(R.layout.compress_ultra_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompressUltraDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_dont_show;
      CheckBox cbDontShow = ViewBindings.findChildViewById(rootView, id);
      if (cbDontShow == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The search covers only views beneath rootView, so the same tv_title id appearing in other
      // layouts does not affect this lookup.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout; any other root type
      // throws ClassCastException even though all five lookups succeeded.
      return new CompressUltraDialogBinding((ConstraintLayout) rootView, btnOk, cbDontShow,
          llTitle, tvContent, tvTitle);
    }
    // For example, if cb_dont_show is missing, the break leaves id at that resource and the
    // message ends with its full name, of the form package:id/cb_dont_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

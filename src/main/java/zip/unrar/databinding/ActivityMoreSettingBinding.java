/*
 * Keeps typed references to the views of the more-settings screen: a back control, a toolbar row,
 * an action list, a save label, a title and a spacer. inflate builds the layout and hands it to
 * bind. bind resolves six ids in order and throws on the first one missing, otherwise it
 * constructs the holder.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ToolbarBack;

import zip.unrar.R;

public final class ActivityMoreSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ToolbarBack ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvMoreAction;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewSpace;

  /**
   * The constructor only assigns its arguments. bind is the path that guarantees none of them is
   * null.
   */
  public ActivityMoreSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBack ivBack, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvMoreAction, @NonNull TextView tvSave,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewSpace) {
    this.root = rootView;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.rvMoreAction = rvMoreAction;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params, but attaching is done manually below so that bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_more_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreSettingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found.
    missingId: {
      id = R.id.iv_back;
      // A view found under this id but of another class fails at this assignment with
      // ClassCastException.
      ToolbarBack ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_more_action;
      RecyclerView rvMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreAction == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_space;
      // viewSpace is typed only as View, so any widget carrying this id is accepted.
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout.
      return new ActivityMoreSettingBinding((ConstraintLayout) rootView, ivBack, rlToolbar,
          rvMoreAction, tvSave, tvTitle, viewSpace);
    }
    // If rl_toolbar is missing, for example, iv_back has already been found and the error names
    // rl_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

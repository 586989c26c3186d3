/*
 * Gives typed access to the views of the comment layout. inflate inflates activity_info_comment
 * and hands the root to bind, which looks up the required children in order and wraps the toolbar
 * child in a LayoutToolbarBinding. The instance is built only when every child is present. A
 * missing child aborts with a NullPointerException naming the first absent id, and the root must
 * be a LinearLayout.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import zip.unrar.R;

public final class ActivityInfoCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Declared as TextView, so the layout may put a TextView or any subclass such as Button under
   * this id. bind fails only if the view is missing or of an incompatible type.
   */
  @NonNull
  public final TextView btnok;

  @NonNull
  public final LinearLayout btnpanel;

  @NonNull
  public final EditText infoCommentText;

  @NonNull
  public final ScrollView scrollId;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  public ActivityInfoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView btnok, @NonNull LinearLayout btnpanel,
      @NonNull EditText infoCommentText, @NonNull ScrollView scrollId,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnok = btnok;
    this.btnpanel = btnpanel;
    this.infoCommentText = infoCommentText;
    this.scrollId = scrollId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards, so bind receives the layout root rather than the
   * parent that an attaching inflate would return. parent still supplies the root's layout params.
   */
  @NonNull
  public static ActivityInfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failure can name the missing view.
    int id;
    // Exits by break with id set to the first failed lookup. For example, if the button panel is
    // absent, id is R.id.btnpanel even when later views are also missing.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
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

      id = R.id.info_comment_text;
      EditText infoCommentText = ViewBindings.findChildViewById(rootView, id);
      if (infoCommentText == null) {
        break missingId;
      }

      id = R.id.scroll_id;
      ScrollView scrollId = ViewBindings.findChildViewById(rootView, id);
      if (scrollId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from LayoutToolbarBinding.bind propagates directly rather than through the
      // missingId path.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Casting to LinearLayout means that binding a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityInfoCommentBinding((LinearLayout) rootView, appbarLayout, btnok, btnpanel,
          infoCommentText, scrollId, binding_toolbar);
    }
    // Reached only after a break. getResourceName turns the id into its package:type/entry name so
    // the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

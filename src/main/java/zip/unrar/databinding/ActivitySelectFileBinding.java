/*
 * Gives typed, final access to the views of the activity_select_file layout. inflate builds the
 * hierarchy from that layout, can add it to a parent, and then hands the root to bind. bind looks
 * up each required child by id in a fixed order, wraps the browse_toolbar view in a
 * LayoutToolbarBinding, and passes every result to the constructor. If any lookup returns null,
 * bind throws a NullPointerException that names the first absent id, so it never returns a partly
 * filled binding.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import zip.unrar.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the
 * hierarchy it was built from. getRoot returns the same RelativeLayout that is stored in rootView.
 */
public final class ActivitySelectFileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout browseJustforpadding;

  @NonNull
  public final RecyclerView browseList;

  /**
   * Holds the nested binding made from the view found under browse_toolbar, not that raw View.
   */
  @NonNull
  public final LayoutToolbarBinding browseToolbar;

  @NonNull
  public final TextView btnok;

  @NonNull
  public final AppCompatImageView ivAccountType;

  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final ConstraintLayout llReturnTop;

  @NonNull
  public final RecyclerView rvParentPath;

  @NonNull
  public final FrameLayout viewCloudFolder;

  public ActivitySelectFileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RelativeLayout browseJustforpadding,
      @NonNull RecyclerView browseList, @NonNull LayoutToolbarBinding browseToolbar,
      @NonNull TextView btnok, @NonNull AppCompatImageView ivAccountType,
      @NonNull LinearLayout llEmptyData, @NonNull ConstraintLayout llReturnTop,
      @NonNull RecyclerView rvParentPath, @NonNull FrameLayout viewCloudFolder) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.browseJustforpadding = browseJustforpadding;
    this.browseList = browseList;
    this.browseToolbar = browseToolbar;
    this.btnok = btnok;
    this.ivAccountType = ivAccountType;
    this.llEmptyData = llEmptyData;
    this.llReturnTop = llReturnTop;
    this.rvParentPath = rvParentPath;
    this.viewCloudFolder = viewCloudFolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no LayoutParams from a
    // container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create LayoutParams that suit
    // parent but still return the layout's own root. The addView below does the attaching. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_select_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported.
    int id;
    // Any break jumps out of this labeled block straight to the throw below. The block otherwise
    // ends in a return, so the throw runs only after a failed lookup.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById is generic, so a view of a different class under this id fails at this
      // assignment with a ClassCastException instead of yielding null.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.browse_justforpadding;
      RelativeLayout browseJustforpadding = ViewBindings.findChildViewById(rootView, id);
      if (browseJustforpadding == null) {
        break missingId;
      }

      id = R.id.browse_list;
      RecyclerView browseList = ViewBindings.findChildViewById(rootView, id);
      if (browseList == null) {
        break missingId;
      }

      id = R.id.browse_toolbar;
      View browseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (browseToolbar == null) {
        break missingId;
      }
      // Runs only after browse_toolbar is known to exist and before btnok is looked up, so any
      // exception from this nested bind surfaces ahead of the remaining checks.
      LayoutToolbarBinding binding_browseToolbar = LayoutToolbarBinding.bind(browseToolbar);

      id = R.id.btnok;
      TextView btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
        break missingId;
      }

      id = R.id.iv_account_type;
      AppCompatImageView ivAccountType = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountType == null) {
        break missingId;
      }

      id = R.id.ll_empty_data;
      LinearLayout llEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyData == null) {
        break missingId;
      }

      id = R.id.ll_return_top;
      ConstraintLayout llReturnTop = ViewBindings.findChildViewById(rootView, id);
      if (llReturnTop == null) {
        break missingId;
      }

      id = R.id.rv_parent_path;
      RecyclerView rvParentPath = ViewBindings.findChildViewById(rootView, id);
      if (rvParentPath == null) {
        break missingId;
      }

      id = R.id.view_cloud_folder;
      FrameLayout viewCloudFolder = ViewBindings.findChildViewById(rootView, id);
      if (viewCloudFolder == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. Any other root type
      // throws a ClassCastException here, even when every child was found.
      return new ActivitySelectFileBinding((RelativeLayout) rootView, appbarLayout,
          browseJustforpadding, browseList, binding_browseToolbar, btnok, ivAccountType,
          llEmptyData, llReturnTop, rvParentPath, viewCloudFolder);
    }
    // id still holds the value set just before the break. If btnok were absent, for example, the
    // message would carry btnok's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

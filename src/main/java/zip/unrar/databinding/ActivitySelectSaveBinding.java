/*
 * Gives typed references to the children of the activity_select_save layout, so callers use fields
 * instead of looking views up by id each time. A caller either calls inflate, which inflates the
 * layout and hands its root to bind, or calls bind directly on a view that is already inflated.
 * bind finds each required child by id in a fixed order and either builds the instance or throws,
 * naming the first id it could not find. The browse_toolbar child is wrapped in its own
 * LayoutToolbarBinding rather than kept as a plain view, and every field is final and set once in
 * the constructor.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivitySelectSaveBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final RelativeLayout browseJustforpadding;

    @NonNull
    public final RecyclerView browseList;

    @NonNull
    public final EditText browseSavename;

    @NonNull
    public final TextView browseSavenameTitle;

    /**
     * Nested binding for the included toolbar, so that toolbar's own views are reached through
     * this object instead of through a plain View.
     */
    @NonNull
    public final LayoutToolbarBinding browseToolbar;

    @NonNull
    public final TextView btnok;

    @NonNull
    public final AppCompatImageView ivAccountType;

    @NonNull
    public final ConstraintLayout llReturnTop;

    @NonNull
    public final RecyclerView rvParentPath;

    @NonNull
    public final FrameLayout viewCloudFolder;

    public ActivitySelectSaveBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbarLayout,
            @NonNull RelativeLayout browseJustforpadding, @NonNull RecyclerView browseList,
            @NonNull EditText browseSavename, @NonNull TextView browseSavenameTitle,
            @NonNull LayoutToolbarBinding browseToolbar, @NonNull TextView btnok,
            @NonNull AppCompatImageView ivAccountType, @NonNull ConstraintLayout llReturnTop,
            @NonNull RecyclerView rvParentPath, @NonNull FrameLayout viewCloudFolder) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.browseJustforpadding = browseJustforpadding;
        this.browseList = browseList;
        this.browseSavename = browseSavename;
        this.browseSavenameTitle = browseSavenameTitle;
        this.browseToolbar = browseToolbar;
        this.btnok = btnok;
        this.ivAccountType = ivAccountType;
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
    public static ActivitySelectSaveBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the returned root is detached and the inflater
        // has no parent from which to build the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given here only so the inflater can create matching layout params;
        // attaching is done by hand below, so bind always receives the inflated root itself rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_select_save, parent, false);
        // When attachToParent is true the parent must not be null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectSaveBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported.
        int id;
        // Any break out of this labelled block skips the return and falls through to the exception
        // below, with id still holding the id that failed.
        missingId: {
            id = R.id.appbar_layout;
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

            id = R.id.browse_savename;
            EditText browseSavename = ViewBindings.findChildViewById(rootView, id);
            if (browseSavename == null) {
                break missingId;
            }

            id = R.id.browse_savename_title;
            TextView browseSavenameTitle = ViewBindings.findChildViewById(rootView, id);
            if (browseSavenameTitle == null) {
                break missingId;
            }

            id = R.id.browse_toolbar;
            // Found as a plain View and then handed to LayoutToolbarBinding.bind, which looks up
            // the toolbar's own children and can fail in its own way.
            View browseToolbar = ViewBindings.findChildViewById(rootView, id);
            if (browseToolbar == null) {
                break missingId;
            }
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

            // The root must itself be a RelativeLayout; any other root type raises a
            // ClassCastException here rather than the missing-view message.
            return new ActivitySelectSaveBinding((RelativeLayout) rootView, appbarLayout,
                    browseJustforpadding, browseList, browseSavename, browseSavenameTitle,
                    binding_browseToolbar, btnok, ivAccountType, llReturnTop, rvParentPath,
                    viewCloudFolder);
        }
        // getResourceName turns the numeric id into a readable name of the form
        // package:type/entry, for example zip.unrar:id/btnok when the btnok lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

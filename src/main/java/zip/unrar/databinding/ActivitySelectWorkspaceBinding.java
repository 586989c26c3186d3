/*
 * Gives typed references to the children of the activity_select_workspace layout, whose root is a
 * ConstraintLayout. inflate inflates the layout, attaches it to a parent if asked, and passes the
 * root to bind. bind looks up fourteen required children by id, one after another, and builds the
 * instance only if all of them are found. Otherwise it throws, naming the first id that was
 * missing. Unlike the save-screen binding, this one has no nested binding: every field holds a
 * view directly, including the app's own ToolbarBack and ImageSlideView types.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ToolbarBack;
import app.view.smartfilepicker.ImageSlideView;

import zip.unrar.R;

public final class ActivitySelectWorkspaceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final FrameLayout flSelectItem;

    @NonNull
    public final FrameLayout flShowFile;

    @NonNull
    public final ToolbarBack ivBack;

    @NonNull
    public final AppCompatImageView ivHome;

    @NonNull
    public final ImageSlideView ivSlideView;

    @NonNull
    public final FrameLayout llHeader;

    @NonNull
    public final ConstraintLayout llReturnTop;

    @NonNull
    public final RelativeLayout rlSelectItem;

    @NonNull
    public final RecyclerView rvDetailFolder;

    @NonNull
    public final RecyclerView rvParentPath;

    @NonNull
    public final AppCompatTextView tvAddWorkspace;

    @NonNull
    public final TextView tvCartInfo;

    @NonNull
    public final AppCompatTextView tvTitle;

    public ActivitySelectWorkspaceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout flSelectItem,
            @NonNull FrameLayout flShowFile, @NonNull ToolbarBack ivBack,
            @NonNull AppCompatImageView ivHome, @NonNull ImageSlideView ivSlideView,
            @NonNull FrameLayout llHeader, @NonNull ConstraintLayout llReturnTop,
            @NonNull RelativeLayout rlSelectItem, @NonNull RecyclerView rvDetailFolder,
            @NonNull RecyclerView rvParentPath, @NonNull AppCompatTextView tvAddWorkspace,
            @NonNull TextView tvCartInfo, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.flSelectItem = flSelectItem;
        this.flShowFile = flShowFile;
        this.ivBack = ivBack;
        this.ivHome = ivHome;
        this.ivSlideView = ivSlideView;
        this.llHeader = llHeader;
        this.llReturnTop = llReturnTop;
        this.rlSelectItem = rlSelectItem;
        this.rvDetailFolder = rvDetailFolder;
        this.rvParentPath = rvParentPath;
        this.tvAddWorkspace = tvAddWorkspace;
        this.tvCartInfo = tvCartInfo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the top-level ConstraintLayout that every other field descends from.
        return rootView;
    }

    @NonNull
    public static ActivitySelectWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the caller is left
        // to place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root; the parent,
        // if given, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_select_workspace, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException, so callers
        // must pass a parent whenever they ask for attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectWorkspaceBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported.
        int id;
        // Breaking out of this block leaves id set to the lookup that failed, which the code after
        // the block turns into the error message.
        missingId: {
            id = R.id.cl_toolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.fl_select_item;
            FrameLayout flSelectItem = ViewBindings.findChildViewById(rootView, id);
            if (flSelectItem == null) {
                break missingId;
            }

            id = R.id.fl_show_file;
            FrameLayout flShowFile = ViewBindings.findChildViewById(rootView, id);
            if (flShowFile == null) {
                break missingId;
            }

            id = R.id.iv_back;
            // findChildViewById is generic, so the cast to ToolbarBack happens on assignment; a
            // view with this id but of another type causes a ClassCastException rather than a
            // break.
            ToolbarBack ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_home;
            AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.iv_slide_view;
            ImageSlideView ivSlideView = ViewBindings.findChildViewById(rootView, id);
            if (ivSlideView == null) {
                break missingId;
            }

            id = R.id.ll_header;
            FrameLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            // R.id names are shared by every layout in the package, so this lookup uses the same
            // ll_return_top id as the save-screen binding.
            id = R.id.ll_return_top;
            ConstraintLayout llReturnTop = ViewBindings.findChildViewById(rootView, id);
            if (llReturnTop == null) {
                break missingId;
            }

            id = R.id.rl_select_item;
            RelativeLayout rlSelectItem = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectItem == null) {
                break missingId;
            }

            id = R.id.rv_detail_folder;
            RecyclerView rvDetailFolder = ViewBindings.findChildViewById(rootView, id);
            if (rvDetailFolder == null) {
                break missingId;
            }

            id = R.id.rv_parent_path;
            RecyclerView rvParentPath = ViewBindings.findChildViewById(rootView, id);
            if (rvParentPath == null) {
                break missingId;
            }

            id = R.id.tv_add_workspace;
            AppCompatTextView tvAddWorkspace = ViewBindings.findChildViewById(rootView, id);
            if (tvAddWorkspace == null) {
                break missingId;
            }

            id = R.id.tv_cart_info;
            TextView tvCartInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCartInfo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All fourteen lookups succeeded, and the root is cast to ConstraintLayout; a root of
            // any other type throws a ClassCastException here.
            return new ActivitySelectWorkspaceBinding((ConstraintLayout) rootView, clToolbar,
                    flSelectItem, flShowFile, ivBack, ivHome, ivSlideView, llHeader, llReturnTop,
                    rlSelectItem, rvDetailFolder, rvParentPath, tvAddWorkspace, tvCartInfo, tvTitle);
        }
        // Because the lookups run in order, if both ll_header and tv_title are absent, id holds
        // ll_header's value and only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException keeps the promise of the @NonNull fields: no instance is ever
        // built with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

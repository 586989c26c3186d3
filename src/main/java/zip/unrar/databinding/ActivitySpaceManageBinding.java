/*
 * Holds typed references to the views of the activity_space_manage layout: an app bar, a floating
 * action button, a RecyclerView and an included toolbar wrapped in its own LayoutToolbarBinding.
 * The inflate methods inflate the layout and pass its root to bind. bind looks up each id in turn
 * and either builds the binding or throws, naming the first missing one.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import zip.unrar.R;

public final class ActivitySpaceManageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final FloatingActionButton fabCreateSpace;

    @NonNull
    public final RecyclerView rvSpace;

    /**
     * Nested binding for the included toolbar layout rather than the toolbar View; the toolbar's
     * inner views are reached through this object.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    public ActivitySpaceManageBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppBarLayout appbarLayout,
                                       @NonNull FloatingActionButton fabCreateSpace,
                                       @NonNull RecyclerView rvSpace,
                                       @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.fabCreateSpace = fabCreateSpace;
        this.rvSpace = rvSpace;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpaceManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivitySpaceManageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Not attached by the inflater even when parent is given, so bind receives the layout's
        // own root; the addView call below does any attaching.
        View root = inflater.inflate(R.layout.activity_space_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpaceManageBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks here to the shared error path, with id left at the failing
        // resource.
        missingId:
        {
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.fab_create_space;
            FloatingActionButton fabCreateSpace = ViewBindings.findChildViewById(rootView, id);
            if (fabCreateSpace == null) {
                break missingId;
            }

            id = R.id.rv_space;
            RecyclerView rvSpace = ViewBindings.findChildViewById(rootView, id);
            if (rvSpace == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View and then passed to LayoutToolbarBinding.bind, since the
            // field stores that binding instead of the view.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            // The root is cast to ConstraintLayout, so the layout's top element must be that type.
            return new ActivitySpaceManageBinding((ConstraintLayout) rootView, appbarLayout,
                    fabCreateSpace, rvSpace, binding_toolbar);
        }
        // id still holds the failed lookup's value because each step assigns it just before
        // searching; for example, a missing rv_space yields a message naming that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

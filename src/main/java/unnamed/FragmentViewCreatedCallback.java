/*
 * One-shot lifecycle callback that waits for the view of one specific fragment to be created. It
 * then unregisters itself and has the FragmentStateAdapter place that view into the given
 * FrameLayout.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * 目标 Fragment 的视图创建后注销自身，并把视图加入容器
 */
public final class FragmentViewCreatedCallback extends FragmentManager.FragmentLifecycleCallbacks {
    public final FragmentStateAdapter adapter;
    public final Fragment fragment;
    public final FrameLayout layout;

    public FragmentViewCreatedCallback(FragmentStateAdapter adapter, Fragment fragment, FrameLayout layout) {
        super();
        this.adapter = adapter;
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final void onFragmentViewCreated(
            @NonNull final FragmentManager fragmentManager,
            @NonNull final Fragment fragment,
            @NonNull final View view,
            @Nullable final Bundle bundle) {
        // Fragments are compared by identity, so callbacks for other fragments in the same manager
        // pass through untouched.
        if (fragment == this.fragment) {
            // Unregistering before adding the view means this acts at most once, even if the
            // fragment's view is created again later.
            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
            adapter.addViewToContainer(view, layout);
        }
    }
}

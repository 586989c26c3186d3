/*
 * Holds typed references to the views of the activity_splash layout, including a scanning progress
 * section, a bottom area and an included layout wrapped as DlLoadingAdBinding. Callers get an
 * instance through inflate, which inflates the layout and then delegates to bind, or through bind
 * on an existing root. bind checks nine required ids in a fixed order and throws on the first
 * absent one, so every field of a returned binding is non-null.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import zip.unrar.R;

public final class ActivitySplashBinding implements ViewBinding {
    /**
     * bind casts the supplied root to FrameLayout, so the layout's outermost element must be that
     * type or binding fails with a ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivTick;

    @NonNull
    public final LinearLayout scanningContainer;

    @NonNull
    public final LinearProgressIndicator scanningProgress;

    @NonNull
    public final ConstraintLayout splashContainer;

    @NonNull
    public final AppCompatTextView tvLetGetStarted;

    @NonNull
    public final AppCompatTextView tvPolicy;

    /**
     * Holds the included layout's binding rather than its View; bind finds viewAdsLoading as a
     * plain View and wraps it with DlLoadingAdBinding.bind.
     */
    @NonNull
    public final DlLoadingAdBinding viewAdsLoading;

    @NonNull
    public final FrameLayout viewBottom;

    @NonNull
    public final LinearLayout viewBottomStart;

    /**
     * Stores the given references without any checks; bind is the path that guarantees they all
     * come from one inflated tree.
     */
    public ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivTick,
                                  @NonNull LinearLayout scanningContainer,
                                  @NonNull LinearProgressIndicator scanningProgress,
                                  @NonNull ConstraintLayout splashContainer,
                                  @NonNull AppCompatTextView tvLetGetStarted,
                                  @NonNull AppCompatTextView tvPolicy,
                                  @NonNull DlLoadingAdBinding viewAdsLoading,
                                  @NonNull FrameLayout viewBottom,
                                  @NonNull LinearLayout viewBottomStart) {
        this.rootView = rootView;
        this.ivTick = ivTick;
        this.scanningContainer = scanningContainer;
        this.scanningProgress = scanningProgress;
        this.splashContainer = splashContainer;
        this.tvLetGetStarted = tvLetGetStarted;
        this.tvPolicy = tvPolicy;
        this.viewAdsLoading = viewAdsLoading;
        this.viewBottom = viewBottom;
        this.viewBottomStart = viewBottomStart;
    }

    /**
     * Returns the constructor's root typed as FrameLayout, a covariant narrowing of
     * ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_splash and binds it. When attachToParent is true, parent must be non-null,
     * since addView is called on it.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params suited to that parent
        // while keeping it detached, so bind receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Updated before each lookup so it still names the failing id when a break leaves the
        // block.
        int id;
        // Labeled block as a forward jump: the first null lookup breaks to the error path below,
        // and later ids are not checked at all.
        missingId:
        {
            id = R.id.ivTick;
            AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
            if (ivTick == null) {
                break missingId;
            }

            id = R.id.scanning_container;
            LinearLayout scanningContainer = ViewBindings.findChildViewById(rootView, id);
            if (scanningContainer == null) {
                break missingId;
            }

            id = R.id.scanningProgress;
            // The lookup result is cast to LinearProgressIndicator; a view of another class with
            // this id throws a ClassCastException instead of returning null.
            LinearProgressIndicator scanningProgress = ViewBindings.findChildViewById(rootView, id);
            if (scanningProgress == null) {
                break missingId;
            }

            id = R.id.splash_container;
            ConstraintLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
            if (splashContainer == null) {
                break missingId;
            }

            id = R.id.tvLetGetStarted;
            AppCompatTextView tvLetGetStarted = ViewBindings.findChildViewById(rootView, id);
            if (tvLetGetStarted == null) {
                break missingId;
            }

            id = R.id.tvPolicy;
            AppCompatTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy == null) {
                break missingId;
            }

            id = R.id.viewAdsLoading;
            View viewAdsLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewAdsLoading == null) {
                break missingId;
            }
            // Runs as soon as the included view is found, so any failure inside this nested bind
            // surfaces before viewBottom and viewBottomStart are checked.
            DlLoadingAdBinding binding_viewAdsLoading = DlLoadingAdBinding.bind(viewAdsLoading);

            id = R.id.viewBottom;
            FrameLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.viewBottomStart;
            LinearLayout viewBottomStart = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomStart == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. Several parameters share a type
            // (tvLetGetStarted and tvPolicy, scanningContainer and viewBottomStart), so a swapped
            // argument would compile; the order must match the constructor.
            return new ActivitySplashBinding((FrameLayout) rootView, ivTick, scanningContainer,
                    scanningProgress, splashContainer, tvLetGetStarted, tvPolicy, binding_viewAdsLoading,
                    viewBottom, viewBottomStart);
        }
        // Converts the failing id into its resource name for the message; for example, a missing
        // tvPolicy after five successful lookups is reported by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_file_grid layout: a LinearLayout root holding a ConstraintLayout preview area,
 * preview and selector images, and child-count, duration and media-name labels. inflate creates
 * the tree and delegates to bind. bind resolves the six children in order and stops at the first
 * absent one with a NullPointerException. The result keeps the references as final fields, and
 * getRoot returns the root LinearLayout.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ItemFileGridBinding implements ViewBinding {
    /**
     * The root is a LinearLayout, while the preview container below is a ConstraintLayout, so
     * getRoot's type differs from flPreview's.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout flPreview;

    @NonNull
    public final AppCompatImageView ivPreview;

    @NonNull
    public final AppCompatImageView ivSelector;

    @NonNull
    public final AppCompatTextView tvChildCount;

    @NonNull
    public final AppCompatTextView tvDuration;

    @NonNull
    public final AppCompatTextView tvMediaName;

    public ItemFileGridBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout flPreview,
            @NonNull AppCompatImageView ivPreview, @NonNull AppCompatImageView ivSelector,
            @NonNull AppCompatTextView tvChildCount, @NonNull AppCompatTextView tvDuration,
            @NonNull AppCompatTextView tvMediaName) {
        this.rootView = rootView;
        this.flPreview = flPreview;
        this.ivPreview = ivPreview;
        this.ivSelector = ivSelector;
        this.tvChildCount = tvChildCount;
        this.tvDuration = tvDuration;
        this.tvMediaName = tvMediaName;
    }

    @NonNull
    public static ItemFileGridBinding bind(@NonNull View view) {
        // i follows the lookup order fl_preview, iv_preview, iv_selector, tv_child_count,
        // tv_duration, tv_media_name. For example, if the first four resolve and tv_duration is
        // absent, i is R.id.tv_duration and the exception names that view.
        int i = R.id.fl_preview;
        ConstraintLayout flPreview = ViewBindings.findChildViewById(view, R.id.fl_preview);
        if (flPreview != null) {
            i = R.id.iv_preview;
            AppCompatImageView ivPreview = ViewBindings.findChildViewById(view, R.id.iv_preview);
            if (ivPreview != null) {
                i = R.id.iv_selector;
                AppCompatImageView ivSelector = ViewBindings.findChildViewById(view, R.id.iv_selector);
                if (ivSelector != null) {
                    i = R.id.tv_child_count;
                    AppCompatTextView tvChildCount = ViewBindings.findChildViewById(view, R.id.tv_child_count);
                    if (tvChildCount != null) {
                        i = R.id.tv_duration;
                        AppCompatTextView tvDuration = ViewBindings.findChildViewById(view, R.id.tv_duration);
                        if (tvDuration != null) {
                            i = R.id.tv_media_name;
                            AppCompatTextView tvMediaName = ViewBindings.findChildViewById(view, R.id.tv_media_name);
                            if (tvMediaName != null) {
                                // The root is cast to LinearLayout only after all six lookups
                                // succeed, so a root of another type shows up as
                                // ClassCastException at this point.
                                return new ItemFileGridBinding((LinearLayout) view, flPreview, ivPreview, ivSelector,
                                        tvChildCount, tvDuration, tvMediaName);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null; getResourceName turns i into a
        // package:id/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemFileGridBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so the root's layout_ attributes are not resolved against a parent
        // and the view stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFileGridBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated with the parent for layout parameters and attachToRoot false;
        // addView attaches it only when attachToParent is true, which requires a non-null
        // viewGroup.
        View root = layoutInflater.inflate(R.layout.item_file_grid, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

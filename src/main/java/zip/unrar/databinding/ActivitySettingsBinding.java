/*
 * Holds typed references to the views of the activity_settings layout, so callers can reach them
 * without repeated id lookups. A caller gets an instance from one of the inflate methods, which
 * inflate the layout and hand its root to bind, or calls bind directly on a root that is already
 * inflated. bind resolves every required child id in a fixed order. It then either constructs the
 * binding from all the results or throws, naming the first id that was not found. The included
 * rating layout is wrapped in its own DialogRateBottomBinding, so its inner views are reached
 * through that field rather than directly.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ToolbarBack;

import zip.unrar.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; each public final field
 * mirrors one id in the layout and is set once in the constructor.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * Outermost view of the inflated layout; bind casts the given root to RelativeLayout, so the
     * layout's top element must be that type or bind fails with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView btnUpgrade;

    @NonNull
    public final AppCompatImageView ivAboutUs;

    /**
     * Typed as ToolbarBack, so the view with id iv_back must be that class or a subclass,
     * otherwise the assignment in bind throws a ClassCastException instead of taking the
     * missing-view path.
     */
    @NonNull
    public final ToolbarBack ivBack;

    @NonNull
    public final AppCompatImageView ivCrown;

    @NonNull
    public final AppCompatImageView ivFeedback;

    @NonNull
    public final AppCompatImageView ivHelp;

    @NonNull
    public final AppCompatImageView ivLockedWebsite;

    @NonNull
    public final AppCompatImageView ivLockedYoutube;

    @NonNull
    public final AppCompatImageView ivRate;

    @NonNull
    public final AppCompatImageView ivWebsite;

    @NonNull
    public final AppCompatImageView ivYoutube;

    @NonNull
    public final ConstraintLayout layoutAboutUs;

    @NonNull
    public final ConstraintLayout layoutFeedback;

    @NonNull
    public final ConstraintLayout layoutHelp;

    @NonNull
    public final ConstraintLayout layoutPremium;

    @NonNull
    public final ConstraintLayout layoutRate;

    @NonNull
    public final CardView layoutRateMe;

    /**
     * Holds the binding of the included layout, not the View itself; bind looks up
     * layout_view_rate as a plain View and converts it with DialogRateBottomBinding.bind, so the
     * included layout's children are reached through this object.
     */
    @NonNull
    public final DialogRateBottomBinding layoutViewRate;

    @NonNull
    public final ConstraintLayout layoutWebsite;

    @NonNull
    public final ConstraintLayout layoutYoutube;

    @NonNull
    public final LinearLayout llFunction;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final RecyclerView rvSetting;

    @NonNull
    public final TextView tvAboutUs;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvPremium;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final TextView tvWebsite;

    @NonNull
    public final TextView tvYoutube;

    @NonNull
    public final View viewLine4;

    @NonNull
    public final View viewLine5;

    /**
     * Only stores the references it is given and does no lookups or checks, so any caller other
     * than bind must supply views from the same inflated tree. The call in bind passes its
     * arguments in this parameter order, so adding a field means updating both places.
     */
    public ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnUpgrade,

                                    @NonNull AppCompatImageView ivAboutUs, @NonNull ToolbarBack ivBack,

                                    @NonNull AppCompatImageView ivCrown, @NonNull AppCompatImageView ivFeedback,

                                    @NonNull AppCompatImageView ivHelp,

                                    @NonNull AppCompatImageView ivLockedWebsite,

                                    @NonNull AppCompatImageView ivLockedYoutube, @NonNull AppCompatImageView ivRate,

                                    @NonNull AppCompatImageView ivWebsite, @NonNull AppCompatImageView ivYoutube,

                                    @NonNull ConstraintLayout layoutAboutUs,
                                    @NonNull ConstraintLayout layoutFeedback,

                                    @NonNull ConstraintLayout layoutHelp,
                                    @NonNull ConstraintLayout layoutPremium,

                                    @NonNull ConstraintLayout layoutRate,
                                    @NonNull CardView layoutRateMe,

                                    @NonNull DialogRateBottomBinding layoutViewRate,
                                    @NonNull ConstraintLayout layoutWebsite,

                                    @NonNull ConstraintLayout layoutYoutube,
                                    @NonNull LinearLayout llFunction,

                                    @NonNull RelativeLayout rlToolbar,
                                    @NonNull RecyclerView rvSetting, @NonNull TextView tvAboutUs,

                                    @NonNull TextView tvContent, @NonNull TextView tvFeedback,

                                    @NonNull TextView tvHelp, @NonNull TextView tvPremium,

                                    @NonNull TextView tvRate, @NonNull AppCompatTextView tvTitle,

                                    @NonNull TextView tvWebsite, @NonNull TextView tvYoutube,

                                    @NonNull View viewLine4, @NonNull View viewLine5) {
        this.rootView = rootView;
        this.btnUpgrade = btnUpgrade;
        this.ivAboutUs = ivAboutUs;
        this.ivBack = ivBack;
        this.ivCrown = ivCrown;
        this.ivFeedback = ivFeedback;
        this.ivHelp = ivHelp;
        this.ivLockedWebsite = ivLockedWebsite;
        this.ivLockedYoutube = ivLockedYoutube;
        this.ivRate = ivRate;
        this.ivWebsite = ivWebsite;
        this.ivYoutube = ivYoutube;
        this.layoutAboutUs = layoutAboutUs;
        this.layoutFeedback = layoutFeedback;
        this.layoutHelp = layoutHelp;
        this.layoutPremium = layoutPremium;
        this.layoutRate = layoutRate;
        this.layoutRateMe = layoutRateMe;
        this.layoutViewRate = layoutViewRate;
        this.layoutWebsite = layoutWebsite;
        this.layoutYoutube = layoutYoutube;
        this.llFunction = llFunction;
        this.rlToolbar = rlToolbar;
        this.rvSetting = rvSetting;
        this.tvAboutUs = tvAboutUs;
        this.tvContent = tvContent;
        this.tvFeedback = tvFeedback;
        this.tvHelp = tvHelp;
        this.tvPremium = tvPremium;
        this.tvRate = tvRate;
        this.tvTitle = tvTitle;
        this.tvWebsite = tvWebsite;
        this.tvYoutube = tvYoutube;
        this.viewLine4 = viewLine4;
        this.viewLine5 = viewLine5;
    }

    /**
     * Returns the root passed to the constructor, narrowed to RelativeLayout through a covariant
     * override of ViewBinding.getRoot, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment; the inflated root therefore gets no
     * layout parameters derived from a parent.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_settings, optionally attaches it to parent, and binds it. When
     * attachToParent is true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater is always told not to attach. Passing parent lets it build layout params
        // that fit that parent type, and the explicit addView below does the attaching. As a
        // result, bind always receives the layout's own root rather than the parent that inflate
        // returns when it attaches.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child of rootView by id and returns a fully populated binding.
     * Otherwise it throws a NullPointerException naming the first absent id in lookup order; no
     * view is optional, and nothing partial is ever returned.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Assigned just before every lookup so that, when a break leaves the block, it still holds
        // the id that failed; the error message after the block depends on this.
        int id;
        // Labeled block used as a forward jump: any failed lookup breaks out to the shared error
        // path, and only the return at its end exits normally. For example, if btn_upgrade is
        // present but iv_about_us is not, id holds R.id.iv_about_us at the break and the message
        // names that resource.
        missingId:
        {
            id = R.id.btn_upgrade;
            // findChildViewById returns null when no descendant has the id. Its result is cast to
            // the declared local type, so a view of another class carrying this id fails with a
            // ClassCastException rather than taking the null path.
            TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgrade == null) {
                break missingId;
            }

            id = R.id.iv_about_us;
            AppCompatImageView ivAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (ivAboutUs == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ToolbarBack ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_crown;
            AppCompatImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
            if (ivCrown == null) {
                break missingId;
            }

            id = R.id.iv_feedback;
            AppCompatImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedback == null) {
                break missingId;
            }

            id = R.id.iv_help;
            AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.iv_locked_website;
            AppCompatImageView ivLockedWebsite = ViewBindings.findChildViewById(rootView, id);
            if (ivLockedWebsite == null) {
                break missingId;
            }

            id = R.id.iv_locked_youtube;
            AppCompatImageView ivLockedYoutube = ViewBindings.findChildViewById(rootView, id);
            if (ivLockedYoutube == null) {
                break missingId;
            }

            id = R.id.iv_rate;
            AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
            if (ivRate == null) {
                break missingId;
            }

            id = R.id.iv_website;
            AppCompatImageView ivWebsite = ViewBindings.findChildViewById(rootView, id);
            if (ivWebsite == null) {
                break missingId;
            }

            id = R.id.iv_youtube;
            AppCompatImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
            if (ivYoutube == null) {
                break missingId;
            }

            id = R.id.layout_about_us;
            ConstraintLayout layoutAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (layoutAboutUs == null) {
                break missingId;
            }

            id = R.id.layout_feedback;
            ConstraintLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
            if (layoutFeedback == null) {
                break missingId;
            }

            id = R.id.layout_help;
            ConstraintLayout layoutHelp = ViewBindings.findChildViewById(rootView, id);
            if (layoutHelp == null) {
                break missingId;
            }

            id = R.id.layout_premium;
            ConstraintLayout layoutPremium = ViewBindings.findChildViewById(rootView, id);
            if (layoutPremium == null) {
                break missingId;
            }

            id = R.id.layout_rate;
            ConstraintLayout layoutRate = ViewBindings.findChildViewById(rootView, id);
            if (layoutRate == null) {
                break missingId;
            }

            id = R.id.layout_rate_me;
            CardView layoutRateMe = ViewBindings.findChildViewById(rootView, id);
            if (layoutRateMe == null) {
                break missingId;
            }

            id = R.id.layout_view_rate;
            // Looked up as a plain View because only its presence is checked here; typed access to
            // its contents comes from the nested binding built next.
            View layoutViewRate = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewRate == null) {
                break missingId;
            }
            // Builds the included layout's binding from this view. Because this runs before the
            // remaining lookups, any failure raised inside that bind surfaces before ids such as
            // layout_website are checked.
            DialogRateBottomBinding binding_layoutViewRate = DialogRateBottomBinding.bind(layoutViewRate);

            id = R.id.layout_website;
            ConstraintLayout layoutWebsite = ViewBindings.findChildViewById(rootView, id);
            if (layoutWebsite == null) {
                break missingId;
            }

            id = R.id.layout_youtube;
            ConstraintLayout layoutYoutube = ViewBindings.findChildViewById(rootView, id);
            if (layoutYoutube == null) {
                break missingId;
            }

            id = R.id.llFunction;
            LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
            if (llFunction == null) {
                break missingId;
            }

            id = R.id.rl_toolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.rv_setting;
            RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
            if (rvSetting == null) {
                break missingId;
            }

            id = R.id.tv_about_us;
            TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutUs == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_help;
            TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }

            id = R.id.tv_premium;
            TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
            if (tvPremium == null) {
                break missingId;
            }

            id = R.id.tv_rate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_website;
            TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
            if (tvWebsite == null) {
                break missingId;
            }

            id = R.id.tv_youtube;
            TextView tvYoutube = ViewBindings.findChildViewById(rootView, id);
            if (tvYoutube == null) {
                break missingId;
            }

            id = R.id.view_line4;
            View viewLine4 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine4 == null) {
                break missingId;
            }

            id = R.id.view_line5;
            View viewLine5 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine5 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. Many parameters share a type (several
            // TextView and ConstraintLayout arguments), so a swapped argument would still compile;
            // the order must match the constructor exactly.
            return new ActivitySettingsBinding((RelativeLayout) rootView, btnUpgrade, ivAboutUs,
                    ivBack, ivCrown, ivFeedback, ivHelp, ivLockedWebsite, ivLockedYoutube, ivRate,
                    ivWebsite, ivYoutube, layoutAboutUs, layoutFeedback, layoutHelp, layoutPremium,
                    layoutRate, layoutRateMe, binding_layoutViewRate, layoutWebsite, layoutYoutube,
                    llFunction, rlToolbar, rvSetting, tvAboutUs, tvContent, tvFeedback, tvHelp,
                    tvPremium, tvRate, tvTitle, tvWebsite, tvYoutube, viewLine4, viewLine5);
        }
        // Turns the numeric id into its full resource name, so the error identifies the missing
        // view by name instead of by a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time when the layout lacks a required view, instead of leaving a null
        // field for later code to run into.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * One click listener class shared by several screens: kind picks the action and target is cast to
 * the class that action expects. A kind paired with the wrong target fails with ClassCastException
 * at click time. The actions are the compress browse button, the dictionary-size popup, feedback
 * from settings, hiding the file picker's more-actions panel, back navigation in archive details,
 * and the rate dialog.
 */
package unnamed;

import android.view.View;

import app.dialog.CustomPopupMenu;
import app.feature.compress.CompressActivity;
import app.feature.compress.config.GetArcAdvancedFragment;
import app.setting.SettingsActivity;
import app.utils.AppPreference;
import app.utils.AppUtil;
import app.view.smartfilepicker.SmartFilePickerView;

import azip.master.jni.ArchiveDetailActivity;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import rate.RateBottomDialog;
import rate.feedback.FeedbackDialog;

/**
 * 分发 View.OnClickListener#onClick 到目标对象的对应方法上
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every kind from 5 upward, and any negative kind, lands in the default branch and expects
        // a RateBottomDialog.
        switch (kind) {
            case 0:
                ((CompressActivity) target).btnbrowse_clicked(view);
                break;
            case 1:
                final CustomPopupMenu menu = ((GetArcAdvancedFragment) target).dictSizeMenu;
                // A null popup menu turns the click into a no-op.
                if (menu != null) {
                    menu.show();
                }
                break;
            case 2:
                final SettingsActivity settings = (SettingsActivity) target;
                (new FeedbackDialog(settings, 4)).show();
                AppUtil.logEvent(settings, "me_feedback");
                break;
            case 3:
                ((SmartFilePickerView) target).binding.slidingMoreAction.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                break;
            case 4:
                final ArchiveDetailActivity archiveDetailActivity = (ArchiveDetailActivity) target;
                archiveDetailActivity.onBackPressed();
                break;
            default:
                final RateBottomDialog rateBottomDialog = (RateBottomDialog) target;
                int rating = rateBottomDialog.rating;
                // Ratings 1 to 3 open the feedback dialog with that rating, and 4 or 5 open the
                // store page for this package; both paths mark the app as rated and dismiss. Any
                // other rating, such as 0, leaves the dialog open and does nothing.
                if (rating != 1 && rating != 2 && rating != 3) {
                    if (rating == 4 || rating == 5) {
                        AppUtil.openMarket(rateBottomDialog.getContext(), rateBottomDialog.context.getPackageName());
                        AppPreference.getInstance().setIsRated(true);
                        rateBottomDialog.dismiss();
                    }
                } else {
                    AppPreference.getInstance().setFromCancelFeedback(false);
                    (new FeedbackDialog(rateBottomDialog.context, rateBottomDialog.rating)).show();
                    AppPreference.getInstance().setIsRated(true);
                    rateBottomDialog.dismiss();
                }
        }
    }
}

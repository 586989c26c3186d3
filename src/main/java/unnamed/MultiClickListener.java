/*
 * One click listener shared by several screens, where the action code set at construction decides
 * how target is cast and what a click does. Codes 0 to 4 go to the overwrite dialog, the compress
 * screen, the file filter screen, the star rating view and the feedback dialog. Any other code
 * treats target as the purchase screen. A code paired with a target of the wrong class throws
 * ClassCastException on click.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.ExtractOverwritesDialog;
import app.feature.compress.CompressActivity;
import app.file_browser.filter.FilterFileActivity;
import app.presenter.SortType;
import app.utils.AppUtil;

import rate.StarRateView;
import rate.feedback.CancelFeedbackDialog;
import rate.feedback.FeedbackDialog;

import zip.unrar.billing.PurchaseActivity;

public final class MultiClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    @Override
    public void onClick(View view) {
        switch (action) {
            case 1:
                CompressActivity activity = (CompressActivity) target;
                // The keyboard is hidden even when formatMenu is null and nothing is shown.
                AppUtil.hideKeyboard(activity);
                if (activity.formatMenu != null) {
                    activity.formatMenu.show();
                }
                break;
            case 0:
                ExtractOverwritesDialog dialog = (ExtractOverwritesDialog) target;
                if (dialog.listener != null) {
                    dialog.listener.onOverwriteAll();
                }
                break;
            case 2:
                FilterFileActivity filterFileActivity = (FilterFileActivity) target;
                // A click here re-sorts the filter screen by size.
                filterFileActivity.applySortType(SortType.SORT_SIZE);
                break;
            case 3:
                StarRateView starRateView = (StarRateView) target;
                // The star view is asked to show a value of 4 after a delay.
                starRateView.updateViewStarDelayed(4);
                break;
            // default appears before case 4, but switch matching is by value, so code 4 still runs
            // the feedback branch.
            default:
                PurchaseActivity purchaseActivity = (PurchaseActivity) target;
                purchaseActivity.errorDialog.dismiss();
                // The activity finishes only when backToIntroIfNeeded returns false.
                if (!purchaseActivity.backToIntroIfNeeded()) {
                    purchaseActivity.finish();
                }
                break;
            case 4:
                FeedbackDialog feedbackDialog = (FeedbackDialog) target;
                // Typed text is copied into feedbackData only when the input field exists, and
                // before the dialog is dismissed.
                if (feedbackDialog.edtFeedback != null)
                    feedbackDialog.feedbackData.setTextFeedback(feedbackDialog.edtFeedback.getText().toString());
                CancelFeedbackDialog cancelFeedbackDialog = new CancelFeedbackDialog(feedbackDialog.rating);
                // The cast requires the dialog's activity field to hold a FragmentActivity, whose
                // fragment manager hosts the cancel dialog.
                FragmentActivity fragmentActivity = (FragmentActivity) feedbackDialog.activity;
                cancelFeedbackDialog.show(fragmentActivity.getSupportFragmentManager(), "cancel_feedback");
                feedbackDialog.dismiss();
                // The back-button event is logged with the dialog's context after the dismiss
                // call.
                AppUtil.logEvent(feedbackDialog.getContext(), "feedback_btn_back");
                break;
        }
    }

    public MultiClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

}

/*
 * One click listener that covers eight unrelated actions: the type fixed at construction picks
 * which branch onClick runs, and target is cast to the class that branch needs. The branches
 * forward to an adapter or dialog listener, cancel a password prompt, apply a name sort, toggle
 * the file picker's selected-files panel, or start the store or feedback flow from rating dialogs.
 * Every type outside 0 to 6 falls to the default branch.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.adapter.BottomConfigAdapter;
import app.base.BaseDialog;
import app.dialog.ExitCompressDialog;
import app.feature.compress.dialog.GetPasswordDialog;
import app.feature.extract.ExtractingActivity;
import app.file_browser.filter.FilterFileActivity;
import app.presenter.SortType;
import app.utils.AppPreference;
import app.utils.AppUtil;
import app.utils.LogUtils;
import app.view.smartfilepicker.SmartFilePickerView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.Objects;

import rate.RateDialogWithoutStar;
import rate.feedback.CancelFeedbackDialog;
import rate.feedback.FeedbackDialog;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; a target of the wrong class for its type fails with
     * ClassCastException on the first click.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                BottomConfigAdapter.OnItemConfigListener itemConfigListener = ((BottomConfigAdapter) target).itemConfigListener;
                if (itemConfigListener != null) {
                    // Forwards an empty name and position -1 rather than an item from the list.
                    itemConfigListener.onClick("", -1);
                }
                break;
            case 1:
                ExitCompressDialog.OnExitCompessListener exitListener = ((ExitCompressDialog) target).compressListener;
                // A dialog with no listener set ignores the click.
                if (exitListener != null) {
                    exitListener.onClickContinue();
                }
                break;
            case 2:
                ComponentActivity passwordDialog = (GetPasswordDialog) target;
                // Treats the click like the back key, leaving any closing to the dialog's own
                // onBackPressed.
                passwordDialog.onBackPressed();
                break;
            case 3:
                ExtractingActivity.ExtractPassword extractPassword = (ExtractingActivity.ExtractPassword) target;
                Objects.requireNonNull(extractPassword);
                LogUtils.logE("dismiss");
                // Hands a null password to the callback, then wakes every thread waiting on that
                // callback's monitor; notifyAll must be called while holding the monitor, hence
                // the synchronized block, or it throws IllegalMonitorStateException.
                extractPassword.callback.guiSetPassword(null);
                synchronized (extractPassword.callback) {
                    extractPassword.callback.notifyAll();
                }
                // Clears the outer activity's running flag before the prompt itself is dismissed.
                extractPassword.outer().running.set(false);
                extractPassword.dismiss();
                break;
            case 4:
                ((FilterFileActivity) target).applySortType(SortType.SORT_NAME);
                break;
            case 5:
                SmartFilePickerView picker = (SmartFilePickerView) target;
                // Clicks are ignored while a paste is pending.
                if (!picker.pasteMode) {
                    // A click while the selected-files panel is showing only hides it; a click
                    // while it is hidden opens it.
                    SlidingUpPanelLayout.PanelState panelState = picker.binding.slidingFileSelected.getPanelState();
                    SlidingUpPanelLayout.PanelState hidden = SlidingUpPanelLayout.PanelState.HIDDEN;
                    if (panelState != hidden) {
                        picker.binding.slidingFileSelected.setPanelState(hidden);
                    } else {
                        // Edit mode is ended first, then the cart's current files are loaded into
                        // the adapter so the panel shows the latest selection.
                        if (picker.isEditMode) {
                            picker.finishEditMode(false);
                        }
                        picker.cartFileAdapter.setListPath(picker.cartFiles);
                        picker.binding.slidingFileSelected.setVisibility(View.VISIBLE);
                        // The more-actions panel is hidden if showing, so it is closed while the
                        // selected-files panel opens.
                        if (picker.binding.slidingMoreAction.getPanelState() != hidden) {
                            picker.binding.slidingMoreAction.setPanelState(hidden);
                        }
                        // Runs TaskRunnable2(picker, 4), which anchors the panel, on the picker's
                        // handler 20 ms later, after this click has returned.
                        picker.mainHandler.postDelayed(new TaskRunnable2(picker, 4), 20L);
                    }
                }
                break;
            case 6:
                BaseDialog rateDialog = (RateDialogWithoutStar) target;
                // Opens the store from the dialog's context and records the app as rated before
                // the dialog is closed.
                AppUtil.openMarket(rateDialog.getContext());
                AppPreference.getInstance().setIsRated(true);
                rateDialog.dimiss();
                break;
            default:
                CancelFeedbackDialog cancelDialog = (CancelFeedbackDialog) target;
                // Flag is set before the feedback dialog opens; that dialog reuses this dialog's
                // activity and rating.
                AppPreference.getInstance().setFromCancelFeedback(true);
                new FeedbackDialog(cancelDialog.activity, cancelDialog.rating).show();
                cancelDialog.dismiss();
                break;
        }
    }

    /**
     * The argument order is target then type, the reverse of the field order.
     */
    public ClickDispatcher2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}

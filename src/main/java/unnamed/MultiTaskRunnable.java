/*
 * Single Runnable type that runs one of several small UI jobs chosen by mode, and each job casts
 * target to the type it expects. Modes 2 to 4 handle a dialog's text field, a scroll in the
 * archive-name screen and extraction progress. Any mode outside 0 to 4 dismisses a feedback
 * dialog. ExtractProgressCallback posts mode 4 through runOnUiThread.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import app.dialog.CustomizeDialog;
import app.feature.compress.config.GetArcNameActivity;
import app.feature.extract.ExtractingActivity;
import app.utils.AppUtil;

import rate.feedback.AbstractDialogFeedback;

import zip.unrar.R;
import zip.unrar.databinding.ActivityExtractingBinding;

public final class MultiTaskRunnable implements Runnable {
  public final int mode;
  /**
   * Its runtime type must match the mode, or the cast in run throws ClassCastException.
   */
  public final Object target;

  public MultiTaskRunnable(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        // library-internal code (ActivityCompat's recreate lambda), can't be reached from here
        return;
      case 1:
        // library-internal code (FontRequestEmojiCompatConfig's font loader), can't be reached from here
        return;
      case 2:
        {
          CustomizeDialog customizeDialog = (CustomizeDialog) target;
          // The keyboard is hidden only when the text field is visible, and focus is cleared
          // first.
          if (customizeDialog.binding.edtText.getVisibility() == View.VISIBLE) {
            customizeDialog.binding.edtText.clearFocus();
            AppUtil.hideKeyboard(customizeDialog.context);
          }
          return;
        }
      case 3:
        {
          GetArcNameActivity activity2 = (GetArcNameActivity) target;
          int bottom = activity2.getarcnameBinding.generalFragment.getBottom();
          // Scrolls down by four fifths of the general fragment's bottom edge; for example, bottom
          // 500 px scrolls 400 px, and multiplying before dividing keeps integer precision.
          activity2.getarcnameBinding.nsvParent.smoothScrollBy(0,bottom * 4 / 5);
          return;
        }
      case 4:
        {
          ExtractProgressCallback extractCallback = (ExtractProgressCallback) target;
          ExtractingActivity extractingActivity = extractCallback.activity;
          ActivityExtractingBinding binding = extractingActivity.binding;
          // When binding is null, nothing is updated.
          if (binding != null) {
            // The list item percent comes from the raw byte counts, so 250 of 1000 gives 25, while
            // the label below uses the activity's progress value.
            int percent = (int) (extractCallback.completedSize * 100L / extractCallback.totalSize);
            extractingActivity.queueAdapter.updateItem(binding.rvExtractFile, extractingActivity.currentIndex, percent);
            String text = LayoutTextUtils.buildText(
                    new StringBuilder().append(extractCallback.activity.getString(R.string.extracting)).append("... "),
                    extractCallback.activity.progress,
                    "%");
            extractCallback.activity.binding.tvPercent.setText(text);
          }
          return;
        }
      default:
        {
          AbstractDialogFeedback feedback = (AbstractDialogFeedback) target;
          Dialog dialog = feedback.dialog;
          // Dismissal and onDialogCancel happen only for a dialog that is currently showing, so a
          // later run on a closed dialog does nothing.
          if (dialog != null && dialog.isShowing()) {
            feedback.dialog.dismiss();
            feedback.onDialogCancel();
          }
          return;
        }
    }
  }
}

package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.InvalidationTracker;

import app.base.BaseDialog;
import app.file_browser.FileBrowserActivity;

import java.util.Arrays;

/**
 * taskId picks the job to run on target. target must be of the type that case casts to.
 */
public final class RunnableTask2 implements Runnable {
    public final int taskId;
    public final Object target;

    public RunnableTask2(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                // library-internal code (ContentLoadingProgressBar's delayed show), can't be reached from here
                return;
            case 1:
                // library-internal code (Room InvalidationTracker's reset), can't be reached from here
                return;
            case 2:
                // library-internal code (Room's query-callback statement), can't be reached from here
                return;
            case 3:
                BaseDialog baseDialog = (BaseDialog) this.target;
                baseDialog.builder.setView(baseDialog.view);
                // The dialog is built once and then reused. 1 is FEATURE_NO_TITLE, requested right
                // after creation and before show.
                if (baseDialog.dialog == null) {
                    (baseDialog.dialog = baseDialog.builder.create()).requestWindowFeature(1);
                    baseDialog.dialog.setCanceledOnTouchOutside(baseDialog.isCancelable());
                    baseDialog.dialog.setCancelable(baseDialog.isCancelable());
                }
                if (baseDialog.dialog.getWindow() != null) {
                    // The background is fully transparent, so only the dialog's own view is drawn.
                    baseDialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // The context must be an Activity or the cast throws. Nothing is shown once it is
                // finishing.
                if (!((Activity) baseDialog.context).isFinishing()) {
                    baseDialog.dialog.show();
                    baseDialog.onShowing();
                    return;
                }
                return;
            // Any id other than 0 to 3 refreshes the file browser.
            default:
                FileBrowserActivity fileBrowserActivity = (FileBrowserActivity) this.target;
                fileBrowserActivity.releaseAds();
                return;
        }
    }
}

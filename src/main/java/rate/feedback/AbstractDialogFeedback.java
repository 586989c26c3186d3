package rate.feedback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import unnamed.DeferredAction;
import unnamed.DialogCancelListener;

/**
 * A bottom dialog around the subclass's view. The dialog is built on the first show and reused;
 * a cancel, such as a back press, reaches onDialogCancel.
 */
public abstract class AbstractDialogFeedback {
    public final Context context;
    public Dialog dialog;
    public View view;

    public AbstractDialogFeedback(Context context) {
        this.context = context;
    }

    public abstract View getView();

    public abstract void onDialogCancel();

    public Context getContext() {
        return context;
    }

    public void show() {
        if (view == null) {
            view = getView();
        }
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            dialog.setOnCancelListener(new DialogCancelListener(this));
        }
        // Nothing is shown once the activity is finishing.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                activity.runOnUiThread(new DeferredAction(this, 3));
            }
        } else {
            new DeferredAction(this, 3).run();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

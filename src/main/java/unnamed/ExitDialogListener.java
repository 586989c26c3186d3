package unnamed;

import app.dialog.ExitCompressDialog;
import app.feature.extract.GetExtrOptActivity;

/**
 * Answers of the leave dialog on the extract options screen: continue closes the dialog, exit also
 * closes the screen.
 */
public final class ExitDialogListener implements ExitCompressDialog.OnExitCompessListener {
    public final GetExtrOptActivity activity;

    public ExitDialogListener(GetExtrOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickContinue() {
        activity.compressDialog.dimiss();
    }

    @Override
    public void onClickExit() {
        activity.compressDialog.dimiss();
        activity.finish();
    }
}

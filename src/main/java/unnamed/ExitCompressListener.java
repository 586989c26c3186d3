package unnamed;

import app.dialog.ExitCompressDialog;
import app.feature.compress.config.GetArcNameActivity;

/**
 * The leave-compress dialog of GetArcNameActivity: continue stays on the screen, exit closes it.
 */
public final class ExitCompressListener implements ExitCompressDialog.OnExitCompessListener {
    public final GetArcNameActivity activity;

    public ExitCompressListener(GetArcNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickContinue() {
        activity.exitDialog.dimiss();
    }

    @Override
    public final void onClickExit() {
        activity.exitDialog.dimiss();
        activity.finish();
    }
}

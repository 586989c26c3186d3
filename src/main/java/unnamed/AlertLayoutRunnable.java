/*
 * Captures an AlertController and two views so one call can run later as a Runnable: run hands the
 * controller's g field and the two views, top then bottom, to the static AlertController.c.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertController;

public final class AlertLayoutRunnable implements Runnable {
    public final View bottomView;
    public final AlertController controller;
    public final View topView;

    public AlertLayoutRunnable(AlertController controller, View view, View view2) {
        this.controller = controller;
        this.topView = view;
        this.bottomView = view2;
    }

    @Override
    public final void run() {
        AlertController.c(this.controller.g, this.topView, this.bottomView);
    }
}

/*
 * Runnable that holds an alert controller and two views, and when run passes the controller's
 * field A together with both views to the static AlertController.c call.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertController;

public final class AlertSetupRunnable implements Runnable {
    public final AlertController controller;
    public final View topPanel;
    public final View buttonPanel;

    public AlertSetupRunnable(AlertController controller, View topPanel, View buttonPanel) {
        this.controller = controller;
        this.topPanel = topPanel;
        this.buttonPanel = buttonPanel;
    }

    @Override
    public final void run() {
        AlertController.c(this.controller.A, this.topPanel, this.buttonPanel);
    }
}

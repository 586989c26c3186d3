package unnamed;

import app.dialog.CustomizeDialog;
import app.file_browser.FileBrowserActivity;
import app.utils.AppUtil;

/**
 * All-files access dialog of the home screen. Allow opens the system page for the permission,
 * cancel closes the screen.
 */
public final class PermissionDialogListener implements CustomizeDialog.OnclickPermssionListener {
    public final FileBrowserActivity activity;
    public final CustomizeDialog dialog;

    public PermissionDialogListener(FileBrowserActivity activity, CustomizeDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAccept() {
        dialog.dimiss();
        AppUtil.requestManageStoragePermission(activity);
    }

    @Override
    public void onCancel() {
        dialog.dimiss();
        activity.finish();
    }
}

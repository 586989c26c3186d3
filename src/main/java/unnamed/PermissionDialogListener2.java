/*
 * Handles both buttons of the file browser's permission dialog. Accepting opens this app's page in
 * system settings and records that on the activity. Cancelling dismisses the dialog and closes the
 * browser.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import app.dialog.CustomizeDialog;
import app.file_browser.FileBrowserActivity;

public final class PermissionDialogListener2 implements CustomizeDialog.OnclickPermssionListener {
    public final FileBrowserActivity activity;
    public final CustomizeDialog permissionDialog;

    @Override
    public void onAccept() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The data URI is "package:" followed by this app's package name, which picks the app's
        // own details page.
        intent.setData(Uri.parse("package:".concat(activity.getPackageName())));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // CLEAR_TASK takes effect only together with NEW_TASK. The later flags keep the settings
        // screen out of history and recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
        permissionDialog.dimiss();
        // The flag is set only on the accept path, after settings has been launched.
        activity.permissionRevoked = true;
    }

    @Override
    public void onCancel() {
        permissionDialog.dimiss();
        activity.finish();
    }
    public PermissionDialogListener2(FileBrowserActivity activity, CustomizeDialog permissionDialog) {
        this.activity = activity;
        this.permissionDialog = permissionDialog;
    }
}

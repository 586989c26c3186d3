package unnamed;

import app.file_browser.FileBrowserActivity;

import appconfig.SupportInAppUpdate;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Both sides of the in-app update check. kind 0 is the home screen's answer to the check, kind 1
 * passes the Play task's result on to such a listener.
 */
public final class InAppUpdateSuccessListener implements SupportInAppUpdate.OnSuccessListener, OnSuccessListener<AppUpdateInfo> {
    public final Object target;
    public final int kind;

    public InAppUpdateSuccessListener(FileBrowserActivity activity) {
        this.target = activity;
        this.kind = 0;
    }

    public InAppUpdateSuccessListener(SupportInAppUpdate.OnSuccessListener listener) {
        this.target = listener;
        this.kind = 1;
    }

    @Override
    public void onSucces(AppUpdateInfo info) {
        FileBrowserActivity activity = (FileBrowserActivity) target;
        SupportInAppUpdate inAppUpdate = activity.inAppUpdate;
        // Starts the flow only for an available update that allows the configured update type.
        if (inAppUpdate != null && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(inAppUpdate.updateType)) {
            inAppUpdate.startUpdate(info);
        }
    }

    @Override
    public void onFailure() {
        // A failed check leaves the home screen as it is.
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        SupportInAppUpdate.OnSuccessListener listener = (SupportInAppUpdate.OnSuccessListener) target;
        if (listener != null) {
            listener.onSucces(info);
        }
    }
}

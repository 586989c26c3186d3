/*
 * Drives an in-app update through Play Core's AppUpdateManager for one activity. configInAppUpdate
 * must run first because it creates the manager and the update-info task. Until then,
 * addOnSuccessListener and startUpdate do nothing and checkUpdateDownLoaded skips its request. The
 * update type is read once from AppPreference at construction, so a value saved later by remote
 * config takes effect only for a new instance.
 */
package appconfig;

import android.app.Activity;
import android.view.View;

import app.utils.AppPreference;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import unnamed.CallbackAdapter2;
import unnamed.InAppUpdateSuccessListener;
import unnamed.PresenterCallbacks;

public class SupportInAppUpdate {

    /**
     * Passed as the request code to startUpdateFlowForResult so that the activity can pick out the
     * update flow's result.
     */
    public static final int UPDATE_REQUEST_CODE = 63879;

    public View viewContainer;
    public AppUpdateManager appUpdateManager;
    public Activity activity;
    public Task<AppUpdateInfo> appUpdateInfoTask;
    public int updateType;

    public interface OnSuccessListener {
        void onSucces(AppUpdateInfo info);

        void onFailure();
    }

    public SupportInAppUpdate(Activity activity, View viewContainer) {
        this.activity = activity;
        this.viewContainer = viewContainer;
        this.updateType = AppPreference.getInstance().getInAppUpdateType();
    }

    /**
     * A null listener, or a call made before configInAppUpdate, registers nothing and raises no
     * error.
     */
    public void addOnSuccessListener(final OnSuccessListener listener) {
        if (listener != null){
            if (appUpdateInfoTask != null){
                appUpdateInfoTask.addOnSuccessListener(new InAppUpdateSuccessListener(listener));
                appUpdateInfoTask.addOnFailureListener(new PresenterCallbacks(listener));
            }
        }
    }

    public void checkUpdateDownLoaded() {
        if (appUpdateManager != null) {
            // Requests fresh update info instead of reusing appUpdateInfoTask.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(
                    new CallbackAdapter2(this));
        }
    }

    public void configInAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(activity);
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
    }

    public void startUpdate(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfoTask != null) {
            // Any exception from starting the flow is logged and swallowed, so the caller gets no
            // signal that the update did not start.
            try {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateType,
                        activity,
                        UPDATE_REQUEST_CODE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}

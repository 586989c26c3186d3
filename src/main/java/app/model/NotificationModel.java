/*
 * Holds a push message's title, body and type and builds the PendingIntent that a tap on it fires.
 * getAction looks through the running processes for one fixed process name; if it is found the
 * intent opens FileBrowserActivity, otherwise SplashActivity. Either way the intent gets a
 * new-task flag and a true boolean extra under FIREBASE_MESSAGE_NOTIFY_PUSH, so the opened screen
 * can tell it came from a push.
 */
package app.model;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.activity.SplashActivity;
import app.calls.HWorker;
import app.file_browser.FileBrowserActivity;
import app.utils.AppUtil;

import java.util.List;

public class NotificationModel {
    /**
     * Extra key set to true on every intent getAction builds.
     */
    public static final String FIREBASE_MESSAGE_NOTIFY_PUSH = "firebase_message_notify_push";
    public String body;
    public String title;
    public int type;

    public PendingIntent getAction(Context context) {
        boolean running;
        Intent intent = new Intent();
        try {
            // getRunningAppProcesses may return null, hence the null check below; any exception
            // here also leaves running false, so the splash screen is chosen.
            List<ActivityManager.RunningAppProcessInfo> procInfosList = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
            running = false;
            if (procInfosList != null) {
                for (ActivityManager.RunningAppProcessInfo appInfo : procInfosList) {
                    if (appInfo.processName.equals("com.azip.unrar.unzip.extractfile.lite")) {
                        running = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            running = false;
        }
        if (running) {
            intent.setClass(context, FileBrowserActivity.class);
        } else {
            intent.setClass(context, SplashActivity.class);
        }
        // Needed because the activity is started from a notification, outside any existing task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(FIREBASE_MESSAGE_NOTIFY_PUSH, true);
        // Request code 0 with flags from HWorker.getPIntent and an options bundle from AppUtil.
        return PendingIntent.getActivity(context, 0, intent, HWorker.getPIntent(), AppUtil.getActivityOptionsBundle());
    }

    public String getBody() {
        return this.body;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public void setBody(String str) {
        this.body = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setType(int i) {
        this.type = i;
    }
}

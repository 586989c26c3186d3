/*
 * Deletes stale temporary extraction directories from the app's external files directory. Both an
 * immediate call and a one-shot alarm can trigger the cleanup. setReceiver() schedules a broadcast
 * back to this receiver half an hour ahead. onReceive() then runs deleteOld() without the
 * throttle, while callers passing once=true share a one-minute throttle through lastCleanTime.
 */
package azip.master.jni.receiver;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.calls.HWorker;
import app.feature.detele.CmdDelete;
import app.feature.file_advanced.OpenExternalFile;

import azip.master.jni.AZIPApplication;

import java.io.File;

public class CleanTemp extends BroadcastReceiver {
    /**
     * Static and shared by all callers. It starts at 0, so the first throttled call always runs.
     */
    public static long lastCleanTime;

    public static void deleteOld(final Context context, boolean once) {
        long currentTime = System.currentTimeMillis();

        // Skips calls that come within 60,000 ms of the last run, but only when once is true.
        if (once && currentTime - lastCleanTime < 60000) {
            return;
        }

        lastCleanTime = currentTime;

        File extDir = context.getExternalFilesDir(null);

        if (extDir != null) {
            File directory = new File(extDir.getAbsolutePath());
            File[] files = directory.listFiles();

            if (files != null) {
                for (File file : files) {
                    String fileName = file.getName();

                    // Only directories that start with the temp prefix are candidates. Their
                    // creation time is the first run of digits in the name, taken as epoch
                    // milliseconds.
                    if (file.isDirectory() && fileName.startsWith(OpenExternalFile.TEMP_PREFIX)) {
                        int numberStart = 0;
                        while (numberStart < fileName.length() && !Character.isDigit(fileName.charAt(numberStart)))
                            numberStart++;
                        int numberEnd = numberStart;
                        while (numberEnd < fileName.length() && Character.isDigit(fileName.charAt(numberEnd))) numberEnd++;

                        long creationTime = 0;
                        try {
                            // With no digits the substring is empty and parsing fails.
                            // creationTime then stays 0, so the age check always passes and the
                            // directory is deleted.
                            creationTime = Long.parseLong(fileName.substring(numberStart, numberEnd));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // A directory stamped T is removed once now reaches T + 1,800,000 ms.
                        if ((currentTime - creationTime) >= AlarmManager.INTERVAL_HALF_HOUR) {
                            CmdDelete.deleteItem(file, null, null);
                        }
                    }
                }
            }
        }

    }

    @SuppressLint("WrongConstant")
    public static void setReceiver() {
        Context context = AZIPApplication.ctx();
        Intent intent = new Intent("com.azip.unrar.unzip.extractfile.lite.CLEAN_TEMP");
        intent.setPackage(context.getPackageName());
        intent.setClass(context, CleanTemp.class);

        try {
            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            // One-shot alarm on the elapsed-realtime clock, so it can wake the device 30 minutes
            // from now. onReceive does not reschedule it.
            manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HALF_HOUR, PendingIntent.getBroadcast(context, 0, intent, HWorker.getPIntent()));
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        deleteOld(context, false);
    }
}

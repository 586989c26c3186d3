/*
 * Mirrors a running background operation in one notification with id 0, with all calls sharing a
 * single builder and channel. The constructor creates the channel on Android O and later, plus the
 * builder. add sets up the builder and posts through update. progress and update each post at most
 * once a second, complete posts the finished state, and delete or deleteStop remove the
 * notification. Its title and text come from the activity's title and on-screen views.
 */
package app.receiver;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.calls.HWorker;
import app.feature.file_advanced.PathF;
import app.feature.file_advanced.StrF;
import app.file_browser.FileBrowserActivity;
import app.utils.AppUtil;

import zip.unrar.R;

public class BackgroundNotifyManager {
	public Activity activity;
	public NotificationManager notificationManager;
	public NotificationCompat.Builder builder;
	/**
	 * Set by add; update shows speed text when it is 7, and complete picks the library tab extra
	 * for values up to 3.
	 */
	public int type;
	/**
	 * Zero means nothing was posted yet; otherwise this is the time of the last post that passed
	 * the method's one-second throttle, as is the next field for update.
	 */
	public long lastProgressTime;
	public long lastUpdateTime;
	/**
	 * Set when update is throttled, so the next progress post that passes runs update instead of
	 * posting the bare builder.
	 */
	public boolean pendingUpdate;
	public boolean stopped;

	@SuppressLint("WrongConstant")
	public BackgroundNotifyManager(Activity activity) {
		this.activity = activity;
		// With a null activity the manager and builder stay null, so only delete and deleteStop
		// can then be called without failing.
		if(activity == null) return;
		notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			if(notificationManager!=null){
				NotificationChannel channel = new NotificationChannel("azip_channel_id", StrF.st(R.string.btn_background), NotificationManager.IMPORTANCE_DEFAULT);
				channel.setVibrationPattern(new long[]{0});
				channel.enableVibration(true);
				channel.enableLights(false);
				channel.setSound(null, null);
				notificationManager.createNotificationChannel(channel);
			}
		}
		builder = new NotificationCompat.Builder(this.activity, "azip_channel_id");
	}

	public void add(int restoreType) {
		if(stopped) return;
		type = restoreType;
		builder.setSmallIcon(R.mipmap.ic_launcher);
		builder.setTimeoutAfter(System.currentTimeMillis());
		builder.setOngoing(false);
		builder.setAutoCancel(true); //kill notification
		builder.setPriority(NotificationCompat.PRIORITY_LOW);


		// open the file browser when the notification is tapped
		Intent notifyIntent = new Intent(activity, FileBrowserActivity.class);
		notifyIntent.putExtra("k_start_background_command", true);
		notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent notifyPIntent = PendingIntent.getActivity(activity, 0, notifyIntent, HWorker.getPIntent(), AppUtil.getActivityOptionsBundle());
		builder.setContentIntent(notifyPIntent);
		update();
	}

	/**
	 * pendingUpdate is cleared first so that progress(100), which always passes the throttle,
	 * posts directly. Going through update would restore the activity title and the ongoing flag.
	 * The tap extra is false for types up to 1 and true for 2 and 3; higher types carry none.
	 */
	public void complete() {
		builder.setTicker(StrF.st(R.string.operation_completed));
		builder.setContentTitle(StrF.st(R.string.operation_completed));
		builder.setOngoing(false);
		pendingUpdate = false;
		progress(100);
		//open on tap
		Intent notifyIntent = new Intent(activity, FileBrowserActivity.class);
		if (type <= 3) notifyIntent.putExtra("extra_library_tab", type > 1);
		notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent notifyPIntent = PendingIntent.getActivity(activity, 0, notifyIntent, HWorker.getPIntent(), AppUtil.getActivityOptionsBundle());
		builder.setContentIntent(notifyPIntent);
		notificationManager.notify(0, builder.build());
	}

	public void delete() {
		if (notificationManager != null) notificationManager.cancel(0);
	}

	/**
	 * Also blocks later add calls; progress, update and complete do not check the flag.
	 */
	public void deleteStop() {
		stopped = true;
		if (notificationManager != null) notificationManager.cancel(0);
	}

	/**
	 * Calls inside the one-second window are dropped, not queued. The bar value is set after
	 * posting, so each post shows the value from the previous passing call: progress(40) posts the
	 * old bar, and the next passing call shows 40.
	 */
	public void progress(int progress) {
		long currentTime = System.currentTimeMillis();
		if (lastProgressTime == 0 || currentTime - lastProgressTime >= 1000 || progress == 100) {
			lastProgressTime = currentTime;
			if (pendingUpdate) update();
			else {
				try{
					notificationManager.notify(0, builder.build());
				} catch (Exception e){
					e.printStackTrace();
				}
			}
			builder.setProgress(100, progress, false);
		}
	}

	public void update() {
		long currentTime = System.currentTimeMillis();
		// Throttled separately from progress: a call within a second of the last post only marks
		// pendingUpdate.
		if (lastUpdateTime != 0 && currentTime - lastUpdateTime < 1000) {
			pendingUpdate = true;
			return;
		}
		lastUpdateTime = currentTime;
		pendingUpdate = false;

		String title = activity.getTitle().toString();
		String curOperation;
		if (type != 7) {
			TextView fileName = activity.findViewById(R.id.bckcmd_filename);
			curOperation = fileName != null ? fileName.getText().toString() : "";
			curOperation = PathF.pointToName(curOperation);
		} else {
			TextView currSpeed = activity.findViewById(R.id.bckcmd_curspeed);
			String speed = currSpeed != null ? currSpeed.getText().toString() : "";
			curOperation = StrF.st(R.string.benchmark_curspeed) + "  " + speed;
		}
		builder.setContentTitle(title);
		builder.setContentText(curOperation);
		builder.setOngoing(true);
		try{
			notificationManager.notify(0, builder.build());
		} catch (SecurityException x){
			x.printStackTrace();
		}
	}
}

package unnamed;

import android.widget.TextView;

import app.feature.file_advanced.StrF;

import azip.master.jni.BackgroundAPI;
import azip.master.jni.TaskActivity;

import java.util.Locale;

import zip.unrar.R;

/**
 * Shows one benchmark progress step: elapsed time, current speed, average speed and the bytes
 * processed, then refreshes the notification (which reads the current speed).
 */
public final class BenchmarkRunnable implements Runnable {
    public final BackgroundAPI backgroundApi;
    public final boolean encoding;
    public final long elapsedTime;
    public final long speed;
    public final long bytes;

    public BenchmarkRunnable(BackgroundAPI backgroundApi, boolean encoding, long elapsedTime, long speed, long bytes) {
        this.backgroundApi = backgroundApi;
        this.encoding = encoding;
        this.elapsedTime = elapsedTime;
        this.speed = speed;
        this.bytes = bytes;
    }

    @Override
    public final void run() {
        TaskActivity activity = backgroundApi.fragment.hostActivity;
        if (activity == null)
            return;
        // elapsedTime is in milliseconds; 3725000 shows 01:02:05.
        long seconds = elapsedTime / 1000;
        setText(activity, R.id.bckcmd_elapsedtime,
                String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60));
        setText(activity, R.id.bckcmd_curspeed, StrF.getShortSize(speed) + "/s");
        // Average over the whole run; nothing is shown before the first second has passed.
        if (seconds > 0)
            setText(activity, R.id.bckcmd_resspeed, StrF.getShortSize(bytes / seconds) + "/s");
        setText(activity, R.id.bckcmd_processed, StrF.getShortSize(bytes));
        activity.notifyUpdate();
    }

    private static void setText(TaskActivity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        if (view != null)
            view.setText(text);
    }
}

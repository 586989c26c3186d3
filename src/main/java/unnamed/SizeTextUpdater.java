/*
 * Task that shows a read task's byte size, in whole kilobytes, in the openext_size view of its
 * fragment's activity.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.feature.file_advanced.OpenExternalStream;
import app.feature.file_advanced.StrF;

import zip.unrar.R;

public final class SizeTextUpdater implements Runnable {
    public final OpenExternalStream.TaskFragment.ReadTask readTask;
    public final long size;


    public SizeTextUpdater(OpenExternalStream.TaskFragment.ReadTask readTask, long _size) {
        this.readTask = readTask;
        this.size = _size;
    }


    @Override
    public void run() {
        final AppCompatActivity activity = readTask.fragment.activity;
        // With no activity nothing is updated; otherwise integer division truncates, e.g. 5000
        // bytes shows as 4.
        if (activity != null) {
            // Size is shown in kilobytes
            ((TextView) activity.findViewById(R.id.openext_size)).setText(StrF.spaceFormat(size / 1024L));
        }
    }
}

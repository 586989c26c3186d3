/*
 * Handles taps in the checksum list. If the tapped entry has a non-null checksum, that checksum is
 * copied to the clipboard and a short toast confirms it, with the task's fragment activity as the
 * toast context.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import app.feature.file_advanced.InfoFilesActivity;

import azip.master.jni.utils.SystemF;

import zip.unrar.R;

public final class CopyItemClickListener implements AdapterView.OnItemClickListener {
	public final InfoFilesActivity.TaskFragment.ChecksumTask task;
	public final ListView listView;
	public CopyItemClickListener(InfoFilesActivity.TaskFragment.ChecksumTask task, ListView listView) {
		this.task = task;
		this.listView = listView;
	}

	@Override /* android.widget.AdapterView.OnItemClickListener */
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		InfoFilesActivity.TaskFragment.ChecksumTask task = this.task;
		AdapterView listView = this.listView;
		// The item comes from the held ListView, not from parent, and is cast directly, so any
		// item that is not a ChecksumEntry throws ClassCastException.
		InfoFilesActivity.TaskFragment.ChecksumEntry entry = (InfoFilesActivity.TaskFragment.ChecksumEntry) listView.getItemAtPosition(position);
		// Entries whose checksum is still null are ignored without any message.
		if (entry.checksum != null) {
			Toast.makeText(task.fragment.activity, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
			SystemF.copyToClipboard(entry.checksum);
		}
	}
}

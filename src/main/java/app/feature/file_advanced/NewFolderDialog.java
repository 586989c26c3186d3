/*
 * Lets the user choose a name for a new folder. askNewFolder first makes sure storage can be
 * written, then proposes an unused name and starts this activity for a result, with the full
 * candidate path in the "foldername" extra. The activity shows the PathF.pointToName part of that
 * path for editing. It returns the chosen full path under the same key with RESULT_OK, or
 * RESULT_DEFAULT on cancel. createFileFolder is a separate step that makes the directory.
 */
package app.feature.file_advanced;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.base.BaseActivity;
import app.dialog.CustomizeDialog;
import app.utils.AppUtil;
import app.utils.MixFUtils;

import azip.master.jni.ExFile;
import azip.master.jni.message.MessageBox;
import azip.master.jni.receiver.ScanMedia;

import unnamed.DialogClickListener;

import zip.unrar.R;

public class NewFolderDialog extends BaseActivity {
	public static final int RESULT_DEFAULT = 0;

	public static void askNewFolder(final Activity activity, String curDir) {
		// On Android 11 and later without all-files access, the user is only asked to grant that
		// access. On older versions, a non-null root from ExFile.requireElevation starts elevation
		// instead. In both cases the name dialog is not shown in that call.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			if (!Environment.isExternalStorageManager()) {
				CustomizeDialog dialog = new CustomizeDialog(activity);
				dialog.setMessage(R.string.permission_message_android_11)
						.setButtonAllowText(R.string.allow_permission)
						.setButtonCancelText(R.string.btn_cancel)
						.setListener(new CustomizeDialog.OnclickPermssionListener() {
							@Override
							public void onAccept() {
								dialog.dimiss();
								AppUtil.requestManageStoragePermission(activity, 31);
							}

							@Override
							public void onCancel() {
								dialog.dimiss();
							}
						});
				dialog.show();
				return;
			}
		} else {
			String extRoot = ExFile.requireElevation(curDir);
			if (extRoot != null) {
				ExFile.elevate(extRoot, activity, 31);
				return;
			}
		}
		String newFolder = null;
		// Tries the bare template first, then the template with 1, 2 … 99 appended, and stops at
		// the first path that does not exist. If every candidate exists, the one ending in 99 is
		// passed on.
		for (int i = 0; i < 100; i++) {
			try {
				newFolder = PathF.addEndSlash(curDir) + StrF.st(R.string.new_folder_template) + (i == 0? "" : Integer.toString(i));
				if (!(new ExFile(newFolder)).exists()) break;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		Intent intent = new Intent(activity, NewFolderDialog.class);
		intent.putExtra("foldername", newFolder);
		activity.startActivityForResult(intent, 19);
	}

	public static void createFileFolder(Activity activity, String newFolder) {
		ExFile destFile = new ExFile(newFolder);
		// An existing path is reported as an error rather than reused. After a successful mkdir,
		// the new folder is passed to the media scanner.
		if (destFile.exists()) {
			MessageBox.show(activity, 0, StrF.st(
					R.string.error_title),
					String.format(StrF.st(R.string.error_folder_exists),
							newFolder), 44);
		} else if (destFile.mkdir()) ScanMedia.scanMedia(new String[]{newFolder});
		else MessageBox.show(activity, 0, StrF.st(
				R.string.error_title),
				String.format(StrF.st(R.string.error_folder_create),
						newFolder), 44);
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(0, 0);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_rename);
		setTitle(R.string.new_folder_title);
		((TextView) findViewById(R.id.getstring_info)).setText(R.string.new_folder_name);
		EditText edit = findViewById(R.id.getstring_string);
		edit.append(PathF.pointToName(getIntent().getStringExtra("foldername")));
		// Selecting the appended text lets typing replace the whole suggestion.
		edit.selectAll();
		MixFUtils.disableOkIfEmpty(this, R.id.getstring_string, R.id.btnok);
		findViewById(R.id.cl_dialog_new_folder).setOnClickListener(new DialogClickListener(this, 3));
	}

	public void btncancel_clicked(View view) {
		setResult(RESULT_DEFAULT);
		finish();
	}

	public void btnok_clicked(View view) {
		String newFolder = getIntent().getStringExtra("foldername");
		String newName = ((EditText) findViewById(R.id.getstring_string)).getText().toString();
		// A bare name is joined to the directory part of the suggested path, so a full path always
		// comes back. A full path typed by the user is returned unchanged.
		if (!PathF.isFullPath(newName)) {
			newName = PathF.addEndSlash(PathF.removeNameFromPath(newFolder)) + newName;
		}
		Intent data = new Intent();
		data.putExtra("foldername", newName);
		setResult(Activity.RESULT_OK, data);
		finish();
	}

}

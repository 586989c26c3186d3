/*
 * Moves files between the file browser and other apps. getSourceData reads an incoming SEND,
 * SEND_MULTIPLE or VIEW intent. A list of plain file URIs is turned into paths for
 * processExternalFiles, and any other scheme sends the whole list to OpenExternalStream.
 * uriToFilePath maps a content URI to a real path, or copies its stream into the temp folder from
 * getTempDir. Going out, openArchived and sendFiles start an extraction in TaskActivity into that
 * folder and set filePath, which doOpen and doSend read to build ACTION_VIEW or
 * ACTION_SEND_MULTIPLE intents. saveState and setState keep filePath and externalStartedTime
 * across recreation.
 */
package app.feature.file_advanced;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.file_browser.FileBrowserActivity;
import app.utils.LogUtils;
import app.utils.ToastUtils;

import azip.master.jni.AZIPApplication;
import azip.master.jni.AzipCore;
import azip.master.jni.ExFile;
import azip.master.jni.TaskActivity;
import azip.master.jni.message.MessageBox;
import azip.master.jni.receiver.CleanTemp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.DispatchRunnable3;
import unnamed.MimeUtils;

import zip.unrar.R;

public class OpenExternalFile {
	//c'tor
	public OpenExternalFile(FileBrowserActivity browser) {
		this.browser = browser;
	}

	//static methods
	public static String getTempDir(Activity activity) {
		// The folder sits under the app's external files directory, e.g. <files>/_rartemp_open. A
		// null return means there is no such directory, and every caller here stops on null.
		File intTempPath = AZIPApplication.ctx().getExternalFilesDir(null);
		if (intTempPath != null) {
			CleanTemp.setReceiver();
			return PathF.addEndSlash(intTempPath.getAbsolutePath()) + TEMP_PREFIX + "open";
		}
		if (activity == null) return null;
		// Without a directory, the activity is notified through DispatchRunnable3 on the UI
		// thread; with no activity, nothing is shown.
		activity.runOnUiThread(new DispatchRunnable3(activity, 1));
		return null;
	}

	public static void listMimeTypes(AppCompatActivity activity) {
		// Shows one "ext:mime" line per extension, with "null" where MimeTypeMap knows no type.
		String ext[] = {"rar", "zip", "zipx", "7z", "arj", "tar", "gz", "tgz", "bz2", "xz", "z", "Z"};
		MimeTypeMap map = MimeTypeMap.getSingleton();
		String mime;
		String sMimes = "";
		for (String e : ext) {
			mime = map.getMimeTypeFromExtension(e);
			sMimes = sMimes + e + ":" + (mime == null? "null" : mime) + "\n";
		}
		MessageBox.show(activity, 0, StrF.st(R.string.app_name), sMimes, 44);
	}

	/**
	 * A null or "file" scheme yields the URI path, a "content" scheme is resolved or copied, and
	 * any other scheme leaves the path null. Every result is checked for existence at the end, so
	 * null means no usable file.
	 */
	public static String uriToFilePath(Activity activity, Uri uri, OpenExternalStream.TaskFragment.ReadTask task) { //content:// to file://
		Context ctx = AZIPApplication.ctx();
		if (uri == null) return null;
		String scheme = uri.getScheme();
		String filePath = null;
		if (scheme == null || scheme.equals("file")) {
			filePath = uri.getPath();
		} else if (scheme.equals("content")) {
			String[] filePathColumn = {MediaStore.Images.Media.DATA};
			String path;
			// First choice is the provider's DATA column, used only when it names a file that
			// exists on this device.
			Cursor cursor = ctx.getContentResolver().query(uri, filePathColumn, null, null, null);
			if (cursor != null) {
				try {
					if (cursor.moveToFirst()) {
						path = cursor.getString(0);
					} else {
						path = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
					path = null;
				} finally {
					cursor.close();
				}
			} else path = null;
			if (path != null && (new ExFile(path)).exists()) return path;

			String fileName = null;
			String[] fileNameColumn = {OpenableColumns.DISPLAY_NAME};
			cursor = ctx.getContentResolver().query(uri, fileNameColumn, null, null, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
					if (nameIndex >= 0) {
						try {
							fileName = cursor.getString(nameIndex);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				cursor.close();
			}
			// Keeping only the last segment turns a display name such as "a/../b.txt" into
			// "b.txt", so the copy lands directly in the temp folder. Empty, "." or ".." names
			// become "filename.ext".
			if (fileName != null) fileName = new File(fileName).getName();
			if (fileName == null || fileName.isEmpty() || fileName.equals(".") || fileName.equals("..")) fileName = "filename.ext";

			//no direct file path for this uri: copy the stream into a temp folder
			filePath = getTempDir(activity);
			if (filePath == null) return null;
			File td = new File(filePath);
			try {
				// Clears earlier copies at a task's first uri, so only this task's files remain.
				// listFiles gives null before the dir exists, and the exception catches that.
				if (task == null || uri == task.fragment.uris.get(0)) for (File item: td.listFiles()) item.delete();
			} catch (Exception e) {
				e.printStackTrace();
			}
			td.mkdir();
			filePath = PathF.addEndSlash(filePath) + fileName;
			InputStream input = null;
			FileOutputStream output;
			try {
				input = ctx.getContentResolver().openInputStream(uri);
				output = new FileOutputStream(filePath);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				ToastUtils.toastShort(activity, R.string.error_temp_file);
				output = null;
				try {
					if (input != null) input.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

			if (output != null) {
				int read;
				byte[] buffer = new byte[32768];
				long read_tot = 0;
				int i=0;
				try {
					// With a task, progress is sent after the 1st, 17th, 33rd chunk and so on,
					// about every 512 KiB with this 32 KiB buffer. A cancelled task stops early,
					// and the partly written file is still returned if it exists.
					while ((read = input.read(buffer)) > 0) {
						output.write(buffer, 0, read);
						read_tot += read;
						if (task != null) {
							if ((i & 0xf) == 0) task.progress(read_tot);
							if (task.isCancelled()) break;
							i++;
						}
					}
				} catch (Exception e) {
					// A read or write failure deletes the partial copy, so the method returns
					// null.
					e.printStackTrace();
					new File(filePath).delete();
					filePath = null;
				} finally {
					try {
						output.close();
						input.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		if (filePath == null) return null;
		if ((new ExFile(filePath)).exists()) return filePath;
		return null;
	}

	//properties
	public String filePath;
	public FileBrowserActivity browser;
	public static String TEMP_PREFIX = "_rartemp_";
	/**
	 * Set just before a viewer is launched and reset to 0 if the launch throws, so a nonzero value
	 * means startActivity returned normally.
	 */
	public long externalStartedTime;
	/**
	 * Password passed to every extraction started by openArchived.
	 */
	public static String passSet = "";

	//methods
	public Uri createUri(String fileName) {
		Uri result;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) result = Uri.fromFile(new File(fileName));
		else if (ExFile.isScoped()) result = ExFile.pathToUri(fileName);
		else try {
				result = FileProvider.getUriForFile(AZIPApplication.ctx(), "com.azip.unrar.unzip.extractfile.lite.provider", new File(fileName));
			} catch (IllegalArgumentException e) {
				result = (new Uri.Builder()).build(); //empty
			}
		return result;
	}

	@SuppressLint("WrongConstant")
	public void doOpen() {
		Intent intent = new Intent();
		intent.setAction(android.content.Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		ExFile fileToOpen = new ExFile(filePath);
		if (!fileToOpen.exists()) return;
		LogUtils.logE("fileToOpen: " + filePath);
		MimeTypeMap map = MimeTypeMap.getSingleton();
		String ext = PathF.getExt(filePath);
		String mime = map.getMimeTypeFromExtension(ext.toLowerCase(Locale.US));
		if (mime == null) mime = MimeUtils.d("application/x-", ext);

		intent.setDataAndType(createUri(filePath), mime);
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		if (PathF.isArcName(filePath)) {
			LogUtils.logE("isArcName: ");
			intent.setClass(browser, FileBrowserActivity.class);
		}
		if (browser.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() == 0) {
			LogUtils.logE("getPackageManager: ");
			intent.setDataAndType(createUri(filePath), "*/*");
		}
		try {
			externalStartedTime = System.currentTimeMillis();
			browser.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			externalStartedTime = 0;
			ToastUtils.toastShort(browser, String.format(StrF.st(R.string.no_app_to_open), PathF.pointToName(filePath)));
		} catch (SecurityException e) {
			externalStartedTime = 0;
		}
	}

	@SuppressLint("WrongConstant")
	public void doSend(String[] files) {
		// With null files, the entries of the folder in filePath are shared, such as the
		// extraction output of sendFiles; an empty list only shows a toast. The chooser title
		// names the file when exactly one is sent.
		if (files == null) {
			ArrayList<String> pathList = new ArrayList<>();
			File[] dirFiles = (new File(filePath)).listFiles();
			if (dirFiles != null) {
				for (File f: dirFiles) pathList.add(f.getAbsolutePath());
			}
			files = pathList.toArray(new String[0]);
		}
		if (files.length == 0) {
			ToastUtils.toastShort(browser, R.string.no_files_selected);
			return;
		}
		ArrayList<Uri> uriList = new ArrayList<>();
		for (String file: files) {
			uriList.add(createUri(file));
		}

		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND_MULTIPLE);
		intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
		intent.setType("*/*"); //универсальный
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		try {
			browser.startActivity(Intent.createChooser(intent, files.length == 1?
					String.format(StrF.st(R.string.send_filename), PathF.pointToName(files[0])) : StrF.st(R.string.maincmd_send)));
		} catch (ActivityNotFoundException e) {
			if (filePath == null) filePath = files[0];
			ToastUtils.toastShort(browser, String.format(StrF.st(R.string.no_app_to_send), PathF.pointToName(filePath)));
		}
		browser.listViewer.updateOnResume = true;
	}

	public void getSourceData(FileBrowserActivity browser) {
		Intent intent = browser.getIntent();
		String action = intent.getAction();
		ArrayList<Uri> uriList = null;
		boolean send = false;
		// SEND and SEND_MULTIPLE mark the batch as a send, and a missing EXTRA_STREAM shows a
		// message and stops.
		if (action != null && (action.equals(Intent.ACTION_SEND) || action.equals(Intent.ACTION_SEND_MULTIPLE))) {
			send = true;
			if (action.equals(Intent.ACTION_SEND_MULTIPLE)) {
				uriList = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
				if (uriList == null) {
					MessageBox.show(browser, 0, "", StrF.st(R.string.no_files_selected), 43);
					return;
				}
			} else {
				Uri receivedUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
				if (receivedUri == null) {
					MessageBox.show(browser, 0, "", StrF.st(R.string.no_files_selected), 43);
					return;
				}
				uriList = new ArrayList<Uri>();
				uriList.add(receivedUri);
			}
		}
		// A VIEW with data replaces any list built above with its single URI.
		if (action != null && action.equals(Intent.ACTION_VIEW) && intent.getData() != null) {
			uriList = new ArrayList<Uri>();
			uriList.add(intent.getData());
		}

		if (uriList == null) {
			browser.listViewer.readFiles();
			return;
		}
		boolean allFiles = true;
		// The list counts as plain files only if every scheme is null or "file". For example, one
		// content URI among three file URIs sends all four to OpenExternalStream.
		for (Uri uri: uriList) {
			String scheme = uri.getScheme();
			if (scheme != null && !scheme.equals("file")) {
				allFiles = false;
			}
		}
		if (allFiles) {
			String[] filePathArray = new String[uriList.size()];
			for (int i = 0; i < uriList.size(); i++) {
				// Entries can be null where uriToFilePath finds no file.
				filePathArray[i] = uriToFilePath(browser, uriList.get(i), null);
			}
			browser.processExternalFiles(filePathArray, send);
		} else {
			Intent streamIntent = new Intent(browser, OpenExternalStream.class);
			streamIntent.putExtra("openexturilist", uriList);
			streamIntent.putExtra("openextsend", send);
			browser.startActivityForResult(streamIntent, 47);
		}
	}

	/**
	 * Extracts the single entry firstVolume, without its stored path, into the temp folder through
	 * TaskActivity. filePath is preset to the temp folder plus the entry's name, where the
	 * extracted file will be.
	 */
	public void openArchived(String fileName, String firstVolume) {
		String tempPath;
		tempPath = getTempDir(browser);
		if (tempPath == null) return;

		AzipCore.DataCore data = new AzipCore.DataCore();
		data.arcName = fileName;
		data.fileNames = new String[1];
		data.fileNames[0] = firstVolume;
		data.destPath = tempPath;
		data.noPath = true;
		data.overwriteMode = 89;
		data.passwordStr = passSet;
		filePath = PathF.addEndSlash(tempPath) + PathF.pointToName(firstVolume);
		LogUtils.logE(filePath);
		Intent intent = new Intent(browser, TaskActivity.class);
		intent.putExtra("cmdoptype", 2);
		intent.putExtra("cmddata", data);
		browser.startActivityForResult(intent, 15);
	}

	@SuppressLint("WrongConstant")
	public boolean openAsFile(String fileName) {
		// Archive names return false. A known MIME type opens at once; with an unknown type, the
		// file opens only if some activity matches a VIEW intent for its URI with no type, and
		// otherwise false is returned.
		if (PathF.isArcName(fileName)) return false;
		MimeTypeMap map = MimeTypeMap.getSingleton();
		String ext = PathF.getExt(fileName);
		String mime = map.getMimeTypeFromExtension(ext.toLowerCase(Locale.US));
		if (mime == null) {
			Intent intent = new Intent();
			intent.setAction(android.content.Intent.ACTION_VIEW);
			intent.setDataAndType(createUri(fileName), mime);
			intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
			if (browser.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() == 0) return false;
		}
		openUnarchived(fileName);
		return true;
	}

	public void openUnarchived(String fileName) {
		filePath = fileName;
		doOpen();
	}

	public void saveState(Bundle outState) {
		// These keys must match the ones read back in setState.
		outState.putString("fileToOpen", filePath);
		outState.putLong("externalStarted", externalStartedTime);
	}

	public void sendFiles(String fileName, String arcPath, String[] names) {
		// An empty archive name means names are plain paths, sent as they are. An archive with no
		// names sends the archive itself. Otherwise the named entries under arcPath are extracted
		// to the temp folder, which becomes filePath; nothing happens if there is no temp folder.
		if (fileName.isEmpty()) {
			doSend(names);
		} else {
			if (names.length == 0) {
				doSend(new String[]{fileName});
				return;
			}
			String tempPath = getTempDir(browser);
			if (tempPath != null) {
				AzipCore.DataCore data = new AzipCore.DataCore();
				data.arcName = fileName;
				data.fileNames = names;
				data.destPath = tempPath;
				data.arcPath = arcPath;
				data.overwriteMode = 89;
				filePath = tempPath;
				Intent intent = new Intent(browser, TaskActivity.class);
				intent.putExtra("cmdoptype", 2);
				intent.putExtra("cmddata", data);
				browser.startActivityForResult(intent, 24);
			}
		}
	}

	public void setState(Bundle savedInstanceState) {
		filePath = savedInstanceState.getString("fileToOpen");
		externalStartedTime = savedInstanceState.getLong("externalStarted");
	}

}

/*
 * Asks for a new name for one file, folder or archive entry, then performs the rename. The two
 * static askRename overloads check the selection, the archive format and storage permission, then
 * launch this activity with request code 22 and the extras fname, arcname and dir. btnok_clicked
 * builds the target path next to the old one. For archive entries it checks the name and hands an
 * old/new pair to TaskActivity; for plain files it renames on disk. If the target already exists
 * it asks before replacing, and a yes reruns the OK handler with overwrite set. After success it
 * updates stored paths on an io thread and finishRename returns the new and old paths.
 */
package app.feature.file_advanced;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseActivity;
import app.database.workspace.WorkspaceRepository;
import app.dialog.CustomizeDialog;
import app.file_browser.adapter.FileListViewer;
import app.model.BaseFileItem;
import app.utils.AppUtil;
import app.utils.MixFUtils;
import app.utils.ToastUtils;

import azip.master.jni.AZIPApplication;
import azip.master.jni.AzipCore;
import azip.master.jni.ExFile;
import azip.master.jni.ListItem;
import azip.master.jni.TaskActivity;
import azip.master.jni.message.MessageBox;
import azip.master.jni.receiver.ScanMedia;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import unnamed.MultiClickListener2;
import unnamed.RenameEditorActionListener;
import unnamed.RenamePathsSubscriber;

import zip.unrar.R;

public class RenameDialog extends BaseActivity {
  public String   oldPath;

  @Override
  public void finish() {
    super.finish();
    // Turns off the exit animation so the dialog-like activity vanishes immediately.
    overridePendingTransition(0, 0);
  }

  public static void askRename(final Activity activity, @NotNull FileListViewer listView) {
    if (listView == null) return;
    do {

      // ensures that selected items only has one
      String[] fileNames = listView.getSelected(false);
      // Exactly one selected item is required; any other count returns silently.
      if (fileNames.length != 1) return;

      boolean isArcMode = listView.arcMode;
      if (isArcMode) {
        int type = listView.arcInfo.arcFormat;
        // Inside an archive, only format codes 0 and 1 allow renaming; any other format shows a
        // warning.
        if (type != 0 && type != 1) {
          MessageBox.show(activity, 0, StrF.st(R.string.warning), StrF.st(R.string.error_rar_zip_only), 44);
          return;
        }
      }
      // From API 30 on, renaming needs all-files access. Without it a dialog offers the permission
      // request with code 32, and the rename is not started, so the user must try again.
      if (Build.VERSION.SDK_INT >= 30) {
        if (!Environment.isExternalStorageManager()) {
          CustomizeDialog dialog = new CustomizeDialog(activity);
          dialog.setMessage(R.string.permission_message_android_11)
                  .setButtonAllowText(R.string.allow_permission)
                  .setButtonCancelText(R.string.btn_cancel)
                  .setListener(new CustomizeDialog.OnclickPermssionListener() {
                    @Override
                    public void onAccept() {
                      dialog.dimiss();
                      AppUtil.requestManageStoragePermission(activity, 32);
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
        // Below API 30, for an archive entry the elevation check runs on the archive file itself,
        // not on the entry.
        String test = isArcMode
            ? listView.getArcName()
            : fileNames[0];
        test = ExFile.requireElevation(test);
        if (test != null) {
          ExFile.elevate(test, activity, 32);
          return;
        }
      }

      Intent intent = new Intent(activity, RenameDialog.class);
      intent.putExtra("arcname"   , listView.getArcName());
      intent.putExtra("fname"     , fileNames[0]);
      BaseFileItem baseFileItem = listView.getSingleSelected();
      // dir is false when no single item object is available.
      intent.putExtra("dir", baseFileItem != null && baseFileItem.dir);
      activity.startActivityForResult(intent, 22);
    } while (false);
  }

  public static void askRename(final Activity activity, String path) {
    boolean test = true;
    do {
      // test ends up true only on API 30+ without all-files access; below that, elevation is
      // handled directly and test stays false.
      if (Build.VERSION.SDK_INT >= 30) {
        test = !Environment.isExternalStorageManager();
      } else{
        String test2 = ExFile.requireElevation(path);
        test = false;
        if (test2 != null) {
          ExFile.elevate(test2, activity, 32);
          return;
        }
      }
      if (test) {
        CustomizeDialog dialog = new CustomizeDialog(activity);
        dialog.setMessage(R.string.permission_message_android_11)
                .setButtonAllowText(R.string.allow_permission)
                .setButtonCancelText(R.string.btn_cancel)
                .setListener(new CustomizeDialog.OnclickPermssionListener() {
                  @Override
                  public void onAccept() {
                    dialog.dimiss();
                    AppUtil.requestManageStoragePermission(activity, 32);
                  }

                  @Override
                  public void onCancel() {
                    dialog.dimiss();
                  }
                });
        dialog.show();
        return;
      }

      final File file = new File(path);

      Intent intent = new Intent(activity, RenameDialog.class);
      intent.putExtra("arcname"   , "");
      intent.putExtra("fname"     , path);
      // Unlike the list overload, the folder flag comes straight from the file on disk, and
      // arcname is empty, which selects the plain-file path in btnok_clicked.
      intent.putExtra("dir"       , file.isDirectory());
      activity.startActivityForResult(intent, 22);
    } while (false);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_rename);

    setTitle(R.string.rename_title);

    String name;
    // For an archive entry this is the entry name inside the archive rather than a disk path.
    oldPath = getIntent().getStringExtra("fname");
    name = PathF.pointToName(oldPath);
    ((TextView)findViewById(R.id.getstring_info)).setText(R.string.rename_title);
    EditText et = findViewById(R.id.getstring_string);
    et.append(name);
    et.setShowSoftInputOnFocus(true);
    try {
      // Puts the cursor after the current name; a failure only loses the cursor placement.
      et.setSelection(name.length());
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The OK button stays disabled while the text field is empty.
    MixFUtils.disableOkIfEmpty(this, R.id.getstring_string, R.id.btnok);
    // hook the enter key event
    et.setOnEditorActionListener(new RenameEditorActionListener(this));
    findViewById(R.id.cl_dialog_new_folder).setOnClickListener(new MultiClickListener2(this, 3));

  }

  public void btncancel_clicked(View view) {
    setResult(RESULT_CANCELED);
    finish();
  }
  public static final int NO_RESULT = 0;

  /**
   * True only while the replace confirmation reruns btnok_clicked, and reset right after.
   */
  public boolean overwrite;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // Code 45 is the replace prompt raised in btnok_clicked; on OK the rename is retried with
      // the existing target deleted first.
      case 45:
        if (resultCode == RESULT_OK) {
          overwrite = true;
          btnok_clicked(findViewById(R.id.btnok));
          overwrite = false;
        }
        break;
    }
  }

  public void btnok_clicked(View view) {
    do {
      EditText et = findViewById(R.id.getstring_string);
      String newName = et.getText().toString();
      if (TextUtils.isEmpty(newName)) {
        ToastUtils.toastShort(this, getString(R.string.rename_error_empty));
        return;
      }
      String newPath = newName;
      if ( !PathF.isFullPath(newName)) newPath = PathF.addEndSlash(PathF.removeNameFromPath(oldPath)) + newName;
      String arcName = getIntent().getStringExtra("arcname");
      boolean result;
      // A non-empty arcname selects renaming inside an archive.
      if (arcName != null && !arcName.isEmpty()) {
        result = false;
        arcRename:
        do {
          AZIPApplication app = AZIPApplication.ctx();
          for (int i = 0; i < newName.length(); i++) {
            char chr = newName.charAt(i);
            // Backslash, slash, asterisk, question mark and double quote are refused in the typed
            // name, so a full path is refused here too.
            if ("\\/*?\"".indexOf(chr) != -1) {
              Toast.makeText(this, String.format(StrF.st(R.string.error_invalid_name), newName), Toast.LENGTH_SHORT).show();
              break arcRename;
            }
          }
          // Duplicates are found by exact, case-sensitive comparison with the full names of the
          // loaded archive listing.
          if (app.arcList != null) {
            boolean nameDuplicate = false;
            for (ListItem listItem : app.arcList) {
              if (listItem.name.equals(newPath)) {
                nameDuplicate = true;
                break;
              }
            }
            if (nameDuplicate) {
              Toast.makeText(this, String.format(StrF.st(R.string.error_item_exists), newPath), Toast.LENGTH_SHORT).show();
              // This break leaves only the inner archive block, so result stays false and nothing
              // below runs.
              break;
            }
          }
          // The request pairs the old entry name first and the new one second.
          String[] fileNames = new String[2];
          fileNames[0] = oldPath;
          fileNames[1] = newPath;

          AzipCore.DataCore request  = new AzipCore.DataCore();
          request.fileNames = fileNames;
          request.arcName = arcName;
          Intent intent = new Intent(this, TaskActivity.class);
          intent.putExtra("cmdoptype", 9);
          intent.putExtra("cmddata", request);
          // This activity does not wait for TaskActivity: result becomes true and the dialog
          // finishes after the database update below.
          startActivityForResult(intent, 23);

          result = true;
        } while (false);
      } else {
        result = true;
        // An unchanged path does no disk work but still counts as success.
        if (!oldPath.equals(newPath)) {
          try {
            ExFile f = new ExFile(newPath);
            if (f.exists()) {
              // A change of letter case only is not treated as a conflict, because the existing
              // target may be the source file itself.
              if ( !oldPath.equalsIgnoreCase(newPath)) {
                if (overwrite) {
                  System.out.println("delete: " + f.delete());
                } else {
                  MessageBox.show(this, 1,
                      StrF.st(R.string.ask_replace_title),
                      String.format(StrF.st(R.string.rename_replace_existing), newPath), 45);
                  // The break leaves the whole handler, so the dialog stays open until the replace
                  // prompt answers.
                  result = false;
                  break;
                }
              }
            }
            ExFile source = new ExFile(oldPath);
            // If the source no longer exists, nothing is renamed, yet result stays true and the
            // dialog completes.
            if (source.exists()) {
              if ( !source.renameTo(f)) {
                MessageBox.show(this, 0,
                    StrF.st(R.string.error_title),
                    String.format(StrF.st(R.string.error_file_rename), oldPath, newPath), 44);
                // After a failed rename the break skips the finishing step and the dialog stays
                // open.
                break;
              } else {
                ScanMedia.scanMedia(new String[]{oldPath, newPath});
              }
            }
          } catch (Exception e) {
            // An exception leaves result true, so the dialog still finishes as if renamed.
            e.printStackTrace();
          }
        }
      }
      if (result) {
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(newPath))));
        final String path = newPath;
        // Both completion and error finish the dialog, so a database failure never blocks the
        // result.
        updateRenameDatabase(this, this.oldPath, newPath).subscribe(new CompletableObserver() {
          @Override
          public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

          }

          @Override
          public void onComplete() {
            finishRename(RenameDialog.this, path);
          }

          @Override
          public void onError(@io.reactivex.annotations.NonNull Throwable e) {
            finishRename(RenameDialog.this, path);
            e.printStackTrace();
          }
        });
      }
    } while (false);
  }

  /**
   * Runs the workspace path update without waiting for it; success and errors are both ignored.
   */
  public static void renameWorkspaceUtil(final String from, final String to) {
    WorkspaceRepository.getInstance().updateWorkspacePath(from, to).subscribe(new CompletableObserver() {
      @Override
      public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

      }

      @Override
      public void onComplete() {
      }

      @Override
      public void onError(@io.reactivex.annotations.NonNull Throwable e) {
      }
    });
  }

  public static Completable updateRenameDatabase(final Context context, final String from, final String to) {
    Completable completable = Completable.create(new RenamePathsSubscriber(context, from, to));
    // The path update runs on the io scheduler, and its callbacks arrive on the main thread, where
    // finishing the activity is allowed.
    return completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * The caller gets the new path as fname and the previous one as old_path.
   */
  public static void finishRename(RenameDialog activity, String newName) {
    Intent intent = new Intent();
    intent.putExtra("fname", newName);
    intent.putExtra("old_path", activity.oldPath);
    activity.setResult(RESULT_OK, intent);
    activity.finish();
  }
}

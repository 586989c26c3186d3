/*
 * Queries the device content table for rows whose path lies under the public Download folder,
 * turns each into a ListItem and passes the list to the emitter as the Single's success value. The
 * picker's shared path map marks which items start selected, and the presenter's format map gives
 * each item a browser type. A row that throws while being built is logged and skipped.
 */
package unnamed;

import android.database.Cursor;
import android.os.Environment;

import app.presenter.FileBrowserPresenter;
import app.utils.AppUtil;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import azip.master.jni.ListItem;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;

/**
 * Lists the files of the public Download folder from MediaStore, most recently modified first.
 */
public final class FileResultObserverType4 implements SingleOnSubscribe {
    public final FileBrowserPresenter presenter;

    public FileResultObserverType4(FileBrowserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        ArrayList<ListItem> list = new ArrayList<>();
        File download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The trailing "/%" lets LIKE match any path below the folder, including files in its
        // subfolders.
        String[] selectionArgs = {download.getPath() + "/%"};
        Cursor cursor = presenter.mContext.getContentResolver()
                .query(AppUtil.getContentTable(), FileBrowserPresenter.FILE_PROJECTION, "_data like ?", selectionArgs,
                "date_modified DESC");
        if (cursor != null && cursor.getCount() > 0) {
            AbstractMap pathFilePicker = SmartFilePickerDataUtils.getInstance().getPathFilePicker();
            while (cursor.moveToNext()) {
                try {
                    String path = cursor.getString(1);
                    ListItem item = new ListItem(path);
                    // Folders, files that no longer exist and empty files are skipped.
                    if (item.exists() && !item.dir && item.size != 0L) {
                        // A negative browser type is clamped, so -1 is stored as 0.
                        item.type = Math.max(FileBrowserPresenter.getBrowserType(item.name, presenter.mapFormat), 0);
                        item.isNormalView = true;
                        // Paths already held in the picker's map come back ticked.
                        item.selected = pathFilePicker.containsKey(path);
                        list.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The cursor is closed before emitting, so a null or empty cursor still yields an empty
        // list.
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        emitter.onSuccess(list);
    }
}

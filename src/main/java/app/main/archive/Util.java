package app.main.archive;

import android.content.Context;
import android.os.Environment;

import app.model.BrowserType;
import app.utils.AppUtil;

import azip.master.jni.ListItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Finds the archive files (zip, rar and the other archive formats of the format map) on the
 * external storage, walking its folders. Hidden folders and the apps' private Android folder are
 * skipped.
 */
public class Util {

    public ArrayList<ListItem> getAllZipFiles(Context context, HashMap map) {
        return getLastListZipFiles(context, null, map);
    }

    /**
     * Only the archives changed after date; a null date gives all of them.
     */
    public ArrayList<ListItem> getLastListZipFiles(Context context, Date date, HashMap map) {
        ArrayList<ListItem> result = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        if (root == null || !root.isDirectory())
            return result;
        scan(root, new File(root, "Android"), date == null ? Long.MIN_VALUE : date.getTime(), map, result);
        return result;
    }

    @SuppressWarnings("unchecked")
    private void scan(File folder, File skip, long after, HashMap map, ArrayList<ListItem> result) {
        File[] files = folder.listFiles();
        if (files == null)
            return;
        for (File file : files) {
            if (file.getName().startsWith("."))
                continue;
            if (file.isDirectory()) {
                if (!file.equals(skip))
                    scan(file, skip, after, map, result);
                continue;
            }
            int type = AppUtil.getMimeTypeDefault(file.getPath(), file.getName(), (HashMap<String, Integer>) map);
            if (type != BrowserType.ZIP && type != BrowserType.RAR && type != BrowserType.ARCHIVE)
                continue;
            if (file.lastModified() <= after)
                continue;
            ListItem item = new ListItem(file.getPath());
            item.type = type;
            result.add(item);
        }
    }
}

package app.messagemanager.util;

import androidx.appcompat.widget.AppCompatTextView;

import app.model.FileInfo;
import app.utils.AppUtil;
import app.utils.TimeUtils;

import java.io.File;

public class CloudLocalFileUtils {

    /**
     * "size  |  date" as the file lists show it; a cloud folder has no size, so it shows the date
     * only.
     */
    public static void bindTextDesc(AppCompatTextView textView, FileInfo item) {
        String date = TimeUtils.formatDate(item.getMtime());
        if (item.isFolder()) {
            textView.setText(date);
        } else {
            textView.setText(String.format("%s  |  %s", AppUtil.convertBytes(item.getSize()), date));
        }
    }

    /**
     * Deletes a file, or a folder with everything under it. A missing file is left alone.
     */
    public static void deleteRecursive(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
        file.delete();
    }
}

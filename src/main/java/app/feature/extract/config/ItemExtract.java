package app.feature.extract.config;

import app.model.BrowserType;
import app.utils.AppUtil;

import java.io.File;

/**
 * One row of the extract queue: a file or folder with the progress of its extraction.
 */
public class ItemExtract {
    public String name;
    public String path;
    public int type;
    public long size;
    public long date;
    public int progress;

    /**
     * Null when nothing exists at path. A folder gets the type DIRECTORY and size 0.
     */
    public static ItemExtract createItem(String path) {
        if (path == null) return null;
        File file = new File(path);
        if (!file.exists()) return null;
        ItemExtract item = new ItemExtract();
        item.path = path;
        item.name = file.getName();
        item.date = file.lastModified();
        if (file.isDirectory()) {
            item.type = BrowserType.DIRECTORY;
        } else {
            item.size = file.length();
            item.type = AppUtil.getMimeTypeDefault(path, item.name, AppUtil.getMapFormat());
        }
        return item;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public long getSize() {
        return size;
    }

    public long getDate() {
        return date;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}

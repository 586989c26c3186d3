/*
 * Holds one row of a file list, either an entry read from an archive or a file on disk, adding
 * archive fields such as packed size, dictionary size and encryption, plus display fields, to the
 * base item. Constructors build it empty, as a copy of another item, or from a path by reading the
 * file's metadata.
 */
package azip.master.jni;

import android.text.TextUtils;

import app.model.BaseFileItem;

import java.io.File;

public class ListItem extends BaseFileItem {
    public final static int FLAGS_ROOT_UPDIR = 1;

    public boolean encrypted;
    public int dictSize;
    public int flags;
    public long packedSize;
    public boolean arcMode;
    public long duration;
    public boolean isNormalView;
    public Object fileGroup;

    public ListItem() {
    }

    /**
     * check file of item have exists
     */
    public boolean exists() {
        // A null or empty path counts as missing.
        if (TextUtils.isEmpty(path))
            return false;

        return new File(path).exists();
    }

    public String getParent() {
        if (TextUtils.isEmpty(path))
            return "";

        // Gives an empty string when there is no path, but File.getParent returns null for a path
        // with no parent, such as a bare name.
        return new File(path).getParent();
    }

    public boolean isDummy() {
        if (name == null)
            return false;

        // The names ".." and "/" mark dummy rows; a null name never does.
        return name.equals("..") || name.equals("/");
    }

    @Override
    public String toString() {
        return "ListItem{"
                + "name='" + name
                + '\''
                + ", path='" + path
                + '\''
                + ", selected=" + selected
                + ", mtime=" + mtime
                + ", dir=" + dir
                + ", size=" + size
                + ", type=" + type
                + ", dictSize=" + dictSize
                + ", encrypted=" + encrypted
                + ", flags=" + flags
                + ", packedSize=" + packedSize
                + ", arcMode=" + arcMode
                + ", duration=" + duration
                + ", isNormalView=" + isNormalView
                + ", fileGroup=" + fileGroup
                + '}';
    }

    /**
     * Copies the list fields but puts the source path into arcPath, leaving path, type, arcMode,
     * duration, isNormalView and fileGroup at their defaults.
     */
    public ListItem(ListItem rhs) {
        super();
        name = rhs.name;
        arcPath = rhs.path;
        dir = rhs.dir;
        size = rhs.size;
        packedSize = rhs.packedSize;
        mtime = rhs.mtime;
        selected = rhs.selected;
        encrypted = rhs.encrypted;
        dictSize = rhs.dictSize;
        flags = rhs.flags;
    }

    public ListItem(String path) {
        // A null or empty path leaves every field at its default; a path that does not exist keeps
        // only path, with no name.
        if (TextUtils.isEmpty(path))
            return;

        this.path = path;
        if (exists()) {
            File file = new File(path);
            this.name = file.getName();
            this.dir = file.isDirectory();
            this.size = file.length();
            this.mtime = file.lastModified();
        }
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Object getFileGroup() {
        return fileGroup;
    }

    /**
     * Returns this so calls can be chained.
     */
    public ListItem setFileGroup(Object fileGroup) {
        this.fileGroup = fileGroup;
        return this;
    }

    public boolean isNormalView() {
        return isNormalView;
    }

    public void setNormalView(boolean normalView) {
        isNormalView = normalView;
    }
}

package app.model;

import java.util.Comparator;

import app.presenter.SortType;

/**
 * A file or folder entry of a list: on disk, inside an archive or in the cloud.
 */
public class BaseFileItem {
    public String name;
    public String path;
    // Path of the entry inside its archive.
    public String arcPath;
    public boolean dir;
    public boolean selected;
    public long mtime;
    public long size;
    public int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isDir() {
        return dir;
    }

    public void setDir(boolean dir) {
        this.dir = dir;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getMtime() {
        return mtime;
    }

    public void setMtime(long mtime) {
        this.mtime = mtime;
    }

    // The date of an entry is its modification time.
    public long getDate() {
        return mtime;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Folders come before files. Then SORT_SIZE puts the largest first, SORT_DATE the newest
     * first, and every other mode sorts by name, A to Z ignoring case; equal sizes and times also
     * fall back to the name.
     */
    public static class SortFiles implements Comparator<BaseFileItem> {
        public final int sortMode;

        public SortFiles(@SortType int sortMode) {
            this.sortMode = sortMode;
        }

        @Override
        public int compare(BaseFileItem a, BaseFileItem b) {
            if (a.dir != b.dir) return a.dir ? -1 : 1;
            int result = 0;
            if (sortMode == SortType.SORT_SIZE) {
                result = Long.compare(b.size, a.size);
            } else if (sortMode == SortType.SORT_DATE) {
                result = Long.compare(b.mtime, a.mtime);
            }
            if (result != 0) return result;
            String nameA = a.name == null ? "" : a.name;
            String nameB = b.name == null ? "" : b.name;
            return nameA.compareToIgnoreCase(nameB);
        }
    }
}

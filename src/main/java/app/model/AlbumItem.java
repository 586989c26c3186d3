/*
 * Extends ListItem with two public album fields, a child count and a thumbnail string, read and
 * written directly or through plain accessors; the constructors pass their argument straight to
 * ListItem's.
 */
package app.model;

import azip.master.jni.ListItem;

public class AlbumItem extends ListItem {

    public int childCount;
    public String thumbAlbum;

    public AlbumItem() {
    }

    public AlbumItem(ListItem listItem) {
        super(listItem);
    }

    public AlbumItem(String path) {
        super(path);
    }

    public int getChildCount() {
        return childCount;
    }

    public String getThumbAlbum() {
        return thumbAlbum;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public void setThumbAlbum(String thumbAlbum) {
        this.thumbAlbum = thumbAlbum;
    }
}

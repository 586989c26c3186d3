/*
 * Adapter for the archive file list: row clicks and checkbox changes are forwarded to an optional
 * OnItemSelectListener, and the inherited originalList is kept in step with the disk. Files that
 * have vanished, renamed files and sort order are all handled on that list. Each of those three
 * methods returns early when the list is null or empty. Otherwise it changes the list, then calls
 * resetSearch or doSearch.
 */
package app.main.archive;

import android.content.Context;
import android.text.TextUtils;

import app.adapter.file_adapter.BaseFileListAdapter;
import app.adapter.file_adapter.BaseFileListAdapterListener;
import app.model.BaseFileItem;
import app.presenter.SortType;

import azip.master.jni.ListItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import zip.unrar.databinding.ItemFileListBinding;

public class ArchiveAdapter extends BaseFileListAdapter<ListItem> {
    /**
     * Stays null until setListener is called; while null, clicks and checkbox changes are silently
     * dropped.
     */
    public OnItemSelectListener listener;

    public ArchiveAdapter(Context context) {
        super(context);
    }

    @Override
    public void onItemFileListCustom(ItemFileListBinding binding, ListItem item) {

    }

    @Override
    public void onSearchResult(int count) {

    }

    @Override
    public void onClickItem(ListItem item, int position) {
        if (listener != null)
            listener.onClickItem(item, position);
    }

    @Override
    public void onClickCheckboxItem(ListItem item, int position, boolean isChecked) {
        if (listener != null)
            listener.onItemCheckedChange(item, position, isChecked);
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Implementers must provide all four methods; this adapter only ever calls the ListItem
     * overloads.
     */
    public interface OnItemSelectListener extends BaseFileListAdapterListener {
        @Override
        void onClickItem(BaseFileItem item, int position);

        void onClickItem(ListItem item, int position);

        @Override
        void onItemCheckedChange(BaseFileItem item, int position, boolean isCheck);

        void onItemCheckedChange(ListItem item, int position, boolean isCheck);
    }

    /**
     * Keeps only items whose path still exists on disk, in their original order, and clears
     * selection on the survivors. For example, three items with one deleted file become two
     * unselected items.
     */
    public void reloadData() {
        if (originalList == null || originalList.isEmpty())
            return;

        // The copy is what gets iterated, so originalList can be replaced and rebuilt without
        // touching the list being walked.
        ArrayList<ListItem> tmpList = new ArrayList<>(originalList);
        originalList = new ArrayList<>();
        for (ListItem item : tmpList) {
            File file = new File(item.getPath());
            if (file.exists()) {
                item.setSelected(false);
                originalList.add(item);
            }
        }
        resetSearch();
    }

    /**
     * Every item whose path equals oldPath exactly (TextUtils.equals, so two nulls match) takes
     * newPath, and its name becomes the last path segment: "/sdcard/a/new.zip" gives "new.zip".
     */
    public void renameItem(String oldPath, String newPath) {
        if (originalList == null || originalList.isEmpty())
            return;
        for (ListItem item : originalList) {
            File newFile = new File(newPath);
            if (TextUtils.equals(item.getPath(), oldPath)) {
                item.setPath(newPath);
                item.setName(newFile.getName());
            }
            // Selection is cleared on every item, not only the renamed one.
            item.setSelected(false);
        }
        resetSearch();
    }

    /**
     * Sorts originalList in place with the SortFiles comparator, then passes the inherited
     * textSearch to doSearch.
     */
    public void sortItems(@SortType int sortType) {
        if (originalList == null || originalList.isEmpty())
            return;
        Collections.sort(originalList, new BaseFileItem.SortFiles(sortType));
        doSearch(textSearch);
    }
}

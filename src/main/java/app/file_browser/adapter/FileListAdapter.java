/*
 * Adapts ListItem rows for a file list using three pieces of state: an unfiltered originalList, a
 * filteredList that is displayed and selected from, and a map from item path to workspace Space
 * lists. updateListItemData replaces all three and clears the search text. The selection helpers
 * then mark items in filteredList and refresh the view. Setting arcInfo through setCurDir switches
 * the adapter to archive mode. In that mode, tapping a file toggles its checkbox, folder rows hide
 * their selection icon, and row info shows the archive's sizes. Otherwise, clicks and checkbox
 * changes go to the registered listener or the base class.
 */
package app.file_browser.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.adapter.file_adapter.BaseFileListAdapter;
import app.adapter.file_adapter.BaseFileListAdapterListener;
import app.database.workspace.Space;
import app.feature.file_advanced.StrF;

import azip.master.jni.ArchiveDetailActivity;
import azip.master.jni.ListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;


import zip.unrar.databinding.ItemFileListBinding;

public class FileListAdapter extends BaseFileListAdapter<ListItem> {

    public ArchiveDetailActivity.ArcInfo arcInfo;
    public Status status;

    /**
     * Returns true when every shown item has the same sorted Space list. An empty list gives
     * false, while a single item or a missing workspace map gives true. List.equals compares
     * element by element, so the lists must match in their sorted order.
     */
    public boolean checkListSelectedSameSpace() {
        if(filteredList == null || filteredList.isEmpty()){
            return false;
        }
        if(filteredList.size() == 1){
            return true;
        }
        if(workSpaceList == null || workSpaceList.isEmpty()){
            return true;
        }
        List<Space> list = getListSpace(filteredList.get(0).path);
        for (int i = 1; i < filteredList.size(); i++) {
            if(!list.equals(getListSpace(filteredList.get(i).path))){
                return false;
            }
        }
        return true;
    }

    /**
     * A path that is absent from the map, or mapped to null, yields a fresh empty list instead of
     * null. The stored list itself is sorted in place and returned, so callers receive the map's
     * own entry.
     */
    @Override
    public List<Space> getListSpace(String str) {
        if (workSpaceList == null || workSpaceList.isEmpty())
            return new ArrayList<>();
        if (workSpaceList.containsKey(str)) {
            List<Space> listString = workSpaceList.get(str);
            if (listString != null) {
                Collections.sort(listString, new Space.SortSpace());
                return listString;
            }
        }
        return new ArrayList<>();
    }

    /**
     * Callbacks for row taps and checkbox changes; the adapter skips them while no listener has
     * been set.
     */
    public static interface OnClickItemListener extends BaseFileListAdapterListener<ListItem> {

        public void onClickItem(ListItem file, int pos);

        public void onItemCheckedChange(ListItem file, int pos, boolean checked);
    }

    public OnClickItemListener itemClickListener;

    /**
     * Returns the live filtered list, not a copy.
     */
    public List<ListItem> getListSearch() {
        return filteredList;
    }

    public FileListAdapter(Context context) {
        super(context);
    }

    public void setCurDir(String path, ArchiveDetailActivity.ArcInfo arcInfo) {
        this.curDir = path;
        this.arcInfo = arcInfo;
    }

    public void setListener(OnClickItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Marks only the first filtered item whose path equals fileName, and TextUtils.equals treats
     * two nulls as equal. If nothing matches, no item changes and no refresh is triggered.
     */
    public void setItemChangeSelected(String fileName, boolean isSelect) {
        // Tìm thấy item đã chọn
        for (int i = 0; i < filteredList.size(); i++) {
            if (TextUtils.equals(fileName, filteredList.get(i).path)) {
                filteredList.get(i).selected = isSelect;
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Dummy items are skipped when deciding whether everything is selected, but they are still
     * toggled. For example, three checked real items plus one unchecked dummy count as all
     * selected, so every item, including the dummy, becomes unselected and false is returned.
     */
    public boolean toggleSelectAll() {
        try {
            boolean allSelected = true;

            // Check if all items are selected
            for (ListItem item : filteredList) {
                if (!item.selected && !item.isDummy()) {
                    allSelected = false;
                    break;
                }
            }

            // Toggle selection
            for (ListItem item : filteredList) {
                item.selected = !allSelected;
            }

            notifyDataSetChanged();
            return !allSelected; // Return true if selected all, false if deselected all

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void checkboxChange(ListItem item, int position) {

        // In archive mode the toggle and the listener notification happen here, and only this row
        // is redrawn; otherwise the base class handles the change.
        if (arcInfo != null) {
            // toggle check box
            item.selected = !item.selected;
            if (itemClickListener != null) {
                itemClickListener.onItemCheckedChange(item, position, item.selected);
            }

            notifyItemChanged(position);
        } else
            super.checkboxChange(item, position);
    }



    /**
     * Search results are deliberately ignored by this adapter.
     */
    @Override
    public void onSearchResult(int x) {

    }

    @Override
    public void onClickItem(ListItem item, int position) {
        // In archive mode a tap on a file acts as a checkbox toggle. Folders, and all items
        // outside archive mode, go to the listener instead.
        if (arcInfo != null && !item.isDir()) {
            checkboxChange(item, position);
        } else if (itemClickListener != null)
            itemClickListener.onClickItem(item, position);
    }

    @Override
    public void onItemFileListCustom(ItemFileListBinding binding, ListItem item) {
        if (arcInfo != null) {
            binding.ivSelectStage.setVisibility(item.isDir() ? View.GONE : View.VISIBLE);
            // Every row shows the same archive-wide packed and unpacked sizes, not the item's own
            // size.
            binding.tvFileInfo.setText(StrF.getShortSize(arcInfo.packSize) + " / " + StrF.getShortSize(arcInfo.unpSize));
        }

    }


    @Override
    public void onClickCheckboxItem(ListItem item, int position, boolean isChecked) {
        if (itemClickListener != null)
            itemClickListener.onItemCheckedChange(item, position, isChecked);
    }

    /**
     * filteredList is a new list, so filtering it leaves originalList unchanged, while
     * originalList keeps the caller's own list object. A null list gives an empty filtered list.
     */
    public void updateListItemData(ArrayList<ListItem> list, HashMap<String, List<Space>> workSpaceList) {
        textSearch = "";
        originalList = list;
        this.workSpaceList = workSpaceList;
        filteredList = new ArrayList<>();
        if (originalList != null) {
            filteredList.addAll(originalList);
        }
    }
}

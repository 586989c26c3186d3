/*
 * Callback for file row clicks and checkbox changes, given the item and its position.
 */
package app.adapter.file_adapter;

import app.model.BaseFileItem;

public interface BaseFileListAdapterListener<T extends BaseFileItem> {
    void onClickItem(T fileItem, int adapterPosition);
    void onItemCheckedChange(T fileItem, int position, boolean checked);
}

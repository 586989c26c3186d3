/*
 * Handles storage choices from a bottom menu. The cloud entry shows the cloud folder view, and any
 * other entry hides it and restarts the browser at the SD-card or internal root.
 */
package app.file_browser;

import android.view.View;

import app.adapter.BottomConfigAdapter;

import zip.unrar.R;

public final class StorageTypeListener implements BottomConfigAdapter.OnItemConfigListener {
    public final int cloudIndex;

    public StorageTypeListener(SelectFileActivity.ActivityFileList fileList, final int index) {
        this.fileList = fileList;
        this.cloudIndex = index;
    }

    public final SelectFileActivity.ActivityFileList fileList;

    @Override
    public final void onDelete(String type, int position) {}

    @Override
    public final void onClick(String type, int position) {
        if (position == cloudIndex) {
            // Show folder page
            try {
                fileList.hostActivity().cloudFolderView.setVisibility(View.VISIBLE);
                // Dismiss
                fileList.popupMenu.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        View cloudFolderView = fileList.hostActivity().cloudFolderView;
        if (cloudFolderView != null) {
            cloudFolderView.setVisibility(View.GONE);
        }

        SelectFileActivity activity = fileList.hostActivity();
        // Position 1 means SD card; any other non-cloud position selects internal storage, and the
        // listing restarts at that root.
        activity.sdCardSelected = position == 1;
        activity.accountTypeIcon.setImageResource(activity.sdCardSelected ? R.drawable.ic_folder_root_sd : R.drawable.ic_folder_root);

        fileList.curDir = fileList.hostActivity().sdCardSelected ? fileList.externalRoot : fileList.internalRoot;
        fileList.readFiles();
        fileList.popupMenu.dismiss();
    }
}

/*
 * Drives the horizontal breadcrumb bar for the viewer's directory: setDir cuts the storage root,
 * which is the external card path when viewer.isSdCard is set and internal storage otherwise, off
 * a path and hands the rest to ParentPathAdapter, then scrolls to the last crumb. Taps return
 * through onClickPathItem, which opens the root folder, steps back through history inside an
 * archive, or trims history and changes the viewer to the tapped folder. getPathDepth counts the
 * segments of viewer.lastArcName below that root for comparison with the tapped position.
 */
package app.file_browser.adapter;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.file_adapter.ParentPathAdapter;
import app.feature.file_advanced.ExternalCard;

import java.util.ArrayList;
import java.util.List;

public class Status implements ParentPathAdapter.OnClickPathItem {
    public Context context;
    public RecyclerView recyclerView;
    public FileListViewer viewer;
    public ParentPathAdapter pathAdapter;
    /**
     * Set by setDir and getPathDepth, and used to build the path of a tapped crumb.
     */
    public String rootPath;

    public Status(Context context, FileListViewer fileListViewer, RecyclerView recyclerView) {
        this.context = context;
        this.viewer = fileListViewer;
        this.recyclerView = recyclerView;
        pathAdapter = new ParentPathAdapter(context);
        pathAdapter.setOnClickPathItem(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(pathAdapter);
    }

    public final int getPathDepth() {
        String rootDir = viewer.lastArcName;
        if (TextUtils.isEmpty(rootDir)) {
            return 0;
        }

        rootPath = viewer.isSdCard ? ExternalCard.getExtCardPath(false) : Environment.getExternalStorageDirectory().getAbsolutePath();
        if (rootDir.length() == rootPath.length()) {
            return 0;
        }
        // The root is cut by length alone: with root "/storage/emulated/0" and
        // "/storage/emulated/0/Download/a.zip", "/Download/a.zip" remains, giving 2 segments and a
        // result of 1.
        rootDir = rootDir.substring(rootPath.length());
        if (TextUtils.isEmpty(rootDir) || TextUtils.equals(rootDir, "/")) {
            return 0;
        }
        ArrayList<String> listPaths = new ArrayList<>();
        for (String path : rootDir.split("/")) {
            if (!TextUtils.isEmpty(path))
                listPaths.add(path);
        }

        return listPaths.size() - 1;
    }

    public void setDir(String path) {
        boolean isSDCard = viewer.isSdCard;
        if (TextUtils.isEmpty(path)) {
            return;
        }

        rootPath = isSDCard ? ExternalCard.getExtCardPath(false) : Environment.getExternalStorageDirectory().getAbsolutePath();
        // A path no longer than the root, or a null root, shows an empty crumb list.
        if (rootPath != null && path.length() > rootPath.length()) {
            path = path.substring(rootPath.length());
            pathAdapter.setListPaths(path, isSDCard);

            try {
                List<?> listPaths = pathAdapter.getListPaths();
                int position = 0;
                if (listPaths != null && !listPaths.isEmpty()) {
                    position = listPaths.size() - 1;
                }

                this.recyclerView.smoothScrollToPosition(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            pathAdapter.setListPaths("", isSDCard);
        }
    }

    @Override
    public void onClickPathItem(String _fileName, int position) {
        if (viewer == null)
            return;

        viewer.closeSearch();

        if (position == 0) {
            viewer.startRootFolder();
            return;
        }

        try {

            if (viewer.arcMode) {
                if (position >= getPathDepth()) {
                    // Goes back once for each crumb after the tapped one, for example 6 crumbs
                    // with 3 tapped goes back 2.
                    viewer.historyBack(pathAdapter.getItemCount() - position - 1);
                    return;
                } else {
                    viewer.arcMode = false;
                }
            }

            viewer.removeHistoryData(pathAdapter.getItemCount() - position - 1);
            // The crumb's name is appended to rootPath without adding a separator.
            String _path = rootPath + _fileName;
            viewer.changeDir(_path, false, false);
            setDir(_path);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

/*
 * Lists the current directory into fileList, sorts it by sortMode and shows it through a
 * FileListAdapter on the RecyclerView, whose clicks and check changes go to the abstract
 * processClick and onCheckedChange. readFiles(exts, onlyDir) lists with java.io.File when
 * ExFile.isScoped() is false and through DocumentFile (readFilesScoped) otherwise, asking for
 * storage access first when it is missing; a listing that succeeds ends in displaySorted and then
 * displayFiles. A list of visited paths supports going back, and an entry holding
 * HISTORY_SEPARATOR also records its archive part in preferences. The pause and resume hooks stop
 * and restart a FileObserver on curDir and re-read a stale directory, while saveState and setState
 * carry fileList across recreation through the application object.
 */
package app.file_browser.adapter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.database.workspace.Space;
import app.dialog.CustomizeDialog;
import app.feature.file_advanced.ExternalCard;
import app.feature.file_advanced.PathF;
import app.model.BaseFileItem;
import app.presenter.SortType;
import app.utils.AppPreference;
import app.utils.AppUtil;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import azip.master.jni.AZIPApplication;
import azip.master.jni.ArchiveDetailActivity;
import azip.master.jni.ExFile;
import azip.master.jni.ListItem;
import azip.master.jni.utils.SystemF;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.ScrollRetryTask;
import unnamed.TaskRunnable2;

import zip.unrar.R;

abstract public class FileListBase {
    /**
     * Null until the first read or restore; both the listing methods and setState can replace it.
     */
    public ArrayList<ListItem> fileList;

    /**
     * Visited paths, oldest first and newest at the end, with no duplicates and at most 100
     * entries as kept by historyAdd.
     */
    public ArrayList<String> history = new ArrayList<>();
    public String curDir;
    /**
     * Stamped after each completed listing; activityResumed compares it with
     * AUTO_REFRESH_THRESHOLD so that a fresh list is not read again.
     */
    public long lastFileReadTime;

    /**
     * Read by displayFiles and reset to false after every display, so it affects one display only.
     */
    public boolean preservePosition;
    /**
     * Forces a re-read on the next resume no matter how long the pause was; activityResumed clears
     * it.
     */
    public boolean updateOnResume;
    public int sortMode = SortType.SORT_NAME;
    /**
     * Breadcrumb bar that setDir updates; it must be assigned before setDir is called.
     */
    public Status status;
    public HashMap<String, List<Space>> workSpaceList;
    public AppCompatActivity hostActivity;
    /**
     * When false, the adapter is built with item selection disabled.
     */
    public boolean checkedList;

    public ArchiveDetailActivity.ArcInfo arcInfo;
    /**
     * While true, update and the resume refresh skip reading the directory, the adapter gets
     * arcInfo instead of curDir, and goTo checks paths against arcDir.
     */
    public boolean arcMode;
    public String arcDir;

    /**
     * In a history entry, the text before the first occurrence of this separator is taken as an
     * archive path and passed to addArchiveToHistory.
     */
    static public String HISTORY_SEPARATOR = "|";

    /**
     * Held true while update runs its readFiles and saved and restored with the rest of the state.
     */
    public boolean historyLock;
    /**
     * Zero means no pause since the last setState, which turns off the elapsed-time refresh in
     * activityResumed.
     */
    public long pausedTime;

    /**
     * Hook called at the end of readFiles(exts, onlyDir) with isEmpty(); does nothing unless
     * overridden.
     */
    public void onUpdateEmptyView(boolean visible) {
    }

    abstract public void onCheckedChange(ListItem item, int positionMenu, boolean isChecked);

    abstract public void processClick(ListItem item);

    public String getArcName() {
        return "";
    }

    public String getArcDir() {
        return "";
    }

    /**
     * Rebuilt by createFileObserver only when curDir differs from lastObservedDir, otherwise
     * reused.
     */
    public FileObserver fileObserver;

    /**
     * Created on the constructing thread's Looper; activityPaused drops everything queued on it.
     */
    public Handler fileObserverHandler = new Handler();


    /**
     * Gives the RecyclerView a vertical LinearLayoutManager; mapType is loaded once here and
     * passed to AppUtil.getMimeTypeDefault for each file read.
     */
    public FileListBase(AppCompatActivity activity, int idViewRecycler, boolean isChecked) {
        this.hostActivity = activity;
        this.checkedList = isChecked;
        RecyclerView recyclerView = activity.findViewById(idViewRecycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.hostActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView = recyclerView;

        mapType = AppUtil.getMapFormat();
    }

    /**
     * Adapter position of the first child that is at least partly inside the padded area, or -1
     */
    public static int findFirstVisibleItemPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View firstVisible = null;
        if (layoutManager != null) {
            // With no children the loop condition fails at once and the method returns -1.
            int childCount = layoutManager.getChildCount();
            OrientationHelper helper;
            // The helper measures along the scroll axis, so the same loop serves vertical and
            // horizontal lists.
            if (layoutManager.canScrollVertically()) {
                helper = OrientationHelper.createVerticalHelper(layoutManager);
            } else {
                helper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            int start = helper.getStartAfterPadding();
            int end = helper.getEndAfterPadding();
            int step = childCount > 0 ? 1 : -1;
            for (int index = 0; index != childCount; index += step) {
                View child = layoutManager.getChildAt(index);
                int childStart = helper.getDecoratedStart(child);
                int childEnd = helper.getDecoratedEnd(child);
                // A child counts when it overlaps the padded range at all; with start 0 and end
                // 1000, a child from -50 to 80 is taken because 80 > 0.
                if (childStart < end && childEnd > start) {
                    firstVisible = child;
                    break;
                }
            }
        }
        return firstVisible != null ? recyclerView.getChildAdapterPosition(firstVisible) : -1;
    }

    /**
     * Child view shown for the adapter position, or the first child when it is not on screen
     */
    public static View getItemView(RecyclerView recyclerView, int position) {
        if (recyclerView == null) {
            return null;
        }
        // Turns the adapter position into a child index, for example position 15 with first
        // visible 12 gives child 3.
        int childIndex = position - findFirstVisibleItemPosition(recyclerView);
        if (childIndex >= 0 && childIndex < recyclerView.getChildCount()) {
            return recyclerView.getChildAt(childIndex);
        }
        // Out of range, the first child is returned instead.
        return recyclerView.getChildAt(0);
    }


    public RecyclerView recyclerView;

    public void readFilesScoped(String[] exts, boolean onlyDir) {
        // Entries whose names start with "." are dropped unless the "prefs_hidden_files"
        // preference is on.
        boolean hiddenFiles = SystemF.getSharedPref().getBoolean("prefs_hidden_files", false);

        try {
            if (fileList == null) {
                fileList = new ArrayList<>();
            }

            // The same list object is emptied and refilled, so an adapter already holding it sees
            // the new entries; displayFiles compares the adapter's list with fileList by
            // reference.
            fileList.clear();

            File dir = new File(curDir);

            for (DocumentFile df : ExFile.listFiles(curDir)) {
                // Each entry has its own try, so one unreadable entry is skipped without ending
                // the listing.
                try {
                    ListItem item = new ListItem();
                    item.name = df.getName();
                    item.dir = df.isDirectory();

                    if (item.name != null && (hiddenFiles || !item.name.startsWith("."))) {
                        if (!onlyDir || item.dir) {
                            // Only files are matched against exts, by case-sensitive suffix: with
                            // {".zip"} "a.zip" stays and "a.ZIP" is dropped; directories always
                            // pass.
                            if (!onlyDir && !item.dir && exts != null) {
                                boolean matched = false;
                                for (String ext : exts) {
                                    if (item.name.endsWith(ext)) {
                                        matched = true;
                                        break;
                                    }
                                }
                                if (!matched) {
                                    continue;
                                }
                            }
                            // Only name, dir, size and mtime are filled for scoped entries;
                            // directories get size 0.
                            item.size = item.dir ? 0 : df.length();
                            item.mtime = df.lastModified();

                            fileList.add(item);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            lastFileReadTime = System.currentTimeMillis();

            displaySorted();

        } catch (OutOfMemoryError e) {
            // On OutOfMemoryError the list is emptied and a toast shown, and displaySorted is not
            // reached.
            if (fileList != null)
                fileList.clear();
            System.gc();
            Toast.makeText(hostActivity, R.string.error_out_of_memory, Toast.LENGTH_SHORT).show();
        }
    }

    abstract public void readFiles();

    public void displayFiles() {
        try {
            // Three cases: no adapter yet, so create and attach one; an adapter holding another
            // list object, so rebind it to fileList; or the same list, so only its directory is
            // updated.
            FileListAdapter fileListAdapter = (FileListAdapter) recyclerView.getAdapter();

            if (fileListAdapter == null) {
                fileListAdapter = new FileListAdapter(hostActivity);
                fileListAdapter.setDisableSelectItem(!checkedList);
                fileListAdapter.updateListItemData(fileList, workSpaceList);
                // In arcMode the adapter gets no directory but the archive info, and outside it
                // the reverse.
                fileListAdapter.setCurDir(arcMode ? null : curDir, arcMode ? arcInfo : null);
                recyclerView.setAdapter(fileListAdapter);
            } else if (fileListAdapter.getListSearch() != fileList) {
                fileListAdapter.setDisableSelectItem(!checkedList);
                fileListAdapter.updateListItemData(fileList, workSpaceList);
                fileListAdapter.setCurDir(arcMode ? null : curDir, arcMode ? arcInfo : null);
            } else {
                fileListAdapter.setCurDir(arcMode ? null : curDir, arcMode ? arcInfo : null);
                if (!preservePosition) {
                    recyclerView.smoothScrollBy(0, 0);
                }
            }

            preservePosition = false;

            // Runs in all three cases, so changes made in place to the bound list also reach the
            // screen.
            fileListAdapter.notifyDataSetChanged();

            // The listener is set again on every display and forwards to the subclass's
            // processClick and onCheckedChange.
            fileListAdapter.setListener(new FileListAdapter.OnClickItemListener() {
                @Override
                public void onClickItem(ListItem item, int position) {
                    processClick(item);
                }

                @Override
                public void onItemCheckedChange(ListItem item, int position, boolean isChecked) {
                    onCheckedChange(item, position, isChecked);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void displaySorted() {
        // Sorts fileList in place, so it must be non-null; each listing sets it before calling
        // here.
        Collections.sort(fileList, new BaseFileItem.SortFiles(sortMode));

        displayFiles();
    }


    public void goTo(String path) {
        // Outside an archive, a full path for which PathF.isParent(curDir, path) is false is
        // ignored; inside one, a path with "/" is checked against arcDir instead.
        if (!arcMode && PathF.isFullPath(path) && !PathF.isParent(curDir, path))
            return;

        if (arcMode && path.contains("/") && !PathF.isParent(arcDir, path))
            return;

        String name = PathF.pointToName(path);

        if (fileList == null)
            return;

        // For non-premium users the adapter position is one more than the list index from index 2
        // on: index 5 scrolls to 6, while indexes 0 and 1 are unchanged.
        boolean isNotPremium = AppPreference.isActivePremium() == false;
        for (int index = 0; index < fileList.size(); index++) {
            try {
                ListItem _item = fileList.get(index);
                if (_item.name.equals(name)) {
                    int pos;
                    if (isNotPremium && index > 1) {
                        pos = index + 1;
                    } else {
                        pos = index;
                    }

                    final int targetPosition = pos;
                    LinearSmoothScroller smoothScroller = new LinearSmoothScroller(hostActivity) {

                        // Each time the scroll stops, a ScrollRetryTask with this scroller and
                        // target is posted to run 500 ms later.
                        @Override
                        public void onStop() {
                            super.onStop();
                            recyclerView.postDelayed(new ScrollRetryTask(this, targetPosition), 500L);
                        }

                        // Snapping to start puts the found item at the top of the list.
                        @Override
                        protected int getVerticalSnapPreference() {
                            return SNAP_TO_START;
                        }
                    };

                    smoothScroller.setTargetPosition(pos);
                    recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
                    // Only the first entry with a matching name is scrolled to; an exception from
                    // one entry, such as a null name, moves on to the next.
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lookup table loaded in the constructor and passed to AppUtil.getMimeTypeDefault for each
     * file.
     */
    public final HashMap<String, Integer> mapType;

    /**
     * Update file list and display files
     */
    public void update(boolean recreate, boolean preservePosition) {
        // Archives are not re-read; recreate is not used by this method.
        if (!arcMode) {
            this.preservePosition = preservePosition;
            historyLock = true;
            // Reads with no extension filter and includes files.
            readFiles(null, false);
            historyLock = false;
        }
    }

    abstract public void dirContentsChanged();

    public void setState(Bundle savedInstanceState) {
        try {
            // Keys match saveState; a null Bundle throws on the first line, which is caught, so
            // nothing is restored.
            history = savedInstanceState.getStringArrayList("history");
            historyLock = savedInstanceState.getBoolean("historyLock");
            arcMode = savedInstanceState.getBoolean("arcMode");
            curDir = savedInstanceState.getString("CurDir");
            // The list is not kept in the Bundle but taken from the application object where
            // saveState left it.
            fileList = AZIPApplication.ctx().fileList;

            // Resetting pausedTime keeps the next activityResumed from refreshing just because of
            // time elapsed before recreation.
            pausedTime = 0;

            if (!arcMode && fileList == null) {
                readFiles();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveState(Bundle sis) {
        try {
            sis.putStringArrayList("history", history);
            sis.putBoolean("historyLock", historyLock);
            sis.putBoolean("arcMode", arcMode);
            sis.putString("CurDir", curDir);
            // Stores the list object itself so setState can take it back without re-reading the
            // directory.
            AZIPApplication.ctx().fileList = fileList;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when Activity paused
     */
    public void activityPaused() {
        stopFileWatching();
        // Pending callbacks from earlier directory events are dropped so none run while paused.
        if (fileObserverHandler != null)
            fileObserverHandler.removeCallbacksAndMessages(null);

        pausedTime = System.currentTimeMillis();
    }

    /**
     * Milliseconds that both the pause and the age of the last read must exceed before a resume
     * re-reads the directory.
     */
    private static final long AUTO_REFRESH_THRESHOLD = 5000;


    /**
     * Called when Activity resumed
     */
    public void activityResumed() {
        if (!arcMode) {
            if (fileList == null) {
                final String intentAction = hostActivity.getIntent().getAction();
                // When the activity was started to send or view content, an empty list is used
                // instead of reading the directory.
                if (intentAction != null && (intentAction.equals(Intent.ACTION_SEND) || intentAction.equals(Intent.ACTION_SEND_MULTIPLE)
                        || intentAction.equals(Intent.ACTION_VIEW))) {
                    fileList = new ArrayList<>();
                } else {
                    readFiles();
                }
            }
        }

        long curTime = System.currentTimeMillis();

        if (pausedTime != 0 && !arcMode) {
            // && binds tighter than ||, so updateOnResume alone forces the refresh; otherwise a
            // pause of 8 s after a read 20 s ago with nothing selected refreshes, while a 3 s
            // pause does not.
            if (updateOnResume || (curTime - pausedTime) > AUTO_REFRESH_THRESHOLD
                    && (curTime - lastFileReadTime) > AUTO_REFRESH_THRESHOLD && !isAnythingSelected()) {
                // The refresh keeps the scroll position, and displayFiles resets the flag.
                preservePosition = true;
                updateOnResume = false;
                readFiles();
            }
        }

        // Runs in every mode, so watching restarts after each resume.
        createFileObserver();
    }

    /**
     * Watch changes in current directory
     */
    public void createFileObserver() {
        // A new observer is made only for a new directory; for the same one the old observer just
        // starts watching again.
        if (fileObserver == null || lastObservedDir == null || !lastObservedDir.equals(curDir)) {
            lastObservedDir = curDir;
            fileObserver = new DirectoryObserver(curDir,
                    FileObserver.MODIFY | FileObserver.MOVED_FROM | FileObserver.MOVED_TO
                            | FileObserver.CREATE | FileObserver.DELETE | FileObserver.DELETE_SELF) {
                @Override
                public void onEvent(int event, String path) {
                    // FileObserver reports events on its own thread, so the reaction to a matching
                    // event is moved to the UI thread.
                    if ((event & (FileObserver.MODIFY | FileObserver.MOVED_FROM | FileObserver.MOVED_TO
                            | FileObserver.CREATE | FileObserver.DELETE | FileObserver.DELETE_SELF)) != 0)
                        hostActivity.runOnUiThread(new TaskRunnable2(this, 3));
                }
            };
        }
        fileObserver.startWatching();
    }

    public String lastObservedDir;

    /**
     * The watcher of the open directory; TaskRunnable2 and ShowRateRunnable reach the list through
     * owner.
     */
    public abstract class DirectoryObserver extends FileObserver {
        public static final int initMarker = 0;
        /**
         * Outer instance kept as a field so code handed this observer can reach the list.
         */
        public final FileListBase owner = FileListBase.this;

        public DirectoryObserver(String path, int mask) {
            super(path, mask);
        }
    }

    public void stopFileWatching() {
        if (fileObserver != null)
            fileObserver.stopWatching();
    }

    abstract public void openArchive(String arcPath, String fileName);

    /**
     * Change current directory
     */
    abstract public void changeDir(String newDir, boolean animate);

    /**
     * Updates the directory without reading it; the listing is left to the caller.
     */
    public void setDir(String _curDir) {
        curDir = _curDir;
        status.setDir(curDir);
    }

    abstract public void historyAdd();

    public void historyAdd(String path) {
        // Every copy of the path is removed before appending, so a revisit moves it to the end:
        // [a, b, c] plus b gives [a, c, b].
        Iterator<String> itr = history.iterator();
        while (itr.hasNext())
            if (itr.next().equals(path))
                itr.remove();

        history.add(path);

        // limit maximal history size
        if (history.size() > 100)
            history.remove(0);

        int pos = path.indexOf(HISTORY_SEPARATOR);

        // For "/sd/x.zip|inner" the archive part "/sd/x.zip" is also recorded.
        if (pos != -1) {
            String arcPath = path.substring(0, pos);
            addArchiveToHistory(arcPath);
        }
    }

    public String historyGet() {
        return historyGet(1);
    }

    public String historyGet(int level) {
        int size = history.size();

        // An empty history returns null, meaning there is nowhere to go back to.
        if (size == 0)
            return null;

        if (level == 1)
            return history.remove(size - 1);

        // Drops level - 1 newer entries and then pops one more: [a, b, c, d] with level 3 returns
        // b and leaves [a]. Level must not exceed the history size, or the final remove throws;
        // level 0 acts as level 1.
        removeHistoryData(level - 1);
        return history.remove(history.size() - 1);
    }

    public boolean isAnythingSelected() {
        // Default of false; while it returns true, the elapsed-time refresh on resume is skipped.
        return false;
    }

    public void addArchiveToHistory(String path) {
        // Appended only while the "prefs_archistory" preference is on, which is the default.
        if (SystemF.getSharedPref().getBoolean("prefs_archistory", true)) {
            SystemF.prefStringsAppend("ArcHistory", path, 8);
        }
    }

    /**
     * Change dir taking into account ".." and "."
     */
    public String changeDir(String baseDir, String dir) {
        if (dir.equals("..")) {

            // Under scoped access, going up from the root of a storage volume is refused with a
            // toast and baseDir is returned unchanged.
            if (ExFile.isScoped()) {
                //check if path same of root uri, ignore
                String rootDir = ExternalCard.getRootDirByPath(baseDir);
                if (rootDir != null && rootDir.equals(baseDir)) {
                    Toast.makeText(hostActivity, R.string.already_root
                            , Toast.LENGTH_SHORT).show();
                    return baseDir;
                }
            }
            int pos = baseDir.lastIndexOf("/");
            String path = baseDir;

            // pos > 0 means at least two levels: "/storage/emulated/0/Download" becomes
            // "/storage/emulated/0", and a result whose last part is "." or ".." is cut again, so
            // "/a/b/./c" gives "/a/b".
            if (pos > 0) {
                path = "";
                try {
                    do {
                        baseDir = baseDir.substring(0, pos);
                        pos = baseDir.lastIndexOf("/");
                        if (pos != -1) {
                            String name = baseDir.substring(pos + 1);
                            if (!name.equals("..") && !name.equals(".")) {
                                path = baseDir;
                                break;
                            }
                        } else {
                            if (!baseDir.equals("..") && !baseDir.equals("."))
                                path = baseDir;
                            break;
                        }
                    } while (true);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (baseDir.equals("/")) {
                Toast.makeText(hostActivity, R.string.already_root
                        , Toast.LENGTH_SHORT).show();
            } else {
                // check if we really can chdir("..")
                path = "/";
                File dirObj = new File("/");
                File[] files = dirObj.listFiles();
                if (!arcMode && (files == null || files.length == 0))
                    path = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
            dir = path;

        } else if (!PathF.isFullPath(dir) && !dir.isEmpty()) {
            // A relative name is joined to the base: "/sd" and "Music" give "/sd/Music"; full
            // paths and "" are returned unchanged.
            dir = PathF.addEndSlash(baseDir) + dir;
        }

        return dir;
    }

    public boolean isEmpty() {
        return fileList == null || fileList.isEmpty();
    }

    public String getDir() {
        return curDir;
    }

    /**
     * Remove "count" items from history end
     */
    public void removeHistoryData(int count) {
        // Keeps the first size - count entries in a new list: with 5 entries and count 2, indexes
        // 0 to 2 stay; count of the size or more empties it, and zero or less keeps all.
        ArrayList<String> newList = new ArrayList<>();
        for (int i = 0; i < history.size(); i++) {
            if (i < (history.size() - count)) {
                newList.add(history.get(i));
            }
        }
        // history becomes a new object, so references to the old list no longer follow it.
        history = newList;
    }

    public void readFiles(String[] exts, boolean onlyDir) {
        if (ExFile.isScoped() == false) {
            boolean hiddenFiles = SystemF.getSharedPref().getBoolean("prefs_hidden_files", false);

            try {
                // A new list object each time makes displayFiles rebind the adapter instead of
                // only notifying it.
                fileList = new ArrayList<>();

                File dir = new File(curDir);
                File[] files = dir.listFiles();

                // A directory that cannot be listed gives an empty list, which is still shown.
                if (files != null) {
                    AbstractMap<?, ?> selected = SmartFilePickerDataUtils.getInstance().getPathFilePicker();
                    for (File file : files) {
                        ListItem item = new ListItem();
                        item.name = file.getName();
                        item.path = file.getPath();
                        item.dir = file.isDirectory();

                        if (hiddenFiles || !item.name.startsWith("."))
                            if (!onlyDir || item.dir) {
                                if (!onlyDir && !item.dir && exts != null) {
                                    boolean matched = false;
                                    for (String ext : exts) {
                                        if (item.name.endsWith(ext)) {
                                            matched = true;
                                            break;
                                        }
                                    }
                                    if (!matched) {
                                        continue;
                                    }
                                }
                                item.size = item.dir ? 0 : file.length();
                                item.mtime = file.lastModified();
                                // An item is marked selected when the path map from
                                // SmartFilePickerDataUtils holds its path as a key.
                                item.selected = selected.containsKey(file.getPath());
                                if (item.dir) {
                                    // Directories get the fixed type 30; files get theirs from
                                    // AppUtil.getMimeTypeDefault with mapType.
                                    item.type = 30;
                                } else {
                                    item.type = AppUtil.getMimeTypeDefault(item.path, item.name, mapType);
                                }
                                fileList.add(item);
                            }
                    }
                }

                lastFileReadTime = System.currentTimeMillis();

                displaySorted();
                // The observer follows the newly read directory, which may differ from the one it
                // watched before.
                createFileObserver();

            } catch (OutOfMemoryError e) {
                // On OutOfMemoryError the list is replaced by an empty one and nothing is
                // displayed.
                fileList = new ArrayList<>();
                System.gc();
                Toast.makeText(hostActivity, R.string.error_out_of_memory, Toast.LENGTH_SHORT).show();
            }
        } else {
            // While an elevation is running, nothing is read and the current list is left as is.
            if (!ExFile.isElevateInProcess()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //check permission to access All file in android 11
                    if (Environment.isExternalStorageManager()) {
                        readFilesScoped(exts, onlyDir);
                    } else {
                        // Without all-files access the list stays unchanged; accepting the dialog
                        // requests the permission with request code 33, and the same code is used
                        // for ExFile.elevate below.
                        CustomizeDialog dialog = new CustomizeDialog(hostActivity);
                        dialog.setMessage(R.string.permission_message_android_11)
                                .setButtonAllowText(R.string.allow_permission)
                                .setButtonCancelText(R.string.btn_cancel)
                                .setListener(new CustomizeDialog.OnclickPermssionListener() {
                                    @Override
                                    public void onAccept() {
                                        dialog.dimiss();

                                        AppUtil.requestManageStoragePermission(hostActivity, 33);
                                    }

                                    @Override
                                    public void onCancel() {
                                        dialog.dimiss();
                                    }
                                });
                        dialog.show();
                    }
                } else {
                    if (ExFile.requireElevation(curDir) != null) {
                        ExFile.elevate(curDir, hostActivity, 33);
                    } else {
                        readFilesScoped(exts, onlyDir);
                    }
                }
            }
        }

        // Reached on every branch, including the permission dialog and OutOfMemoryError, so the
        // empty view follows whatever fileList now holds.
        onUpdateEmptyView(isEmpty());
    }

}

/*
 * Drives the main file list, which shows either a folder on storage or one folder level inside an
 * opened archive, and keeps item selection, search, paste mode and browsing history in step with
 * the screen. Clicks reach processClick, which calls changeDir for folders or openArchive for
 * archives. openArchive starts TaskActivity for a result. openArchiveComplete then takes the flat
 * entry list from the application object and calls displayArcFiles, which builds the visible level
 * and sorts it. The fields curDir, arcMode, arcDir, lastArcName and arcList hold the location, and
 * saveState and setState carry it across recreation.
 */
package app.file_browser.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.adapter.BottomConfigAdapter;
import app.adapter.decoration.CustomDecoration;
import app.adapter.file_adapter.BaseFileListAdapter;
import app.database.workspace.Space;
import app.dialog.CustomPopupMenu;
import app.feature.file_advanced.ExternalCard;
import app.feature.file_advanced.NewFolderDialog;
import app.feature.file_advanced.OpenExternalFile;
import app.feature.file_advanced.PathF;
import app.feature.file_advanced.StrF;
import app.file_browser.FileBrowserActivity;
import app.utils.AppUtil;
import app.utils.ClipboardUtils;
import app.utils.LogUtils;
import app.view.smartfilepicker.SmartFilePickerDataUtils;
import app.view.smartfilepicker.SmartFilePickerView;

import azip.master.jni.AZIPApplication;
import azip.master.jni.ArchiveDetailActivity;
import azip.master.jni.AzipCore;
import azip.master.jni.ExFile;
import azip.master.jni.ListItem;
import azip.master.jni.TaskActivity;
import azip.master.jni.message.MessageBox;
import azip.master.jni.utils.SystemF;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.CheckAllClickListener;
import unnamed.CloseSearchClickListener;
import unnamed.DialogClickListener;
import unnamed.DispatchRunnable2;
import unnamed.EmptyViewHolder;
import unnamed.ExtractArchiveClickListener;
import unnamed.MimeUtils;
import unnamed.PasteStateCallback;
import unnamed.SearchToggleClickListener;
import unnamed.SortItemConfigListener;
import unnamed.StringUtil2;

import zip.unrar.R;
import zip.unrar.databinding.ActivityFileBrowserBinding;

/**
 * Acts as the cart callback of the file-manage view and as the item listener of the main popup
 * menu, so both report back here.
 */
public class FileListViewer extends FileListBase implements SmartFilePickerView.OnCartManageActionCallback, BottomConfigAdapter.OnItemConfigListener {

    public ActivityFileBrowserBinding binding;
    public CustomDecoration itemDecoration;
    /**
     * This is the scoped start folder when scoped storage is on and gives one. Otherwise it is the
     * external storage root. It is fixed for the life of the object.
     */
    public final String defaultDir;
    /**
     * This may be null or empty. isSdCard is only set true when the path is non-empty and the
     * current folder lies under it.
     */
    public final String extCardPath;
    /**
     * Chooses the home icon and the root folder that startRootFolder and chooseRootDirectory go
     * to.
     */
    public boolean isSdCard;

    public OpenExternalFile openExternal;
    /**
     * Full path of the archive last passed to openArchive. It is used for the status line, for
     * history entries and to reopen the archive.
     */
    public String lastArcName;
    public boolean searchShown;
    public boolean processingExternalOpen;
    /**
     * Flat entry list of the open archive as the task returned it. displayArcFiles derives the
     * visible level from it on every call. Across saveState and setState it travels through
     * application.arcList rather than the bundle.
     */
    public ArrayList<ListItem> arcList;
    /**
     * Holds the arcPath values of checked archive entries. It stays null until the first check and
     * is reset to null by readFiles. It drives the extract button and the checked state that
     * displayArcFiles restores.
     */
    public ArrayList checkedArchivePaths;
    public boolean hasItems;
    /**
     * Set only when autoSelectAll actually made a selection, so autoUnselectAll undoes that
     * selection and never a selection the user made.
     */
    public boolean autoSelected;
    /**
     * Bound to the main looper so posted work runs on the UI thread. removeHandler drops anything
     * still pending.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AZIPApplication application = AZIPApplication.ctx();
    public int pendingIndex = 0;
    public CustomPopupMenu popupMenu;
    public CustomPopupMenu mainMenu;
    public CustomPopupMenu sortMenu;
    /**
     * While this is non-null, getSelected returns it as is and ignores the items' selected flags.
     */
    public String[] fixedSelection;

    public FileListViewer(FileBrowserActivity ownerActivity, OpenExternalFile openExternal) {
        super(ownerActivity, R.id.mainlist_list, true);
        this.checkedArchivePaths = null;
        // Calls getScopedStartDir only when scoped storage is on; a null result in either case
        // falls back to the external storage root.
        this.defaultDir = (ExFile.isScoped() ? ExFile.getScopedStartDir() : null) == null ? Environment.getExternalStorageDirectory().getAbsolutePath() : ExFile.getScopedStartDir();
        this.extCardPath = ExternalCard.getExtCardPath(false);
        // A saved start folder wins over defaultDir, which is only the default for the preference.
        this.curDir = SystemF.getSharedPref().getString("prefs_start_folder", this.defaultDir);
        // The current folder counts as the SD card only when the card path is known and the
        // current folder starts with it. An empty or null card path always gives false.
        this.isSdCard = (this.extCardPath == null || TextUtils.isEmpty(this.extCardPath) || !this.curDir.startsWith(this.extCardPath)) ? false : true;
        this.arcMode = false;
        this.hostActivity = ownerActivity;
        this.binding = ownerActivity.mBinding;
        this.hasItems = false;
        this.binding.cmFileManage.setOnCartManageActionCallback(this);
        this.binding.cmFileManage.setOnCartPasteStateCallback(new PasteStateCallback(this));
        this.binding.cmFileManage.updateView();
        this.binding.tvExtractArchive.setOnClickListener(new ExtractArchiveClickListener(this));
        this.binding.ivHome.setImageResource(this.isSdCard ? R.drawable.ic_folder_root_sd : R.drawable.ic_folder_root);
        this.openExternal = openExternal;
        // Created after the binding is taken, because the status line draws into the parent-path
        // view of that binding.
        this.status = new Status(ownerActivity, this, this.binding.rvParentPath);
        this.binding.ivHome.setOnClickListener(new DialogClickListener(this, 4));
        // The order of these items fixes the positions onClick tests: 0 opens the sort menu and 1
        // asks for a new folder.
        ArrayList menuItems = new ArrayList(Arrays.asList(this.hostActivity.getString(R.string.sort_by), this.hostActivity.getString(R.string.menu_mainctx_new_folder)));
        this.mainMenu = new CustomPopupMenu(this.hostActivity, this.binding.ivCheckAll);
        this.mainMenu.setWidthWrapContent(true);
        this.mainMenu.setDatas(menuItems, false);
        this.mainMenu.setItemConfigListener(this);
        this.binding.ivCheckAll.setOnClickListener(new CheckAllClickListener(this));
        // The order here is name, time, size, and SortItemConfigListener receives positions in
        // this order.
        ArrayList sortItems = new ArrayList(Arrays.asList(this.hostActivity.getString(R.string.sort_by_name), this.hostActivity.getString(R.string.sort_by_time), this.hostActivity.getString(R.string.sort_by_size)));
        this.sortMenu = new CustomPopupMenu(this.hostActivity, this.binding.ivCheckAll);
        this.sortMenu.setWidthWrapContent(true);
        this.sortMenu.setDatas(sortItems, false);
        this.sortMenu.setItemConfigListener(new SortItemConfigListener(this));
        this.binding.ivSearch.setIcon(R.drawable.ic_search);
        this.binding.ivSearch.setOnClickListener(new SearchToggleClickListener(this, 2));
        // EmptyViewHolder is registered as the text watcher of the search field, so it is told
        // about every edit, including the clearing done by setShowSearchAction.
        EmptyViewHolder emptyViewHolder = new EmptyViewHolder(this);
        this.binding.search.edtSearch.setOnEditorActionListener(AppUtil.closeKeyboardInputDone());
        this.binding.search.edtSearch.addTextChangedListener(emptyViewHolder);
        this.binding.search.ivCloseSearch.setOnClickListener(new CloseSearchClickListener(this));
    }

    /**
     * Dismisses the sort popup before re-sorting so the menu does not stay on screen over the new
     * order.
     */
    public static void applySortMode(FileListViewer fileListViewer, int sortMode) {
        if (fileListViewer.sortMenu != null) {
            fileListViewer.sortMenu.dismiss();
        }
        fileListViewer.changeSortMode(sortMode);
    }

    @Override
    public void activityPaused() {
        super.activityPaused();
        closeSearch();
    }

    public void autoSelectAll(boolean autoSelectArchivesOnly) {
        // Does nothing if the user already has a selection, which is then left untouched.
        if (!isAnythingSelected()) {
            // Selecting only archives makes sense only outside an archive. Inside one, everything
            // is selected instead.
            if (autoSelectArchivesOnly && !this.arcMode) {
                selectArchives();
            } else {
                selectAll(true);
            }
            this.autoSelected = true;
        }
    }

    public void autoUnselectAll() {
        if (this.autoSelected) {
            selectAll(false);
            this.autoSelected = false;
            // Refreshes the status line after the selection made by autoSelectAll is cleared.
            setStatus();
        }
    }

    @Override
    public void changeDir(String dirName, boolean archiveMode) {
        changeDir(dirName, archiveMode, true);
    }

    public void changeSortMode(int newMode) {
        this.sortMode = newMode;
        displaySorted();
    }

    @Override
    public void checkEmptyData(boolean isEmpty) {
        this.binding.cmFileManage.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        this.hasItems = !isEmpty;
        this.binding.ivCheckAll.setImageResource(hasItems ? R.drawable.selector_check_all : R.drawable.ic_toolbar_more);
        this.binding.ivCheckAll.setContentDescription(this.binding.ivCheckAll.getContext().getString(hasItems ? R.string.btn_select_all : R.string.btn_menu));
        if (recyclerView != null && hostActivity != null) {
            // With items present, the rest of the work is posted to the main-thread handler and
            // the decoration is kept. Only an empty list removes it.
            if (hasItems) {
                if (this.handler != null) {
                    this.handler.post(new DispatchRunnable2(this, 3));
                    return;
                }
                return;
            }
            try {
                // Removal is wrapped so that a missing or never-added decoration cannot break the
                // empty-state update.
                this.recyclerView.removeItemDecoration(this.itemDecoration);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Switches the root between the card path and defaultDir and updates the home icon. The list
     * is only re-read when doUpdateFileList is true, so a caller can change roots without a
     * reload.
     */
    public void chooseRootDirectory(boolean isIsSdCard, boolean doUpdateFileList) {
        this.isSdCard = isIsSdCard;
        this.binding.ivHome.setImageResource(this.isSdCard ? R.drawable.ic_folder_root_sd : R.drawable.ic_folder_root);
        this.curDir = isIsSdCard ? this.extCardPath : this.defaultDir;
        if (doUpdateFileList) {
            readFiles();
        }
    }

    public void closePasteState() {
        // Undoes startPasteState: it clears the picker data, shows the details row and select-all
        // button again, and brings back the checkboxes.
        SmartFilePickerDataUtils.getInstance().clean();
        this.binding.rvListDetails.setVisibility(View.VISIBLE);
        this.binding.ivCheckAll.setVisibility(View.VISIBLE);
        if (this.recyclerView != null) {
            BaseFileListAdapter adapter = (FileListAdapter) this.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.setHideCheckbox(false);
            }
        }
    }

    public void closeSearch() {
        if (this.searchShown) {
            setShowSearchAction(false);
        }
    }

    /**
     * Builds one visible folder level of the open archive from the flat arcList. Take arcDir
     * "docs" with the entries docs/a.txt, docs/sub/b.txt, docs/sub/c.txt and other/x, and a
     * folderPath of "docs/". These yield a.txt and one folder named sub. The c.txt entry repeats
     * sub and is skipped, and other/x fails the prefix test.
     */
    public void displayArcFiles() {
        this.binding.flTreeFile.setVisibility(View.GONE);
        // The status line shows the archive path, a slash, then the folder inside it.
        this.status.setDir(MimeUtils.builder(this.lastArcName, "/").append(this.arcDir).toString());
        try {
            this.fileList = new ArrayList();
            ArrayList alreadyListed = new ArrayList();
            Iterator it = this.arcList.iterator();
            while (it.hasNext()) {
                // Works on a copy because the name is cut down below, and arcList must keep full
                // entry names for later levels.
                ListItem item = new ListItem((ListItem) it.next());
                int fullLength = item.name.length();
                String folderPath = PathF.addEndSlash(this.arcDir);
                // An empty arcDir means the archive root, where every entry qualifies and nothing
                // is cut from the front.
                if (this.arcDir.isEmpty() || item.name.startsWith(folderPath)) {
                    int folderLength;
                    if (this.arcDir.isEmpty()) {
                        folderLength = 0;
                    } else {
                        folderLength = folderPath.length();
                    }
                    // skip leading separators and dot segments
                    int namePointer = folderLength;
                    for (int namePointer2 = folderLength; namePointer2 < fullLength; namePointer2++) {
                        char c = item.name.charAt(namePointer2);
                        if (c != '/' && c != '\\' && c != '.') {
                            break;
                        }
                        if (c == '/' || c == '\\') {
                            // namePointer only moves past separators. For docs/./a it ends just
                            // after the slash that follows the dot, and it stops at the first
                            // other character.
                            namePointer = namePointer2 + 1;
                        }
                    }
                    // An entry with nothing left after the prefix but separators and dots is not
                    // listed. An example is the folder entry docs/ itself.
                    if (namePointer < fullLength) {
                        int i = 0;
                        int slashPos = item.name.indexOf('/', namePointer);
                        // Only forward slashes are searched here. With no slash after the skipped
                        // part, the entry is a direct child and keeps its whole tail after the
                        // prefix.
                        if (slashPos == -1 || slashPos <= folderLength) {
                            item.name = item.name.substring(folderLength, fullLength);
                        } else {
                            // entry lies deeper: show only its first folder level
                            item.name = item.name.substring(folderLength, slashPos);
                            item.dir = true;
                            // A folder made up this way has no size of its own, so both sizes are
                            // reset to zero.
                            item.size = 0;
                            item.packedSize = 0;
                        }
                        // Despite its name, this flag becomes the item's checked state.
                        boolean isArchive = true;
                        if (item.dir) {
                            while (i < this.fileList.size()) {
                                if (this.fileList.get(i).dir && this.fileList.get(i).name.equals(item.name)) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // Each name is listed once per level, whichever entry comes first, so many
                        // deep entries under one folder give a single row.
                        if (!alreadyListed.contains(item.name)) {
                            if (item.dir) {
                                // Folders get the fixed type 30. Files get a type from their path
                                // and name through mapType.
                                item.type = 30;
                            } else {
                                item.type = AppUtil.getMimeTypeDefault(item.path, item.name, this.mapType);
                            }
                            item.arcMode = this.arcMode;
                            // Restores the check for entries whose arcPath the user checked
                            // earlier, so checks survive moving between levels.
                            if (this.checkedArchivePaths == null || !this.checkedArchivePaths.contains(item.arcPath)) {
                                isArchive = false;
                            }
                            item.selected = isArchive;
                            this.fileList.add(item);
                            alreadyListed.add(item.name);
                        }
                    }
                }
            }
        } catch (OutOfMemoryError oom) {
            // On running out of memory, the whole archive listing is dropped and the view falls
            // back to the plain folder listing.
            this.arcList.clear();
            this.fileList = new ArrayList();
            System.gc();
            Toast.makeText(this.hostActivity, R.string.error_out_of_memory, Toast.LENGTH_SHORT).show();
            this.arcMode = false;
            readFiles();
        }
        // Runs on both paths, so after the fallback the folder list that readFiles produced is
        // sorted too.
        displaySorted();
    }

    /**
     * Returns the full path of every non-dummy item in list order, whether or not it is selected.
     * The base is arcDir inside an archive and curDir outside.
     */
    public String[] getFocusSelected() {
        ArrayList selectedItems = new ArrayList();
        Iterator it = this.fileList.iterator();
        while (it.hasNext()) {
            ListItem item = (ListItem) it.next();
            if (!item.isDummy()) {
                selectedItems.add(PathF.addEndSlash(this.arcMode ? this.arcDir : this.curDir) + item.name);
            }
        }
        return (String[]) selectedItems.toArray(new String[0]);
    }

    public int getItemCount() {
        if (this.recyclerView == null || this.recyclerView.getAdapter() == null) {
            return 0;
        }
        return this.recyclerView.getAdapter().getItemCount();
    }

    /**
     * With allowWildcard set, all items selected and more than one of them, this returns one
     * pattern: the current folder with * appended. One selected item is always returned by its own
     * path.
     */
    public String[] getSelected(boolean allowWildcard) {
        if (this.fixedSelection != null) {
            return this.fixedSelection;
        }
        int selCount = 0;
        boolean allSelected = true;
        Iterator it = this.fileList.iterator();
        while (it.hasNext()) {
            ListItem item = (ListItem) it.next();
            if (!item.isDummy()) {
                if (item.selected) {
                    selCount++;
                }
                if (!item.selected) {
                    allSelected = false;
                }
            }
        }
        AbstractMap selectedPath = SmartFilePickerDataUtils.getInstance().getPathFilePicker();
        if (allSelected && allowWildcard && selCount > 1) {
            return new String[]{PathF.addEndSlash(this.arcMode ? this.arcDir : this.curDir) + "*"};
        }
        // The array is sized by the selected flags. Its slots are filled from items whose path is
        // in the picker map; archive entries are not in it, so their selected flag counts.
        String[] result = new String[selCount];
        int count = 0;
        Iterator it2 = this.fileList.iterator();
        while (it2.hasNext()) {
            ListItem item2 = (ListItem) it2.next();
            // Outside an archive, membership in the picker map decides which items go in, not the
            // selected flag.
            if ((this.arcMode ? item2.selected : selectedPath != null && selectedPath.containsKey(item2.path)) && !item2.isDummy()) {
                result[count] = PathF.addEndSlash(this.arcMode ? this.arcDir : this.curDir) + item2.name;
                count++;
            }
        }
        return result;
    }

    /**
     * Counts by the selected flag only. Dummy rows are never counted.
     */
    public int getSelectedCount() {
        int selCount = 0;
        Iterator it = this.fileList.iterator();
        while (it.hasNext()) {
            ListItem item = (ListItem) it.next();
            if (item.selected && !item.isDummy()) {
                selCount++;
            }
        }
        return selCount;
    }

    /**
     * Uses the picker map, not the selected flags. It returns the item only when exactly one
     * non-dummy item is in the map, and null for none or several.
     */
    public ListItem getSingleSelected() {
        AbstractMap pathPickerData = SmartFilePickerDataUtils.getInstance().getPathFilePicker();
        ListItem single = null;
        int count = 0;
        Iterator it = this.fileList.iterator();
        while (it.hasNext()) {
            ListItem item = (ListItem) it.next();
            if (pathPickerData != null ? pathPickerData.containsKey(item.path) : false) {
                if (!item.isDummy()) {
                    count++;
                    single = item;
                }
            }
        }
        if (count == 1) {
            return single;
        }
        return null;
    }

    @Override
    public void historyAdd() {
        if (!this.historyLock) {
            if (this.arcMode) {
                super.historyAdd(this.lastArcName + FileListBase.HISTORY_SEPARATOR + this.arcDir);
            } else {
                super.historyAdd(this.curDir);
            }
        }
    }

    /**
     * Takes entries off the history until one names a path that still exists and returns true
     * after going there. It returns false when the history runs out.
     */
    public boolean historyBack() {
        while (true) {
            String lastStr = historyGet();
            if (lastStr == null) {
                return false;
            }
            // The backslash in front makes the separator's first character literal in the regular
            // expression used by split.
            String[] lastStrArr = lastStr.split(StringUtil2.newBuilder("\\").append(FileListBase.HISTORY_SEPARATOR).toString());
            if (lastStrArr.length < 1) {
                return false;
            }
            if (new ExFile(lastStrArr[0]).exists()) {
                // The lock stops the changeDir or openArchive calls below from pushing this same
                // move back onto the history.
                this.historyLock = true;
                String arcDir = "";
                if (new ExFile(lastStrArr[0]).isDirectory()) {
                    boolean arcState = this.arcMode;
                    changeDir(lastStrArr[0], true);
                    // When going back leaves an archive, the archive name is passed to
                    // addArchiveToHistory.
                    if (arcState && !this.arcMode) {
                        addArchiveToHistory(this.lastArcName);
                    }
                } else {
                    // An archive entry without the separator part means the archive root, so
                    // arcDir stays empty.
                    if (lastStrArr.length == 2) {
                        arcDir = lastStrArr[1];
                    }
                    // While an archive is already open, the stored level is shown again from
                    // arcList instead of reopening the file.
                    if (this.arcMode) {
                        this.arcDir = arcDir;
                        displayArcFiles();
                        goTo(this.arcDir);
                    } else {
                        openArchive(lastStrArr[0], arcDir);
                    }
                }
                this.historyLock = false;
                return true;
            }
        }
    }

    /**
     * Returns true for an empty list or a list holding only dummy rows.
     */
    public boolean isAllSelected() {
        Iterator it = this.fileList.iterator();
        while (it.hasNext()) {
            ListItem item = (ListItem) it.next();
            if (!item.isDummy() && !item.selected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isAnythingSelected() {
        if (this.fileList != null) {
            Iterator it = this.fileList.iterator();
            while (it.hasNext()) {
                ListItem item = (ListItem) it.next();
                if (item.selected && !item.isDummy()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The back key is only taken while search is open, and it closes search. Otherwise the caller
     * handles it.
     */
    public boolean onBack() {
        if (!this.searchShown) {
            return false;
        }
        setShowSearchAction(false);
        return true;
    }

    @Override
    public void onCartAction(int resId) {
    }

    @Override
    public void onCheckedChange(ListItem item, int i, boolean isChecked) {
        // items without a file path are entries inside an opened archive
        if (TextUtils.isEmpty(item.path)) {
            if (this.checkedArchivePaths == null) {
                this.checkedArchivePaths = new ArrayList();
            }
            if (isChecked) {
                this.checkedArchivePaths.add(item.arcPath);
            } else {
                this.checkedArchivePaths.remove(item.arcPath);
            }
            // The extract button stays visible while at least one archive entry is checked.
            this.binding.tvExtractArchive.setVisibility(this.checkedArchivePaths.isEmpty() ? View.GONE : View.VISIBLE);
            return;
        }
        this.binding.cmFileManage.updateView();
    }

    @Override
    public void onClick(String title, int position) {
        if (position != 0) {
            if (position == 1) {
                NewFolderDialog.askNewFolder(this.hostActivity, this.curDir);
            }
        } else if (this.sortMenu != null) {
            this.sortMenu.show();
        }
        this.mainMenu.dismiss();
    }

    @Override
    public void onDelete(String workId, int position) {
    }

    @Override
    public void onRemoveAll() {
        try {
            if (this.fileList != null) {
                if (!this.fileList.isEmpty()) {
                    if (this.recyclerView.getAdapter() != null) {
                        ((FileListAdapter) this.recyclerView.getAdapter()).clearAllItemFilteredList();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRemoveItem(String workId, int position) {
        try {
            if (this.fileList != null) {
                if (!this.fileList.isEmpty()) {
                    if (this.recyclerView.getAdapter() != null) {
                        ((FileListAdapter) this.recyclerView.getAdapter()).setItemChangeSelected(workId, false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openArchive(String archiveFile, String path) {
        // A zero lastFileReadTime means no folder has been read yet, so there is no location worth
        // saving.
        if (this.lastFileReadTime != 0) {
            historyAdd();
        }
        // A full path moves curDir to the archive's folder. A bare name is resolved against
        // curDir.
        if (PathF.isFullPath(archiveFile)) {
            this.curDir = PathF.removeNameFromPath(archiveFile);
        } else {
            archiveFile = PathF.addEndSlash(this.curDir) + archiveFile;
        }
        AzipCore.DataCore data = new AzipCore.DataCore();
        data.arcName = archiveFile;
        Intent intent = new Intent(this.hostActivity, TaskActivity.class);
        intent.putExtra("cmdoptype", 5);
        intent.putExtra("cmddata", data);
        this.hostActivity.startActivityForResult(intent, 8);
        // These are set before the result arrives, while arcMode stays as it was until
        // openArchiveComplete succeeds.
        this.lastArcName = archiveFile;
        this.arcDir = path;
    }

    public void openArchiveComplete(Intent intent) {
        // A missing code reads as 7. Code 1 reports low memory, and code 0 together with a listing
        // is the only success.
        int result = intent.getIntExtra("rarx", 7);
        if (result == 1) {
            Toast.makeText(this.hostActivity, R.string.error_out_of_memory, Toast.LENGTH_SHORT).show();
        } else if (result != 0 || this.application.arcListResult == null) {
            // Code 0 with no listing is shown as an interrupted system operation.
            if (result == 0) {
                MessageBox.show(this.hostActivity, 0, StrF.st(R.string.error_title), StrF.st(R.string.error_system_interrupt), 44);
            }
            // Code 6 hands the file to openUnarchived. The not-an-archive message is only shown
            // while processingExternalOpen is set.
            if (result == 6) {
                if (this.processingExternalOpen) {
                    MessageBox.show(this.hostActivity, 0, StrF.st(R.string.error_title), String.format(StrF.st(R.string.error_not_archive), new Object[]{this.lastArcName}), 44);
                }
                this.openExternal.openUnarchived(this.lastArcName);
            }
            // After any failure the folder list is read again if nothing was read before or the
            // application holds no file list, so the screen is not left empty.
            if (this.lastFileReadTime == 0 || this.application.fileList == null) {
                readFiles();
            }
        } else {
            stopFileWatching();
            this.arcMode = true;
            this.arcInfo = (ArchiveDetailActivity.ArcInfo) intent.getSerializableExtra("arcinfo");
            this.arcList = this.application.arcListResult;
            // The listing is taken over and the application field is cleared, so a later failed
            // open cannot show this listing.
            this.application.arcListResult = null;
            displayArcFiles();
        }
    }

    @Override
    public void processClick(ListItem entry) {
        // Closes search first so the new location is not filtered by the old query.
        setShowSearchAction(false);
        LogUtils.logE(entry.toString());
        if (entry.dir) {
            changeDir(entry.name, false);
        } else if (this.arcMode) {
            this.openExternal.openArchived(this.lastArcName, PathF.addEndSlash(this.arcDir) + entry.name);
        } else if (!this.openExternal.openAsFile(PathF.addEndSlash(this.curDir) + entry.name)) {
            // A file that cannot be opened as a file is tried as an archive at its root.
            openArchive(entry.name, "");
        }
    }

    @Override
    public void readFiles() {
        if (this.checkedArchivePaths != null) {
            this.checkedArchivePaths.clear();
            this.checkedArchivePaths = null;
            this.binding.tvExtractArchive.setVisibility(View.GONE);
        }
        this.binding.flTreeFile.setVisibility(View.VISIBLE);
        this.processingExternalOpen = false;
        this.arcMode = false;
        this.status.setDir(this.curDir);
        super.readFiles(null, false);
    }

    public void removeHandler() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        outState.putString("arcDir", this.arcDir);
        outState.putString("lastArcName", this.lastArcName);
        outState.putBoolean("autoSelected", this.autoSelected);
        outState.putSerializable("arcinfo", this.arcInfo);
        outState.putStringArray("fixedSelection", this.fixedSelection);
        this.application.arcList = this.arcList;
    }

    /**
     * Keeps the selected flags and the picker map in step for every non-dummy item. An empty or
     * null list does nothing and triggers no refresh.
     */
    public void selectAll(boolean select) {
        if (this.fileList != null && !this.fileList.isEmpty()) {
            AbstractMap pathFilePicker = SmartFilePickerDataUtils.getInstance().getPathFilePicker();
            Iterator it = this.fileList.iterator();
            while (it.hasNext()) {
                ListItem file = (ListItem) it.next();
                if (!file.isDummy()) {
                    file.selected = select;
                    if (select) {
                        // putIfAbsent leaves any value already stored for that path unchanged.
                        pathFilePicker.putIfAbsent(file.path, null);
                        continue;
                    }
                    pathFilePicker.remove(file.path);
                }
            }
            try {
                if (this.recyclerView.getAdapter() != null) {
                    this.recyclerView.getAdapter().notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Selects non-dummy files whose name PathF.isArcName accepts and adds them to the picker map.
     * Folders and existing selections are left as they are.
     */
    public void selectArchives() {
        AbstractMap pathFilePicker = SmartFilePickerDataUtils.getInstance().getPathFilePicker();
        Iterator it = this.fileList.iterator();
        while (it.hasNext()) {
            ListItem file = (ListItem) it.next();
            if (!file.isDummy() && !file.dir && PathF.isArcName(file.name)) {
                file.selected = true;
                if (!pathFilePicker.containsKey(file.path)) {
                    pathFilePicker.put(file.path, null);
                }
            }
        }
        try {
            if (this.recyclerView.getAdapter() != null) {
                this.recyclerView.getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects the item at position only when nothing is selected and the position is inside the
     * list. A dummy row there selects everything. The return value tells whether a selection was
     * made, and -1 returns false at once.
     */
    public boolean selectSingle(int position) {
        if (position == -1) {
            return false;
        }
        boolean done = !isAnythingSelected() && position < this.fileList.size();
        if (done) {
            ListItem item = this.fileList.get(position);
            if (item.isDummy()) {
                selectAll(true);
            } else {
                item.selected = true;
                try {
                    if (this.recyclerView.getAdapter() != null) {
                        this.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return done;
    }

    /**
     * The array is stored in every case. Rows are only checked when it holds 30 or fewer paths.
     * Matching uses the bare name against the current list, and the list then scrolls to the first
     * name.
     */
    public void setFixedSelection(String[] arr) {
        this.fixedSelection = arr;
        if (arr != null && arr.length <= 30) {
            String[] names = new String[arr.length];
            for (int i = 0; i < arr.length; i++) {
                names[i] = PathF.pointToName(arr[i]);
            }
            Iterator it = this.fileList.iterator();
            while (it.hasNext()) {
                ListItem item = (ListItem) it.next();
                if (!item.isDummy()) {
                    for (Object equals : names) {
                        if (item.name.equals(equals)) {
                            item.selected = true;
                            break;
                        }
                    }
                }
            }
            if (this.recyclerView.getAdapter() != null) {
                this.recyclerView.getAdapter().notifyDataSetChanged();
            }
            if (names.length > 0) {
                goTo(names[0]);
            }
        }
    }

    /**
     * The adapter flips its select-all state and returns the new state. That state is then applied
     * to the rows of its search list, flags and picker map together, so with a search open only
     * the matching rows change.
     */
    public void setSelectAllData() {
        try {
            AbstractMap pathFilePicker = SmartFilePickerDataUtils.getInstance().getPathFilePicker();
            if (this.recyclerView != null) {
                FileListAdapter rcAdapter = (FileListAdapter) this.recyclerView.getAdapter();
                if (rcAdapter != null) {
                    boolean slected = rcAdapter.toggleSelectAll();
                    Iterator it = rcAdapter.getListSearch().iterator();
                    while (it.hasNext()) {
                        ListItem item = (ListItem) it.next();
                        if (slected) {
                            pathFilePicker.put(item.path, null);
                            item.selected = true;
                        } else {
                            pathFilePicker.remove(item.path);
                            item.selected = false;
                        }
                    }
                    this.binding.cmFileManage.updateView();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Hiding search empties the field, which the text watcher sees, then drops focus and the
     * keyboard. Showing it raises the keyboard and focuses the field.
     */
    public void setShowSearchAction(boolean state) {
        this.searchShown = state;
        this.binding.search.getRoot().setVisibility(this.searchShown ? View.VISIBLE : View.GONE);
        this.binding.ivSearch.setVisibility(this.searchShown ? View.GONE : View.VISIBLE);
        if (!state) {
            this.binding.search.edtSearch.setText("");
            this.binding.search.edtSearch.clearFocus();
            AppUtil.hideKeyboard(this.hostActivity, this.binding.search.edtSearch);
            return;
        }
        AppUtil.showKeyboard(this.hostActivity);
        this.binding.search.edtSearch.requestFocus();
    }

    @Override
    public void setState(Bundle savedInstanceState) {
        super.setState(savedInstanceState);
        this.arcDir = savedInstanceState.getString("arcDir");
        this.lastArcName = savedInstanceState.getString("lastArcName");
        this.autoSelected = savedInstanceState.getBoolean("autoSelected");
        this.arcInfo = (ArchiveDetailActivity.ArcInfo) savedInstanceState.getSerializable("arcinfo");
        this.fixedSelection = savedInstanceState.getStringArray("fixedSelection");
        this.arcList = this.application.arcList;
        // Cleared after use so a later recreation cannot pick up a stale listing.
        this.application.arcList = null;
        boolean reopenArchive = this.arcMode && (this.arcList == null || this.fileList == null);
        if (reopenArchive) {
            this.arcMode = false;
            openArchive(this.lastArcName, this.arcDir);
            return;
        }
        setStatus();
        displayFiles();
    }

    public void setStatus() {
        if (this.arcMode) {
            // Same archive-slash-folder form as displayArcFiles.
            this.status.setDir(this.lastArcName + "/" + this.arcDir);
        } else {
            this.status.setDir(this.curDir);
        }
    }

    /**
     * Hides the details row and the select-all button and removes the row checkboxes while
     * pasting. closePasteState reverses all three.
     */
    public void startPasteState() {
        this.binding.rvListDetails.setVisibility(View.GONE);
        this.binding.ivCheckAll.setVisibility(View.GONE);
        if (this.recyclerView != null) {
            BaseFileListAdapter adapter = (FileListAdapter) this.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.setHideCheckbox(true);
            }
        }
    }

    /**
     * Going home also discards the whole history.
     */
    public void startRootFolder() {
        this.curDir = this.isSdCard ? this.extCardPath : this.defaultDir;
        this.history = new ArrayList();
        readFiles();
    }

    @Override
    public void update(boolean arcRefresh, boolean preservePosition) {
        if (!(this.arcMode && arcRefresh)) {
            this.preservePosition = preservePosition;
            // The lock keeps the reload from being recorded as a move in the history.
            this.historyLock = true;
            // An archive that no longer exists is not reopened. readFiles runs instead and leaves
            // archive mode.
            if (this.arcMode && new ExFile(this.lastArcName).exists()) {
                openArchive(this.lastArcName, this.arcDir);
            } else {
                readFiles();
            }
            this.historyLock = false;
        }
    }

    public void updateWorkSpaceList(HashMap<String, List<Space>> mapData) {
        // Kept on this object as well as passed to the adapter.
        this.workSpaceList = mapData;
        if (this.recyclerView != null) {
            BaseFileListAdapter adapter = (FileListAdapter) this.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.updateWorkSpaceList(this.workSpaceList);
            }
        }
    }

    public void resetAllCopy() {
        ClipboardUtils.getInstance().showToolbar = false;
    }

    @Override
    public void dirContentsChanged() {
        update(true, true);
    }

    @Override
    public String getArcDir() {
        // Outside an archive both this and getArcName return empty strings, whatever old values
        // the fields still hold.
        return this.arcMode ? this.arcDir : "";
    }

    @Override
    public String getArcName() {
        return this.arcMode ? this.lastArcName : "";
    }

    @Override
    public String getDir() {
        return this.curDir;
    }

    /**
     * Inside an archive, ".." at the root leaves the archive and returns to the folder that
     * openArchive set from the archive's path. A full path with doNotOpenArchive set also leaves
     * the archive and moves curDir. Any other name moves arcDir through the base class, and a
     * result of "/" is stored as "" for the root.
     */
    public void changeDir(String name, boolean doNotOpenArchive, boolean savehistory) {
        String prevDir;
        if (savehistory) {
            historyAdd();
        }
        if (this.arcMode) {
            if (!doNotOpenArchive || !PathF.isFullPath(name)) {
                if (this.arcDir.isEmpty() && name.equals("..")) {
                    prevDir = this.lastArcName;
                    this.arcMode = false;
                } else {
                    prevDir = this.arcDir;
                    this.arcDir = super.changeDir(this.arcDir, name);
                    if (this.arcDir.equals("/")) {
                        this.arcDir = "";
                    }
                }
            } else {
                this.curDir = super.changeDir(this.curDir, name);
                prevDir = this.lastArcName;
                this.arcMode = false;
            }
        } else {
            prevDir = this.curDir;
            this.curDir = super.changeDir(this.curDir, name);
        }
        if (this.arcMode) {
            displayArcFiles();
        } else {
            readFiles();
        }
        // The location just left, or the archive when leaving one, is passed to goTo, so the list
        // is placed at the entry the user came from.
        if (prevDir != null) {
            goTo(prevDir);
        }
    }

    /**
     * Works like historyBack but reads entries through historyGet(numHistory), and a zero count
     * returns false at once. The loop skips entries whose path no longer exists.
     */
    public boolean historyBack(int numHistory) {
        if (numHistory == 0) {
            return false;
        }
        String lastStr;
        String[] lastStrArr;
        do {
            lastStr = super.historyGet(numHistory);
            if (lastStr == null) {
                return false;
            }
            lastStrArr = lastStr.split(StringUtil2.newBuilder("\\").append(FileListBase.HISTORY_SEPARATOR).toString());
            if (lastStrArr.length < 1) {
                return false;
            }
        } while (!new ExFile(lastStrArr[0]).exists());
        // Same lock as in historyBack, so replaying this entry does not record it again.
        this.historyLock = true;
        String arcDir = "";
        if (new ExFile(lastStrArr[0]).isDirectory()) {
            boolean arcState = this.arcMode;
            changeDir(lastStrArr[0], true);
            if (arcState && !this.arcMode) {
                addArchiveToHistory(this.lastArcName);
            }
        } else {
            if (lastStrArr.length == 2) {
                arcDir = lastStrArr[1];
            }
            if (this.arcMode) {
                this.arcDir = arcDir;
                displayArcFiles();
                goTo(this.arcDir);
            } else {
                openArchive(lastStrArr[0], arcDir);
            }
        }
        this.historyLock = false;
        return true;
    }
}

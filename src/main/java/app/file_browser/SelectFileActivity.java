/*
 * Lets the user pick a file, a folder or a save location, and returns the chosen path in the
 * "browseres" extra with RESULT_OK. onCreate reads the mode flags and start folder from the intent
 * or saved state. It then builds the inner file list and a horizontal breadcrumb list, and loads
 * the first listing. Navigation runs through changeDir and readFiles, and each readFiles call ends
 * in setDir. setDir rebuilds the breadcrumbs relative to the internal or SD-card root chosen by
 * sdCardSelected. The history kept by the list lets Back revisit earlier folders before the
 * activity closes.
 */
package app.file_browser;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.decoration.CustomDecoration;
import app.adapter.file_adapter.ParentPathAdapter;
import app.base.BaseActivity;
import app.database.cloud.CloudAccountSignedData;
import app.database.cloud.CloudPref;
import app.dialog.CustomPopupMenu;
import app.feature.file_advanced.ExternalCard;
import app.feature.file_advanced.NewFolderDialog;
import app.feature.file_advanced.PathF;
import app.file_browser.adapter.FileListBase;
import app.utils.LogUtils;

import azip.master.jni.ExFile;
import azip.master.jni.ListItem;
import azip.master.jni.utils.SystemF;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import unnamed.AboutClickListener;
import unnamed.ClickListenerWrapper;
import unnamed.TaskRunnable;

import zip.unrar.R;

public class SelectFileActivity extends BaseActivity {

    public static final int FIRST_INDEX = 0;
    /**
     * True while the breadcrumb list is being dragged or settling; PathScrollListener sets it and
     * setDir reads it so it does not fight the user's own scroll.
     */
    public boolean scrolling;

    /**
     * File list bound to the browse_list view; it reads and writes the outer activity's fields
     * directly, so it only works inside a SelectFileActivity.
     */
    public class ActivityFileList extends FileListBase  implements ParentPathAdapter.OnClickPathItem {

        /**
         * Storage root that breadcrumb segments are relative to; it is recomputed on every setDir
         * call.
         */
        public String rootPath;
        public CustomDecoration decoration;
        /**
         * Start roots of the two storages; a tap on the first breadcrumb or a storage switch jumps
         * to one of these.
         */
        public String internalRoot;
        public String externalRoot;
        public CustomPopupMenu popupMenu;

        public ActivityFileList(AppCompatActivity a) {
            super(a, R.id.browse_list, false);
            // The task is posted to the current thread's looper, so it runs only after the
            // constructor and the rest of onCreate have returned.
            Handler handler = new Handler();
            handler.post(new TaskRunnable(this, 1));
        }

        /**
         * Archives are not opened from this picker, so the call is ignored.
         */
        @Override
        public final void openArchive(String arcname, String password) {}

        @Override
        public final void changeDir(String newDir, boolean addHistory) {
            // The current folder is recorded before it changes so Back can return to it;
            // historyAdd does nothing while historyLock is set.
            historyAdd();
            String oldDir = curDir;
            // newDir is a bare child name when it comes from processClick and a full path when it
            // comes from the breadcrumbs; the base class resolves it against curDir.
            curDir = super.changeDir(curDir, newDir);
            readFiles();
            // goTo receives the folder just left, after the new listing has been read.
            goTo(oldDir);
        }

        @Override
        public final void dirContentsChanged() {
            // preservePosition is true only for the duration of this reload and false for every
            // other readFiles call.
            preservePosition = true;
            readFiles();
            preservePosition = false;
        }

        @Override
        public final void historyAdd() {
            if (historyLock) {
                return;
            }
            super.historyAdd(curDir);
        }

        @Override
        public final void onClickPathItem(String path, int position) {
            // Breadcrumb taps are ignored while the cloud folder view is showing.
            if (isCloudFolderVisible()) {
                return;
            }
            // The first crumb stands for the storage root: jump there and start a fresh, empty
            // history.
            if (position == FIRST_INDEX) {
                curDir = sdCardSelected ? externalRoot : internalRoot;
                history = new ArrayList<>();
                readFiles();
                return;
            }
            // Converts the adapter position into a count from the end; for example, with 4 crumbs,
            // tapping position 1 gives 4 - 1 - 1 = 2, which is passed to removeHistoryData.
            int standardPosition = (parentPathAdapter.getItemCount() - position) - 1;
            removeHistoryData(standardPosition);
            // Crumb paths are relative to rootPath, so the root is prefixed before navigating.
            path = rootPath + path;
            changeDir(path, true);
            setDir(path);
        }

        @Override
        public final void processClick(ListItem row) {
            // Folders are entered; only files reach the save-name or return logic below.
            if (row.dir) {
                changeDir(row.getName(), true);
                return;
            }
            // In save mode a tapped file only fills the name field; btnok_clicked returns the path
            // later.
            if (saveMode) {
                EditText editText = SelectFileActivity.this.findViewById(R.id.browse_savename);
                editText.setText(row.getName());
            } else {
                Intent intent = new Intent();
                // The full path is curDir joined to the item name via PathF.addEndSlash.
                String fullPath = PathF.addEndSlash(curDir) + row.getName();
                intent.putExtra("browseres", fullPath);
                SelectFileActivity.this.setResult(RESULT_OK, intent);
                SelectFileActivity.this.finish();
            }
        }

        @Override
        public final void readFiles() {
            // filters and folderOnly come from the launching intent; setDir then refreshes the
            // breadcrumbs for the folder just read.
            readFiles(filters, folderOnly);
            setDir(curDir);
        }

        @Override
        public final void setDir(String aDir) {
            boolean isSdCard = sdCardSelected;
            // A null or empty directory leaves the breadcrumbs as they were.
            if (TextUtils.isEmpty(aDir)) {
                return;
            }

            // rootPath follows the storage currently selected, not the directory passed in.
            if (isSdCard) {
                rootPath = ExternalCard.getExtCardPath(false);
            } else {
                rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            }

            // A path no longer than the root is shown as the root alone, with an empty crumb path.
            if (aDir.length() <= rootPath.length()) {
                parentPathAdapter.setListPaths("", isSdCard);
            } else {
                // The text after the root becomes the crumb path, which assumes aDir starts with
                // rootPath; for example, root /storage/emulated/0 and aDir
                // /storage/emulated/0/Download/a give /Download/a.
                String currentPath = aDir.substring(rootPath.length());
                parentPathAdapter.setListPaths(currentPath, isSdCard);
                try {
                    // The list auto-scrolls to the last crumb only when the user is not scrolling
                    // the bar; with one crumb or none, index stays 0 and no scroll happens.
                    if (!scrolling) {
                        int index = 0;
                        List<String> listPaths = parentPathAdapter.getListPaths();
                        if (listPaths != null && !listPaths.isEmpty()) {
                            index = listPaths.size() - 1;
                        }
                        if (index > 0) {
                            parentPathView.smoothScrollToPosition(index);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public final void onCheckedChange(ListItem it, int position, boolean checked) {
        }

        /**
         * Gives package classes such as the listeners access to the outer activity.
         */
        SelectFileActivity hostActivity() {
            return SelectFileActivity.this;
        }
    }

    /**
     * Created in onCreate after emptyDataView is looked up, so its empty-state callback can find
     * that view.
     */
    public EmptyStateFileList fileList;
    public boolean sdCardSelected;
    public boolean skipCard;
    public boolean saveMode;
    public boolean folderOnly;
    public String[] filters;
    /**
     * Extras describing an open Google Drive folder; onCreate picks a local storage root when they
     * are absent or no account is signed in.
     */
    public ArrayList<String> googleDriveIds;
    public ArrayList<String> googleDriveNames;

    public RecyclerView parentPathView;
    public ParentPathAdapter parentPathAdapter;
    public View cloudFolderView;
    public View emptyDataView;
    public ImageView accountTypeIcon;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        folderOnly = intent.getBooleanExtra("browseflonly", false);
        skipCard = intent.getBooleanExtra("extra_skip_card", false);
        // The skip-card flag is honoured only below API level 30.
        skipCard = skipCard && Build.VERSION.SDK_INT < 30;
        saveMode = intent.getBooleanExtra("browsesavefile", false);
        boolean hidebtn = intent.getBooleanExtra("browsef_hide_action", false);
        String start;
        filters = intent.getStringArrayExtra("browseflt");
        googleDriveIds = intent.getStringArrayListExtra("extra_browser_google_drive_open_id");
        googleDriveNames = intent.getStringArrayListExtra("extra_browser_google_drive_name_list");

        // Layout choice: save mode takes precedence over folder-only; otherwise the file layout is
        // used.
        setContentView(saveMode ? R.layout.activity_select_save : folderOnly ? R.layout.activity_select_folder : R.layout.activity_select_file);

        accountTypeIcon = findViewById(R.id.iv_account_type);
        parentPathView = findViewById(R.id.rv_parent_path);
        cloudFolderView = findViewById(R.id.view_cloud_folder);
        emptyDataView = findViewById(R.id.ll_empty_data);
        fileList = new EmptyStateFileList(this, this);

        Toolbar toolbar = findViewById(R.id.browse_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("");
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            }
            toolbar.setNavigationOnClickListener(new ClickListenerWrapper(this, 5));
        }

        // The OK button may be absent from a layout; the resulting failure is caught and logged.
        try {
            View btnOK = findViewById(R.id.btnok);
            btnOK.setVisibility(hidebtn ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A fresh start takes the folder and the default file name from the intent; a recreated
        // activity restores the folder and list state written in onSaveInstanceState.
        if (savedInstanceState == null) {
            start = intent.getStringExtra("browsesrc");
            if (saveMode) {
                EditText editText = findViewById(R.id.browse_savename);
                editText.setText(intent.getStringExtra("fname"));
            }
        } else {
            start = savedInstanceState.getString("CurDir");
            fileList.setState(savedInstanceState);
        }

        // Fallback start: the user's start-folder preference, which defaults to the scoped start
        // dir when scoped storage provides one, or else to the external storage root.
        if (start == null || start.isEmpty()) {
            String curDir = (ExFile.isScoped() ? ExFile.getScopedStartDir() : null) == null ? Environment.getExternalStorageDirectory().getAbsolutePath() : ExFile.getScopedStartDir();
            start = SystemF.getSharedPref().getString("prefs_start_folder", curDir);
        }

        final String newStart;
        // A trailing slash is trimmed except when the path is "/" itself; for example, "/sdcard/"
        // becomes "/sdcard".
        if (start.endsWith("/") && start.length() > 1) {
            newStart = start.substring(0, start.length() - 1);
        } else {
            newStart = start;
        }

        TextView title = findViewById(R.id.tv_title);
        // browsetitle holds a string resource id and defaults to browse_common.
        title.setText(intent.getIntExtra("browsetitle", R.string.browse_common));
        fileList.curDir = newStart;

        // The breadcrumb adapter must exist before the final readFiles call, because setDir writes
        // to it; its horizontal list reports scroll state through PathScrollListener.
        fileList.hostActivity().parentPathAdapter = new ParentPathAdapter(fileList.hostActivity());
        fileList.hostActivity().parentPathAdapter.setOnClickPathItem(fileList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(fileList.hostActivity());
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        fileList.hostActivity().parentPathView.setLayoutManager(mLayoutManager);
        fileList.hostActivity().parentPathView.setAdapter(fileList.hostActivity().parentPathAdapter);
        fileList.hostActivity().parentPathView.addOnScrollListener(new PathScrollListener(fileList));

        fileList.externalRoot = ExternalCard.getExtCardPath(false);
        // Same root fallback as the start folder, without the preference lookup.
        String curDirx = (ExFile.isScoped() ? ExFile.getScopedStartDir() : null) == null ? Environment.getExternalStorageDirectory().getAbsolutePath() : ExFile.getScopedStartDir();
        fileList.internalRoot = curDirx;

        CloudAccountSignedData accountSignedData = CloudPref.get(fileList.hostActivity()).getAccountSignedData();
        boolean hasGoogleDriveFolder = fileList.hostActivity().googleDriveIds != null
                && !fileList.hostActivity().googleDriveNames.isEmpty();
        // Without a signed-in account and an open Drive folder, the local storage root is used
        if (!hasGoogleDriveFolder || accountSignedData == null) {
            fileList.hostActivity().sdCardSelected = !TextUtils.isEmpty(fileList.externalRoot)
                    && fileList.curDir.startsWith(fileList.externalRoot);
            fileList.hostActivity().accountTypeIcon.setImageResource(fileList.hostActivity().sdCardSelected ? R.drawable.ic_folder_root_sd : R.drawable.ic_folder_root);
        }

        fileList.hostActivity().accountTypeIcon.setOnClickListener(new AboutClickListener(fileList, 4));

        // First listing; through setDir it also fills the breadcrumbs.
        fileList.readFiles();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (fileList != null) fileList.activityPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fileList != null) fileList.activityResumed();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            switch (requestCode) {
                // Request 30: when no archive name comes back, the list opens the returned folder
                // name.
                case 30:
                    if (resultCode == RESULT_OK) {
                        String arcname = data.getStringExtra("arcname");
                        String pwd = data.getStringExtra("foldername");
                        if (arcname != null) {
                            Objects.requireNonNull(fileList);

                        } else {
                            fileList.changeDir(pwd, true);
                        }
                    }
                    break;

                // Request 33 is passed to ExFile unchanged.
                case 33:
                    ExFile.onActivityResult(this, requestCode, resultCode, data);
                    break;
                // Request 19: NewFolderDialog creates the named folder, then the list reloads and
                // passes the new name to goTo.
                case 19:
                    if (resultCode == RESULT_OK) {
                        String newDirName = data.getStringExtra("foldername");
                        NewFolderDialog.createFileFolder(this, newDirName);
                        fileList.readFiles();
                        fileList.goTo(newDirName);
                    }
                    break;
            }
        } catch (Exception e) {
            // Failures while handling a result are logged, not rethrown.
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        if (fileList != null) {
            // onCreate reads CurDir back as the start folder after recreation.
            savedInstanceState.putString("CurDir", fileList.curDir);
            fileList.saveState(savedInstanceState);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * OK handler: in save mode it returns curDir plus the typed name. Otherwise it returns the
     * current folder via PathF.addEndSlash, or, while the cloud folder view shows, "/" followed by
     * the crumbs joined with "/", e.g. ["A","B"] gives "/A/B". Errors are logged and RESULT_OK is
     * still set.
     */
    public void btnok_clicked(View v) {
        LogUtils.showCurrentMethodName();
        Intent intent = new Intent();

        try {
            if (saveMode) {
                EditText editText = findViewById(R.id.browse_savename);
                String fname = editText.getText().toString();
                intent.putExtra("browseres", PathF.addEndSlash(fileList.curDir) + fname);
            } else {
                intent.putExtra("browseres", fileList.curDir);
            }

            // In save mode the file name typed above stays in the result.
            if (fileList != null && !saveMode) {
                String path = PathF.addEndSlash(fileList.curDir);
                if (isCloudFolderVisible()) {
                    StringBuilder rootPath = new StringBuilder();
                    String closePath = TextUtils.join("/", parentPathAdapter.getListPaths());
                    rootPath.append(TextUtils.isEmpty(null) ? "" : "").append("/").append(closePath);
                    path = rootPath.toString();
                }
                intent.putExtra("browseres", path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Folder confirm: builds the same folder result as btnok_clicked without the save-mode branch;
     * with no file list, the result carries no extra.
     */
    public void btnfolderonly_clicked(View v) {
        LogUtils.showCurrentMethodName();
        Intent intent = new Intent();
        if (fileList != null) {
            String path = PathF.addEndSlash(fileList.curDir);
            if (isCloudFolderVisible()) {
                StringBuilder rootPath = new StringBuilder();
                String closePath = TextUtils.join("/", parentPathAdapter.getListPaths());
                rootPath.append(TextUtils.isEmpty(null) ? "" : "").append("/").append(closePath);
                path = rootPath.toString();
            }
            intent.putExtra("browseres", path);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Cloud mode is signalled only by this view's visibility, which StorageTypeListener toggles.
     */
    public final boolean isCloudFolderVisible() {
        return cloudFolderView != null && cloudFolderView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onBackPressed() {
        // Takes entries from historyGet until one still exists as a directory, skipping the
        // others. historyLock stops the jump itself from being recorded again. With no usable
        // entry, the default Back behaviour closes the activity.
        boolean handled = false;
        while (true) {
            String path = fileList.historyGet();
            if (path == null) {
                break;
            }
            ExFile f = new ExFile(path);
            if (f.exists() && f.isDirectory()) {
                fileList.historyLock = true;
                fileList.changeDir(path, true);
                fileList.historyLock = false;
                handled = true;
                break;
            }
        }
        if (!handled) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}

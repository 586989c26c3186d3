/*
 * Extends java.io.File so that paths on removable storage are read, created, renamed, moved and
 * deleted through the Storage Access Framework instead of direct file calls. Storage
 * classification comes from isInternalStoragePath. For other paths, pathToUri finds a persisted,
 * writable document tree whose resolved root prefixes the path and builds a document URI from it.
 * Trees come from listScopedTrees, which caches them for a few seconds and resolves each tree's
 * filesystem root through getRootPathFromTree. elevate starts the system grant flow, and the
 * onActivityResult overloads persist the granted tree with saveUriPermission, which also clears
 * the tree cache. All state is static and shared by every instance and caller.
 */
package azip.master.jni;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.documentfile.provider.DocumentFile;

import app.dialog.ExFileInfoDialog;
import app.feature.archive_more.ArchiveBaseActivity;
import app.feature.file_advanced.ExternalCard;
import app.feature.file_advanced.NewFolderDialog;
import app.feature.file_advanced.PathF;
import app.feature.file_advanced.RenameDialog;
import app.file_browser.FileBrowserActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import zip.unrar.R;

public class ExFile extends File {
    public static final long serialVersionUID = 1L;
    /**
     * Tri-state record of whether scoped access is used; isScoped is the only code here that
     * writes it.
     */
    public enum ScopedMode{
        SCOPED_UNKNOWN,
        SCOPED_ENABLED,
        SCOPED_DISABLED,
    }
    public static ScopedMode scopedMode = ScopedMode.SCOPED_UNKNOWN;

    /**
     * Lazily created map from tree URI to the root path found by the marker-file probe in
     * getRootPathFromTree. A stored null records a failed probe, so containsKey stops the same
     * tree from being probed again.
     */
    public static Map<Uri, String> rootPathsCache = null;
    /**
     * Time in milliseconds of the last permission scan, compared against the 5000 ms window in
     * listScopedTrees.
     */
    public static long lastScopedListTime = 0L;

    /**
     * Result of the last permission scan; saveUriPermission sets it to null so a new grant is seen
     * at once.
     */
    public static ArrayList<ScopedTree> cachedScopedList = null;

    /**
     * Pairs a granted tree URI with the absolute filesystem path its root document maps to;
     * rootPath may be empty when no volume could be matched.
     */
    public static final class ScopedTree {
        public Uri treeUri;
        public String rootPath;
    }

    public ExFile(String pathname) {
        super(pathname);
    }

    public ExFile(File parent, String child) {
        super(parent, child);
    }

    /**
     * Always sets the mode to SCOPED_DISABLED and returns false, so getInputStream and listFiles()
     * take their plain java.io branches.
     */
    public static boolean isScoped() {
        scopedMode = ScopedMode.SCOPED_DISABLED;
        return false;
    }

    /**
     * One-entry memos of the last directory classified each way, so repeated calls for files in
     * one folder skip the writability check.
     */
    public static String lastNonExtCardPath = null;
    public static String lastExtCardPath = null;
    public static boolean isInternalStoragePath(String path) {
        String fileDir = PathF.removeNameFromPath(path);

        // The removable-storage memo is checked first, so a directory stored in both memos counts
        // as removable.
        if (lastExtCardPath != null && lastExtCardPath.equals(fileDir)) {
            return false;
        }
        if (lastNonExtCardPath != null && lastNonExtCardPath.equals(fileDir)) {
            return true;
        }

        // The slower check decides, and its verdict is remembered for this directory until a
        // different directory gets the same verdict.
        if (ExternalCard.isPathWritableBeforeElevation(path)) {
            lastNonExtCardPath = fileDir;
            return true;
        } else {
            lastExtCardPath = fileDir;
            return false;
        }
    }

    /**
     * Returns a raw descriptor opened read-write on a newly created document, or -1. Returns -1
     * for internal-storage paths, when no granted tree covers the parent directory, or on any
     * failure. After detachFd the caller owns the descriptor and must close it.
     */
    @RequiresApi(api = 21)
    public static int createExFile(String path) {
        ExFile exfile = new ExFile(path);

        final String desiredFile = exfile.getAbsolutePath();
        final String rootDir = PathF.removeNameFromPath(desiredFile);
        // check is inner path
        if (!isInternalStoragePath(desiredFile)) {
            Uri rooUri = pathToUri(rootDir);
            if (rooUri == null) {
                return -1;
            }

            // An existing document is removed first, so createDocument does not make a second
            // document under an altered name.
            if (exfile.exists()) {
                exfile.delete();
            }

            // not is inner path
            ContentResolver contentResolver = AZIPApplication.ctx().getContentResolver();
            final String name = PathF.pointToName(path);
            final String ext = PathF.getExt(name).toLowerCase(Locale.US);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            // Extensions that MimeTypeMap does not know fall back to the generic binary type so
            // createDocument still gets a MIME type.
            if (mimeType == null) {
                mimeType = "application/octet-stream";
            }
            try {
                Uri fileToUri = DocumentsContract.createDocument(contentResolver, rooUri, mimeType, name);
                if (fileToUri == null) return -1;

                ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(fileToUri, "rw");
                return parcelFileDescriptor.detachFd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return -1;
    }

    /**
     * Builds the list of writable persisted trees. It reuses the cached list if the previous scan
     * was under 5 seconds ago, and read-only grants are skipped.
     */
    public static ArrayList<ScopedTree> listScopedTrees() {
        long currentTime = System.currentTimeMillis();
        if (cachedScopedList != null && currentTime - lastScopedListTime < 5000) {
            return cachedScopedList;
        }
        lastScopedListTime = currentTime;
        ContentResolver resolver = AZIPApplication.ctx().getContentResolver();
        ArrayList<ScopedTree> cachedList = new ArrayList<>();
        List<UriPermission> list = resolver.getPersistedUriPermissions();

        for (UriPermission uriPermission : list) {
            if (uriPermission.isWritePermission()) {
                ScopedTree item = new ScopedTree();
                item.treeUri = uriPermission.getUri();
                DocumentFile docFrom = DocumentFile.fromTreeUri(AZIPApplication.ctx(), item.treeUri);
                // A tree is kept if its document still resolves, or if it is on the primary volume
                // even when the existence check fails.
                if (docFrom != null && docFrom.exists() || DocumentsContract.getTreeDocumentId(item.treeUri).startsWith("primary:")) {
                    item.rootPath = getRootPathFromTree(item.treeUri);
                    cachedList.add(item);
                }
            }
        }
        cachedScopedList = cachedList;
        return cachedList;
    }

    /**
     * Maps a tree's document id, in the "volume:relative/path" form, to an absolute path. For
     * example, "primary:Download" gives the external storage directory plus "/Download". For other
     * volumes it looks for an ExternalCard root containing the volume id, then tries the
     * marker-file probe, then falls back to the second ExternalCard entry. It returns the relative
     * part alone when no root is found.
     */
    public static String getRootPathFromTree(Uri treeUri)  {
        String docId = DocumentsContract.getTreeDocumentId(treeUri);
        String[] split = docId.split(":");
        if (split.length == 0) return "";
        // An id with no colon is treated as a volume with an empty relative path, so split[1] is
        // safe below.
        if (split.length < 2) split = new String[] { split[0], "" };
        String first = split[0];
        String second = split[1];

        String rootPath = "";
        if (!first.equals("primary")) {
            ArrayList<ExternalCard.ExDirItem> extDirList = ExternalCard.getDirList();
            for (ExternalCard.ExDirItem item : extDirList) {
                if (item.rootDir == null) continue;
                if (item.rootDir.contains(first)) {
                    rootPath = item.rootDir;
                    break;
                }
            }

            // Reached only when no ExternalCard root contains the volume id; the probe result, or
            // the earlier result from the cache, is used instead.
            if (rootPath.isEmpty()) {
                if (rootPathsCache == null) {
                    rootPathsCache = new HashMap<>();
                }
                rootPath = rootPathsCache.get(treeUri);
                if (!rootPathsCache.containsKey(treeUri)) {
                    ArrayList<ExternalCard.ExDirItem> items = ExternalCard.getDirList();
                    rootPath = null;
                    if (items.size() != 0) {
                        ExternalCard.ExDirItem rootItem = items.get(0);
                        if (rootItem.rootDir != null && rootItem.fileDir != null) {
                            String rootFoundDir = PathF.addEndSlash(rootItem.rootDir);
                            // externalDir is the first entry's app directory relative to its root,
                            // and the same relative layout is assumed on every volume. For
                            // example, with root "/storage/x" and fileDir "/storage/x/app/files",
                            // it is "app/files".
                            if (rootFoundDir.length() < rootItem.fileDir.length()) {
                                String externalDir = rootItem.fileDir.substring(rootFoundDir.length());
                                // marker files in each volume's app dir reveal which volume the tree points to
                                for (ExternalCard.ExDirItem item : items) {
                                    if (item.rootDir == null || item.fileDir == null) continue;
                                    String fileDir = PathF.addEndSlash(item.fileDir);
                                    try {
                                        // The marker's name encodes that volume's root with
                                        // slashes turned into underscores, so finding one marker
                                        // through the tree identifies the volume; creation
                                        // failures are ignored.
                                        File file = new File(fileDir + "path." + item.rootDir.replace('/', '_'));
                                        file.createNewFile();
                                    } catch (IOException ignored) { }
                                }

                                String splitId = DocumentsContract.getTreeDocumentId(treeUri);
                                // No slash is added when the tree id ends at the colon (a
                                // whole-volume tree such as "vol:"); "vol:Music" becomes
                                // "vol:Music/".
                                if (splitId.indexOf(':') + 1 != splitId.length()) {
                                    splitId += "/";
                                }
                                splitId += PathF.addEndSlash(externalDir) + "path.";
                                for (ExternalCard.ExDirItem item : items) {
                                    if (item.rootDir == null || item.fileDir == null) continue;
                                    // Looks for each volume's marker inside the granted tree; the
                                    // first one that exists decides the root.
                                    Uri buildedUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, splitId + item.rootDir.replace('/', '_'));
                                    DocumentFile docUri = DocumentFile.fromTreeUri(AZIPApplication.ctx(), buildedUri);
                                    if (docUri.exists()) {
                                        rootPath = item.rootDir;
                                        rootPathsCache.put(treeUri, rootPath);
                                        break;
                                    }
                                }
                                if (rootPath == null) {
                                    rootPathsCache.put(treeUri, null);
                                }
                            }
                        }
                    }
                }
                if (rootPath == null) {
                    rootPath = "";
                }
            }

            // Last fallback: the second ExternalCard entry, presumably the first removable volume,
            // is used when nothing matched.
            if (rootPath.isEmpty() && extDirList.size() > 1) {
                rootPath = extDirList.get(1).rootDir;
            }
        } else {
            rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        // A slash is inserted only when there is a relative part, so whole-volume trees return the
        // bare root.
        if (!second.isEmpty()) rootPath = PathF.addEndSlash(rootPath);
        return rootPath + second;
    }

    /**
     * True while a grant dialog or tree picker started here is open. elevate sets it, and every
     * result handler clears it on completion or cancellation.
     */
    public static boolean elevateInProcess = false;
    public static boolean isElevateInProcess() {
        return elevateInProcess;
    }

    /**
     * EXTRA_LOCAL_ONLY limits the picker to local storage; a launch failure is only logged.
     */
    public static void openDocTree(Activity activity, int REQCODE) {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            activity.startActivityForResult(intent, REQCODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String requireElevation(String path) {
        return requireElevation(new String[] { path });
    }

    /**
     * Returns the first path that needs a grant, or null when none does. Only paths[0] is matched
     * against the granted trees. If a tree covers it, the whole batch is treated as covered;
     * otherwise the first path outside internal storage is returned.
     */
    public static String requireElevation(String[] paths) {
        if (paths != null && paths.length > 0) {
            final ArrayList<ScopedTree> scopedList = listScopedTrees();
            String firstPath = paths[0];
            Uri found = null;
            for (ScopedTree scopedTree : scopedList) {
                try {
                    // The check is a plain string prefix, so a root "/a/b" also matches "/a/bc".
                    if (!scopedTree.rootPath.isEmpty() && firstPath.startsWith(scopedTree.rootPath)) {
                        found = scopedTree.treeUri;
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (found == null) {
                for (String path : paths) {
                    if (!isInternalStoragePath(path)) {
                        return path;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Handles request 33 for a plain Activity. A granted tree is persisted and the activity
     * finished. A cancel still returns true but leaves the activity open.
     */
    public static boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Uri treeUri;

        switch (requestCode) {
            case 33: // SCOPED Dir
                elevateInProcess = false;
                if (resultCode != Activity.RESULT_OK || data == null) return true;
                treeUri = data.getData();
                saveUriPermission(treeUri, data.getFlags());
                activity.finish();
                return true;
        }

        return false;
    }

    /**
     * Handles the task screen. Request 34 persists the grant and resumes work through
     * startProcessing, or finishes the activity on cancel. Request 39 is the result of the
     * pre-Nougat info dialog, and its "resint" extra carries the request code to use for the real
     * tree picker.
     */
    public static boolean onActivityResult(TaskActivity activity, int requestCode, int resultCode, Intent data) {
        Uri treeUri;

        switch (requestCode) {
            case 34: // SCOPED Dir
                elevateInProcess = false;
                if (resultCode != Activity.RESULT_OK || data == null) {
                    activity.finish();
                    return true;
                }
                treeUri = data.getData();
                if (treeUri == null) {
                    activity.finish();
                    return true;
                }
                saveUriPermission(treeUri, data.getFlags());
                activity.startProcessing();
                return true;
            case 39: // SCOPED asistant
                if (resultCode != Activity.RESULT_OK || data == null) {
                    elevateInProcess = false;
                    activity.finish();
                    return true;
                }
                // The default 0 is used if the dialog did not return a request code.
                int intentRequest = data.getIntExtra("resint", 0);
                openDocTree(activity, intentRequest);
                return true;
        }
        return false;
    }

    /**
     * Handles the file browser. 39 moves on from the info dialog to the picker. 31, 32 and 33
     * persist a granted tree and then reopen new-folder, rename, or listing at the tree's root.
     */
    public static boolean onActivityResult(FileBrowserActivity activity, int requestCode, int resultCode, Intent data) {
        Uri treeUri;

        switch (requestCode) {
            case 39: // SCOPED asistant
                if (resultCode != Activity.RESULT_OK || data == null) {
                    elevateInProcess = false;
                    return true;
                }
                int intentRequest = data.getIntExtra("resint", 0);
                openDocTree(activity, intentRequest);
                return true;
            case 31:
            case 32:
            case 33:
                elevateInProcess = false;
                // A failed or empty result yields a null URI, so no grant is saved and only the
                // cancel branch below can run.
                treeUri = resultCode != Activity.RESULT_OK || data == null ? null : data.getData();
                if (treeUri != null) {
                    saveUriPermission(treeUri, data.getFlags());
                    if (requestCode == 31) {
                        // new folder
                        NewFolderDialog.askNewFolder(activity, activity.listViewer.curDir);
                    }
                    if (requestCode == 32) {
                        RenameDialog.askRename(activity, activity.listViewer);
                    }
                    if (requestCode == 33) {
                        // File list
                        final String rootPath = getRootPathFromTree(treeUri);
                        activity.listViewer.setDir(rootPath);
                        activity.listViewer.readFilesScoped(null, false);
                    }
                }
                // On a cancelled listing request, the browser moves to the best already-granted
                // root if that differs from the current directory. Otherwise there is nowhere to
                // go, so it shows the help text and closes.
                if (resultCode == Activity.RESULT_CANCELED && requestCode == 33) {
                    String scopedStartDir = getScopedStartDir();
                    if (scopedStartDir != null && !scopedStartDir.equals(activity.listViewer.getDir())) {
                        activity.listViewer.setDir(scopedStartDir);
                        activity.listViewer.readFilesScoped(null, false);
                    } else {
                        Toast.makeText(activity, R.string.file_access_card_info, Toast.LENGTH_LONG).show();
                        activity.finish();
                    }
                }
                return true;
        }

        return false;
    }
    /**
     * Same flow as the file-browser overload, but for callers with no browser. The target path is
     * passed in, and listings open a new FileBrowserActivity through the "compress_files_found"
     * extra.
     */
    public static boolean onActivityResultByPath(Activity activity, int requestCode, int resultCode, Intent data, String path) {
        Uri treeUri;

        switch (requestCode) {
            case 39: // SCOPED asistant
                if (resultCode != Activity.RESULT_OK || data == null) {
                    elevateInProcess = false;
                    return true;
                }
                int intentRequest = data.getIntExtra("resint", 0);
                openDocTree(activity, intentRequest);
                return true;
            case 31:
            case 32:
            case 33:
                elevateInProcess = false;
                treeUri = resultCode != Activity.RESULT_OK || data == null ? null : data.getData();
                if (treeUri != null) {
                    saveUriPermission(treeUri, data.getFlags());
                    if (requestCode == 31) {
                        // new folder
                        NewFolderDialog.askNewFolder(activity, path);
                    }
                    if (requestCode == 32) {
                        RenameDialog.askRename(activity, path);
                    }
                    if (requestCode == 33) {
                        // File list
                        Intent intent = new Intent(activity, FileBrowserActivity.class);
                        final String rootPath = getRootPathFromTree(treeUri);
                        intent.putExtra("compress_files_found", rootPath);
                        activity.startActivity(intent);
                    }
                }
                if (resultCode == Activity.RESULT_CANCELED && requestCode == 33) {
                    String scopedStartDir = getScopedStartDir();
                    if (scopedStartDir != null && !scopedStartDir.equals(path)) {
                        Intent intent = new Intent(activity, FileBrowserActivity.class);
                        intent.putExtra("compress_files_found", scopedStartDir);
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, R.string.file_access_card_info, Toast.LENGTH_LONG).show();
                        activity.finish();
                    }
                }
                return true;
        }

        return false;
    }

    /**
     * Translates tree-picker results into archive states. A grant gives SDCARD_GRANTED. A cancel
     * or empty result gives SDCARD_DENIED. A successful info dialog gives SDCARD_REQUESTING after
     * opening the picker. Any other request code gives SDCARD_NOT_REQUIRE, meaning it was not a
     * card request.
     */
    public static ArchiveBaseActivity.ArchiveResultCase onArchiveResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Uri treeUri;

        switch (requestCode) {
            // The tree-picker request: ArchiveBaseActivity passes it to elevate, and case 39 below
            // starts it.
            case ArchiveBaseActivity.ARCHIVE_CARD_PERMISSION_RESULT: // SCOPED Dir
                elevateInProcess = false;
                if (resultCode == Activity.RESULT_OK && data != null) {
                    treeUri = data.getData();
                    if (treeUri != null) {
                        saveUriPermission(treeUri, data.getFlags());
                        return ArchiveBaseActivity.ArchiveResultCase.SDCARD_GRANTED;
                    }
                }
                return ArchiveBaseActivity.ArchiveResultCase.SDCARD_DENIED;
            case 39: // SCOPED asistant
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The "resint" extra is ignored here; the picker always reports back under the
                    // archive request code.
                    openDocTree(activity, ArchiveBaseActivity.ARCHIVE_CARD_PERMISSION_RESULT);
                    return ArchiveBaseActivity.ArchiveResultCase.SDCARD_REQUESTING;
                }
                return ArchiveBaseActivity.ArchiveResultCase.SDCARD_DENIED;
        }

        return ArchiveBaseActivity.ArchiveResultCase.SDCARD_NOT_REQUIRE;
    }

    /**
     * Opens an existing document and detaches its descriptor for the caller to own. It returns -1
     * for internal-storage paths, for paths no granted tree covers, and on any failure.
     */
    public static int openExFile(String path, boolean isWriteExFile) {
        final String file = new File(path).getAbsolutePath();
        if (!isInternalStoragePath(file)) {
            Uri uri = pathToUri(file);
            if (uri == null) return -1;
            try {
                ContentResolver contentResolver = AZIPApplication.ctx().getContentResolver();
                ParcelFileDescriptor fd = contentResolver.openFileDescriptor(uri, isWriteExFile ? "rw" : "r");
                return fd.detachFd();
            } catch (Exception ignored) { }
        }
        return -1;
    }

    /**
     * Picks the first granted tree whose root, slash-terminated, prefixes the slash-terminated
     * path. The trailing slash keeps "/storage/vol/Music2" from matching root
     * "/storage/vol/Music". It then appends the path's remainder to the tree's document id.
     * Example: root "/storage/vol/Music", tree id "vol:Music", file "/storage/vol/Music/a/b.mp3"
     * gives document id "vol:Music/a/b.mp3".
     */
    public static Uri pathToUri(String filePath) {
        Uri uri = null;
        String rootPath = null;
        final ArrayList<ScopedTree> scopedList = listScopedTrees();
        for (ScopedTree scopedTree : scopedList) {
            if (!scopedTree.rootPath.isEmpty() &&
                    PathF.addEndSlash(filePath).startsWith(PathF.addEndSlash(scopedTree.rootPath))) {
                rootPath = scopedTree.rootPath;
                uri = scopedTree.treeUri;
                break;
            }
        }
        if (rootPath == null || uri == null) return null;
        String docID;
        String cstDocID = DocumentsContract.getTreeDocumentId(uri);
        // The path is the tree root itself, so the tree's own id is the document id; the match
        // ignores case.
        if (rootPath.equalsIgnoreCase(filePath)) {
            docID = cstDocID;
        } else {
            rootPath = PathF.addEndSlash(rootPath);
            docID = cstDocID;
            // A whole-volume tree id ends in ':' and takes the remainder directly, as in "vol:"
            // plus "a/b.mp3".
            if (docID.indexOf(':') != cstDocID.length() - 1) docID += "/";
            docID += filePath.substring(rootPath.length());
        }
        return DocumentsContract.buildDocumentUriUsingTree(uri, docID);
    }

    /**
     * Returns the child names of a directory, using the document listing. It returns an empty
     * array when the path is not covered or the listing fails.
     */
    public static String[] readDir(String filePath) {
        ArrayList<String> nameList = new ArrayList<>();
        try {
            DocumentFile[] listDocs = listFiles(filePath);
            for (DocumentFile docFile : listDocs) {
                nameList.add(docFile.getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String[] res = new String[nameList.size()];
        return nameList.toArray(res);
    }

    /**
     * Starts the grant flow for the volume holding path. On Q and later it opens the tree picker
     * at that volume. On N through P it uses the whole-volume access intent. It returns without
     * doing anything if the volume cannot be found. Below N it shows ExFileInfoDialog under
     * request 39, and the result handlers then open the picker with resInt.
     */
    public static void elevate(String path, Activity activity, int resInt) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StorageManager sm = activity.getSystemService(StorageManager.class);
            if (sm == null) return;
            StorageVolume volume = sm.getStorageVolume(new File(path));
            if (volume == null) return;
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Toast.makeText(activity, R.string.file_access_card_info, Toast.LENGTH_SHORT).show();
                intent = volume.createOpenDocumentTreeIntent();
            } else {
                intent = volume.createAccessIntent(null);
            }
            if (intent != null) {
                try {
                    // The flag is set before launching and cleared again if no activity can handle
                    // the intent.
                    elevateInProcess = true;
                    activity.startActivityForResult(intent, resInt);
                } catch (ActivityNotFoundException anf) {
                    Toast.makeText(activity, "SDCARD ERR01/ELEVATE API24+", Toast.LENGTH_LONG).show();
                    elevateInProcess = false;
                }
            }
        } else {
            try {
                elevateInProcess = true;
                Intent intent = new Intent(activity, ExFileInfoDialog.class);
                intent.putExtra("resint", resInt);
                activity.startActivityForResult(intent, 39);
            } catch (ActivityNotFoundException anf) {
                Toast.makeText(activity, "SDCARD ERR02/ELEVATE API23-", Toast.LENGTH_LONG).show();
                elevateInProcess = false;
            }
        }
    }

    /**
     * takePersistableUriPermission accepts only the read and write grant bits, so the flags from
     * the result intent are reduced to those. The cache is cleared even if taking the grant fails.
     */
    @SuppressLint("WrongConstant")
    public static void saveUriPermission(Uri path, int flags) {
        if (path != null) {
            try {
                ContentResolver contentResolver = AZIPApplication.ctx().getContentResolver();
                flags &= Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                contentResolver.takePersistableUriPermission(path, flags);
            } catch (Exception e) {
                e.printStackTrace();
            }
            cachedScopedList = null;
        }
    }

    /**
     * Because isScoped returns false, this opens a FileInputStream. It returns null instead of
     * throwing on any failure.
     */
    public static InputStream getInputStream(File file) {
        try {
            if (isScoped()) {
                Uri uri = pathToUri(file.getAbsolutePath());
                if (uri == null) return null;
                return AZIPApplication.ctx().getContentResolver().openInputStream(uri);
            } else {
                return new FileInputStream(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates a new document in the granted parent tree and streams into it when the file is on
     * removable storage and covered. If there is no covering tree, or creation or opening fails,
     * it falls back to FileOutputStream, which may throw FileNotFoundException.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static OutputStream getOutputStream(File file) throws FileNotFoundException {
        final String desiredFile = file.getAbsolutePath();
        final String rootDir = PathF.removeNameFromPath(desiredFile);
        // check is inner path
        if (!isInternalStoragePath(desiredFile)) {
            Uri rooUri = pathToUri(rootDir);
            if (rooUri == null) {
                return new FileOutputStream(file);
            }
            ExFile exFile = new ExFile(desiredFile);
            // Deletes through the overridden delete, so an existing document is removed through
            // its provider before it is recreated.
            if (exFile.exists()) {
                exFile.delete();
            }
            // not is inner path
            ContentResolver contentResolver = AZIPApplication.ctx().getContentResolver();
            final String name = PathF.pointToName(desiredFile);
            final String ext = PathF.getExt(name).toLowerCase(Locale.US);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (mimeType == null) {
                mimeType = "application/octet-stream";
            }
            OutputStream stream = null;
            try {
                Uri fileToUri = DocumentsContract.createDocument(contentResolver, rooUri, mimeType, name);
                if (fileToUri != null) {
                    stream = contentResolver.openOutputStream(fileToUri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return stream == null ? new FileOutputStream(file) : stream;
        }
        return new FileOutputStream(file);
    }

    /**
     * Lists a directory's documents and never returns null; an uncovered path or a failed listing
     * gives an empty array.
     */
    public static DocumentFile[] listFiles(String rootDir) {
        Uri uri = pathToUri(rootDir);
        if (uri == null) {
            return new DocumentFile[] { };
        }
        DocumentFile[] list = null;
        try {
            list = DocumentFile.fromTreeUri(AZIPApplication.ctx(), uri).listFiles();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new DocumentFile[] { };
        }
        return list;
    }

    /**
     * Chooses the granted root to open when the user cancels the picker, and returns null if none
     * qualifies. Each tree scores its path length. 100 is added unless the tree contains the first
     * ExternalCard root, and the lowest score wins. Example: "/storage/emulated/0" (19) beats
     * "/storage/vol" (12+100=112).
     */
    public static String getScopedStartDir() {
        ArrayList<ScopedTree> scopedList = listScopedTrees();
        ArrayList<ExternalCard.ExDirItem> rootNameList = ExternalCard.getDirList();
        String retPath = null;
        int foundIndex = 10000;
        for (ScopedTree item : scopedList) {
            if (item.rootPath.isEmpty()) continue;
            for (int i = 0; i < rootNameList.size(); i++) {
                try {
                    ExternalCard.ExDirItem rootName = rootNameList.get(i);
                    int lastFoundIndex = item.rootPath.length();
                    // An entry whose rootDir is null throws here; the catch skips only that pair.
                    if (i == 0 && item.rootPath.contains(rootName.rootDir)) {
                        // this is our only option
                    } else {
                        lastFoundIndex += 100;
                    }
                    if (lastFoundIndex < foundIndex) {
                        foundIndex = lastFoundIndex;
                        retPath = item.rootPath;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return retPath;
    }

    @Override
    public ExFile[] listFiles() {
        ExFile[] re = null;
        if (isScoped()) {
            String rootDir = getAbsolutePath();
            DocumentFile[] listDocs = listFiles(rootDir);
            re = new ExFile[listDocs.length];
            for (int i = 0; i < listDocs.length; i++) {
                try {
                    re[i] = new ExFile(PathF.addEndSlash(rootDir) + listDocs[i].getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            File[] list = super.listFiles();
            if (list == null) return null;
            re = new ExFile[list.length];
            for (int i = 0; i < list.length; i++) {
                try {
                    re[i] = new ExFile(list[i].getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return re;
    }

    @Override
    @RequiresApi(api = 21)
    public boolean renameTo(@NotNull File dest)
    {
        final String desiredFile = getAbsolutePath();
        // check is inner path
        if (!isInternalStoragePath(desiredFile) && !isInternalStoragePath(dest.getAbsolutePath())) {
            Uri fileToUri = pathToUri(desiredFile);
            if (fileToUri == null) return super.renameTo(dest);
            ContentResolver contentResolver = AZIPApplication.ctx().getContentResolver();
            final String destPathWithoutName = PathF.removeNameFromPath(dest.getAbsolutePath());
            try {
                // not is inner path
                final String rootDirDst = PathF.removeNameFromPath(desiredFile);

                // Same parent directory means a rename in place. A different parent needs
                // moveDocument, available from N, and then a rename if the name also changes.
                // Below N a cross-folder move returns false.
                if (rootDirDst.equals(destPathWithoutName)) {
                    DocumentsContract.renameDocument(contentResolver, fileToUri, dest.getName());
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri fileSrcArg = pathToUri(rootDirDst);
                    Uri fileDstArg = pathToUri(destPathWithoutName);
                    if (fileSrcArg != null && fileDstArg != null) {
                        Uri movedUri = DocumentsContract.moveDocument(contentResolver, fileToUri, fileSrcArg, fileDstArg);
                        if (movedUri != null && !getName().equals(dest.getName())) {
                            DocumentsContract.renameDocument(contentResolver, movedUri, dest.getName());
                        }
                    }
                } else {
                    return false;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Success is judged by whether the destination now exists, not by the provider's
            // return values.
            ExFile newFile = new ExFile(dest.getAbsolutePath());
            return newFile.exists();
        }
        return super.renameTo(dest);
    }

    @Override
    public boolean exists()
    {
        final String desiredFile = getAbsolutePath();
        // check is inner path
        if (!isInternalStoragePath(desiredFile)) {
            Uri fileToUri = pathToUri(desiredFile);
            if (fileToUri == null) return super.exists();
            Cursor rs = null;
            try {
                ContentResolver contentResolver = AZIPApplication.ctx().getContentResolver();
                rs = contentResolver.query(fileToUri, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
                boolean ret = rs != null && rs.getCount() > 0;
                return ret;
            } catch (Exception e) {
                return false;
            } finally {
                if (rs != null) {
                    rs.close();
                }
            }
        }
        return super.exists();
    }

    @Override
    public boolean delete()
    {
        final String desiredFile = getAbsolutePath();
        // check is inner path
        if (!isInternalStoragePath(desiredFile)) {
            Uri fileToUri = pathToUri(desiredFile);
            if (fileToUri == null) return super.delete();
            boolean r = false;
            try {
                ContentResolver contentResolver = AZIPApplication.ctx().getContentResolver();

                r = DocumentsContract.deleteDocument(contentResolver, fileToUri);
            } catch (Exception e) {
            }
            return r;
        }
        return super.delete();
    }

    /**
     * Uses the document's type when it resolves to this path's own name. A missing tree or name
     * mismatch means it describes a different document, such as the tree root, so the java.io
     * answer is used.
     */
    @Override
    public boolean isDirectory() {
        final String desiredFile = getAbsolutePath();
        // check is inner path
        DocumentFile treeUri = null;
        if (!isInternalStoragePath(desiredFile)) {
            Uri fileToUri = pathToUri(desiredFile);
            if (fileToUri != null) {
                treeUri = DocumentFile.fromTreeUri(AZIPApplication.ctx(), fileToUri);

                String fileName = treeUri != null ? treeUri.getName() : null;
                String myFileName = PathF.pointToName(desiredFile);
                if (fileName != null && !fileName.equals(myFileName)) {
                    treeUri = null;
                }
            }
        }
        return treeUri == null ? super.isDirectory() : treeUri.isDirectory();
    }

    @Override
    public boolean mkdir() {
        // Returns true if anything already exists at the path, whether or not it is a directory.
        if (exists()) return true;
        final String desiredFile = getAbsolutePath();
        final String rootDir = PathF.removeNameFromPath(desiredFile);
        // check is inner path
        if (!isInternalStoragePath(desiredFile)) {
            Uri rooUri = pathToUri(rootDir);
            if (rooUri == null) {
                return super.mkdir();
            }
            try {
                ContentResolver contentResolver = AZIPApplication.ctx().getContentResolver();
                String name = PathF.pointToName(desiredFile);
                // The directory MIME type makes createDocument create a folder; the result is then
                // checked through exists rather than the returned URI.
                String mimeType = "vnd.android.document/directory";
                DocumentsContract.createDocument(contentResolver, rooUri, mimeType, name);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            return exists();
        }
        return super.mkdir();
    }
}

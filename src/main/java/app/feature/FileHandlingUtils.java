/*
 * Routes actions on the files chosen in the smart file picker to the feature that performs them:
 * open, share, extract, compress, copy or move, delete, rename, repair, info and benchmark.
 * handlingAction loads the picker's selection into selectedItems, and most action methods read
 * that field, so it must run before them. Results from launched screens come back through
 * onActionResult. It first lets ExFile.onActivityResultByPath handle them, then falls back to
 * onCommandResult, which switches on the request code. Many finished paths clear the picker and
 * post an event code through EventPoster. shareItems builds its list on an io thread, delivers it
 * on the main thread, and keeps its subscriptions in disposables until onDestroy.
 */
package app.feature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feature.archive_more.CompressDuplicateListDialog;
import app.feature.archive_more.ErrorMessageAdapter;
import app.feature.compress.CmdAddUtils;
import app.feature.compress.dialog.RepairDialog;
import app.feature.detele.CmdDelete;
import app.feature.event.UpdateFileEvent;
import app.feature.extract.CmdExtract;
import app.feature.file_advanced.InfoFilesActivity;
import app.feature.file_advanced.NewFolderDialog;
import app.feature.file_advanced.RenameDialog;
import app.file_browser.FileBrowserActivity;
import app.file_browser.SelectFileActivity;
import app.model.BaseFileItem;
import app.utils.AppUtil;
import app.utils.ClipboardUtils;
import app.utils.LogUtils;
import app.utils.ToastUtils;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import azip.master.jni.AzipCore;
import azip.master.jni.ExFile;
import azip.master.jni.ListItem;
import azip.master.jni.TaskActivity;

import com.prirara.ad.utils.AdUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.ArcNameAdCallback;
import unnamed.CallbackDelegate;
import unnamed.EventPoster;
import unnamed.MultiCallback;

import zip.unrar.R;

public class FileHandlingUtils {

    /**
     * Request code passed when doCopy starts FileBrowserActivity in copy mode from a host that is
     * not already the browser.
     */
    public static final int K_RESULT_COPY_FILE = 1010;
    /**
     * Host screen used for every intent, toast and dialog started here; returnToLibrary finishes
     * it.
     */
    public final Activity activity;

    public FileHandlingUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Static paste step used by the 1111 result branch. An empty or missing destination stops with
     * a toast before anything else. Otherwise the clipboard pastes into destDir, and its toolbar
     * is hidden only when paste reports true. Exceptions from the clipboard are printed and
     * swallowed.
     */
    public static void doPaste(Activity context, String destDir) {
        if(TextUtils.isEmpty(destDir) || new File(destDir).exists() == false) {
            Toast.makeText(context, R.string.copy_into_itself, Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            ClipboardUtils clb = ClipboardUtils.getInstance();
            if(clb.paste(context, null,destDir)) {
                clb.showToolbar = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs on every path that passed the destination check, so the picker is emptied even when
        // paste returned false or threw.
        SmartFilePickerDataUtils.getInstance().clean();
    }

    public void onResume() {
    }

    /**
     * disposables stays null until shareItems first subscribes, hence the null check.
     */
    public void onDestroy() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * A null context or item does nothing. The item's type code picks the intent: 30 sends the
     * path as extracted_files_found; 19, 13 or 14 send it as compress_files_found; any other type
     * goes to AppUtil.openNomarlFile. Example: a type-13 item at P starts FileBrowserActivity with
     * compress_files_found=P.
     */
    public static void openFile(Context context, ListItem selectedItem) {
        if ((context == null) || (selectedItem == null)) return;

        if(selectedItem.getType() == 30) {
            // Go to file browser with the extracted files
            Intent intent = new Intent(context, FileBrowserActivity.class);
            intent.putExtra("extracted_files_found", selectedItem.getPath());
            context.startActivity(intent);
        }
        else if(selectedItem.getType() == 19
                || selectedItem.getType() == 13
                || selectedItem.getType() == 14) {
            // Go to file browser with the compressed file
            Intent intent = new Intent(context, FileBrowserActivity.class);
            intent.putExtra("compress_files_found", selectedItem.getPath());
            context.startActivity(intent);
        } else {
            AppUtil.openNomarlFile(context, selectedItem);
        }
    }

    /**
     * Unlike openPathInBrowser, the path is not checked, so an empty or missing path is still
     * passed to the browser as open_files_found.
     */
    public static void openLocation(Context context, String path) {
        if (context == null) return;
        // Go to file browser
        Intent intent = new Intent(context, FileBrowserActivity.class);
        intent.putExtra("open_files_found", path);
        context.startActivity(intent);
    }

    /**
     * Returns silently when the path is empty or does not exist on disk; used by action 4 and by
     * result code 17.
     */
    public final void openPathInBrowser(String path) {
        if (TextUtils.isEmpty(path) || new File(path).exists() == false) return;
        Intent intent = new Intent(activity, FileBrowserActivity.class);
        intent.putExtra("open_files_found", path);
        activity.startActivity(intent);
    }

    /**
     * The list is produced by CallbackDelegate wrapping this instance and subscribed on
     * Schedulers.io(). The callbacks below run on the main thread, so they may show toasts and
     * start activities.
     */
    public final void shareItems() {
        Single.create(new CallbackDelegate(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    @Override
                    public final void onError(@NonNull Throwable e) {

                        // On failure only a toast is shown; the picker selection is left as it
                        // was.
                        e.printStackTrace();
                        Toast.makeText(activity, R.string.library_share_error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public final void onSubscribe(@NonNull Disposable d) {
                        // Lazily creates the container so onDestroy can dispose every share
                        // subscription made by this instance.
                        if (disposables == null) {
                            disposables = new CompositeDisposable();
                        }
                        disposables.add(d);
                    }

                    @Override
                    public final void onSuccess(@NonNull Object listItem) {
                        // The emitted value is cast to List and then to ArrayList for
                        // AppUtil.sendfile. An empty list sends nothing and keeps the selection. A
                        // non-empty one is sent, the picker is cleaned and event 1 is posted.
                        List listArcItems = (List)listItem;
                        if(listArcItems.isEmpty() == false) {
                            AppUtil.sendfile(activity, (ArrayList)listArcItems);
                            SmartFilePickerDataUtils.getInstance().clean();
                            EventPoster.post(1, EventBus.getDefault());
                        }
                    }
                });
    }

    /**
     * Null until the first shareItems subscription; holds all share subscriptions for onDestroy.
     */
    public CompositeDisposable disposables;

    /**
     * Does nothing when the host already is FileBrowserActivity. Otherwise it starts the browser
     * with the completion flag, adds the library-tab flag only for extraction, and finishes the
     * host so it leaves the back stack.
     */
    public final void returnToLibrary(boolean isExtract) {
        if(activity instanceof FileBrowserActivity) return;

        // Go to file browser
        Intent intent = new Intent(activity, FileBrowserActivity.class);
        if(isExtract) {
            intent.putExtra("extra_library_tab", true);
        }
        intent.putExtra("extra_library_action_complete", true);

        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Checks run in order: an empty selection shows a toast; files not all ready return silently;
     * duplicates found by CmdAddUtils.getDuplicateItem open a dialog listing them and stop. Only
     * then is the interstitial ad shown, with ArcNameAdCallback carrying this instance, the paths
     * and whether any picked item is a cloud object.
     */
    public void configCompress() {
        SmartFilePickerDataUtils manager = SmartFilePickerDataUtils.getInstance();
        if( selectedItems == null
                || selectedItems.isEmpty()) {

            Toast.makeText(activity, R.string.no_files_selected, Toast.LENGTH_SHORT).show();
            return;
        }

        if(manager.isAllFileReady() == false) {
            return;
        }

        LogUtils.logD("All file is ready. Action..!");

        // Keys of selectedItems are file paths, taken in the map's insertion order.
        String[] newList = selectedItems.keySet().toArray(new String[0]);
        List<ErrorMessageAdapter.ErrorItem> listDuplicate = CmdAddUtils.getDuplicateItem(newList);

        if(listDuplicate.isEmpty() == false) {
            CompressDuplicateListDialog createArcListDialog = new CompressDuplicateListDialog(activity, listDuplicate);
            createArcListDialog.show();
            return;
        }

        boolean isCloudAction = manager.hasCloudObjectItem();
        AdUtils.showAdsInter("it_home", activity, new ArcNameAdCallback(this, newList, isCloudAction));
    }

    /**
     * Same gate as configCompress but with no duplicate check. When files are not ready it returns
     * with no message. MultiCallback receives this instance, the paths and 0.
     */
    public void configExtract() {
        if( selectedItems == null
                || selectedItems.isEmpty()) {

            Toast.makeText(activity, R.string.no_files_selected, Toast.LENGTH_SHORT).show();
            return;
        }

        SmartFilePickerDataUtils manager = SmartFilePickerDataUtils.getInstance();
        boolean isReady = manager.isAllFileReady();
        if(isReady) {
            // All file ready here !
            String[] newList = selectedItems.keySet().toArray(new String[0]);
            AdUtils.showAdsInter("it_home", activity, new MultiCallback(this, newList, 0));
        }
    }

    /**
     * isCut is true for move (action 6) and false for copy (action 5). If the picker holds any
     * cloud items, only the local items go on the clipboard, a folder chooser opens with request
     * 1111, and the paste happens later in onCommandResult. Otherwise all selected paths go on the
     * clipboard and the browser performs the copy.
     */
    public void doCopy(boolean isCut) {
        if(selectedItems != null && selectedItems.isEmpty() == false) {
            SmartFilePickerDataUtils manager = SmartFilePickerDataUtils.getInstance();
            Map<String, BaseFileItem> cloudList = manager.getCloudItems();
            if(cloudList != null && cloudList.isEmpty() == false) {
                LinkedHashMap<String, BaseFileItem> localList = manager.getLocalItems();
                if(localList != null && localList.isEmpty() == false) {
                    String[] newList = localList.keySet().toArray(new String[0]);
                    try {
                        ClipboardUtils clipboard = ClipboardUtils.getInstance();
                        clipboard.addNames(null, null, newList, isCut);
                        // The toolbar is shown only when the clipboard actually holds names after
                        // addNames.
                        clipboard.showToolbar = !clipboard.isEmpty();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Choose a destination folder
                Intent intent = new Intent(activity, SelectFileActivity.class);
                intent.putExtra("browseflonly", true);
                intent.putExtra("browsef_hide_action", false);
                // The title is passed as a resource id int, not as a resolved string.
                intent.putExtra("browsetitle", R.string.select_folder);
                // The chooser starts at the external storage root.
                intent.putExtra("browsesrc", Environment.getExternalStorageDirectory().getAbsolutePath());
                activity.startActivityForResult(intent, 1111);
                return;
            }

            // Path taken only when the picker holds no cloud items.
            String[] newList = selectedItems.keySet().toArray(new String[0]);
            try {
                ClipboardUtils clipboard = ClipboardUtils.getInstance();
                clipboard.addNames(null, null, newList, isCut);
                clipboard.showToolbar = !clipboard.isEmpty();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // go to library paste library
            if(activity instanceof  FileBrowserActivity) {
                ((FileBrowserActivity)activity).doCopy();
            } else {
                Intent intent = new Intent(activity, FileBrowserActivity.class);
                intent.putExtra("k_start_filebrowser_copy", true);
                activity.startActivityForResult(intent, K_RESULT_COPY_FILE);
            }

            return;
        }
        // Reached when selectedItems is null or empty.
        Toast.makeText(activity, R.string.no_files_selected, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only shows the confirmation through CmdDelete.askDelete, which receives the activity and not
     * the paths; no file is deleted in this method.
     */
    public void doDelete() {
        if(selectedItems != null && selectedItems.isEmpty() == false) {
            // show dialog confirm to delete
            CmdDelete.askDelete(activity);
            return;
        }
        Toast.makeText(activity, R.string.no_files_selected, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the first path in map order is renamed, even when several items are selected. A path
     * that no longer exists gets an error toast instead of the dialog.
     */
    public void doRename() {
        String path = "";
        if(selectedItems != null && selectedItems.isEmpty() == false) {
            String[] newList = selectedItems.keySet().toArray(new String[0]);
            path = newList[0];
        } else {
            Toast.makeText(activity, R.string.no_files_selected, Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(path) || new File(path).exists() == false) {
            Toast.makeText(activity, R.string.error_rename_file, Toast.LENGTH_SHORT).show();
            return;
        }

        // show dialog rename
        RenameDialog.askRename(activity, path);
    }

    /**
     * Map of selected paths to their items as returned by getPathFilePicker in handlingAction. It
     * is null before that call, and every reader treats null like empty.
     */
    public LinkedHashMap<String, BaseFileItem> selectedItems;
    /**
     * Entry point for picker actions. It refreshes selectedItems, refuses selections above 500
     * with a toast (501 items stop here and log nothing), then dispatches by action code. Each
     * handled code logs its analytics name after the action, even when the action only showed a
     * no-selection toast. Unlisted codes do nothing.
     */
    public void handlingAction(int actionType) {
        //=========================================
        // Handle Action
        //=========================================
        selectedItems = SmartFilePickerDataUtils.getInstance().getPathFilePicker();
        if(selectedItems != null) {
            if(selectedItems.size() > 500) {
                ToastUtils.toastShort(activity, activity.getString(R.string.limited_file_handling));
                return;
            }
        }

        EventBus.getDefault();

        switch (actionType) {
            case 4:
                // Only the first selected path is opened; the picker is then cleaned and event 1
                // posted, while an empty selection just logs.
                if(selectedItems != null && selectedItems.isEmpty() == false) {
                    String[] newList = selectedItems.keySet().toArray(new String[0]);
                    openPathInBrowser(newList[0]);
                    SmartFilePickerDataUtils.getInstance().clean();
                    EventPoster.post(1, EventBus.getDefault());
                }
                AppUtil.logEvent(activity, "smartpicker_openlocal");
                break;
            case 1:
                shareItems();
                AppUtil.logEvent(activity, "smartpicker_share");
                break;
            case 13:
                configExtract();
                AppUtil.logEvent(activity, "smartpicker_extract");
                break;
            case 14:
                configCompress();
                AppUtil.logEvent(activity, "smartpicker_compress");
                break;
            case 12:
                // Passes the selected paths to CmdExtract.doOptExtract with two empty strings and
                // null, then cleans the picker at once without waiting for a result.
                if(selectedItems != null && selectedItems.isEmpty() == false) {
                    String[] newList = selectedItems.keySet().toArray(new String[0]);
                    CmdExtract.doOptExtract(activity, "", "", newList, null);
                    SmartFilePickerDataUtils.getInstance().clean();
                    EventPoster.post(1, EventBus.getDefault());
                } else {
                    Toast.makeText(activity, R.string.no_files_selected, Toast.LENGTH_SHORT).show();
                }
                AppUtil.logEvent(activity, "smartpicker_test");
                break;
            case 11:
                // start activity benchmark
                AzipCore.DataCore benchDataCore = new AzipCore.DataCore();
                Intent intent = new Intent(activity, TaskActivity.class);
                intent.putExtra("cmdoptype", 7);
                intent.putExtra("cmddata", benchDataCore);
                activity.startActivityForResult(intent, 18);
                AppUtil.logEvent(activity, "smartpicker_benchmark");
                break;
            case 10:
                if(selectedItems != null && selectedItems.isEmpty() == false) {
                    // Repair
                    String[] newList = selectedItems.keySet().toArray(new String[0]);
                    // RepairDialog.askRepair gets every selected path; result code 16 later
                    // repairs using selectedItems as it stands then.
                    RepairDialog.askRepair(activity, newList);
                } else {
                    Toast.makeText(activity, R.string.no_files_selected, Toast.LENGTH_SHORT).show();
                }
                AppUtil.logEvent(activity, "smartpicker_repair");
                break;
            case 9:
                showFileInfo();
                AppUtil.logEvent(activity, "smartpicker_detail");
                break;
            case 6:
                doCopy(true);
                AppUtil.logEvent(activity, "smartpicker_move");
                break;
            case 5:
                doCopy(false);
                AppUtil.logEvent(activity, "smartpicker_copy");
                break;
            case 8:
                doDelete();
                AppUtil.logEvent(activity, "smartpicker_delete");
                break;
            case 7:
                doRename();
                AppUtil.logEvent(activity, "smartpicker_rename");
                break;
        }
    }

    /**
     * Passes every selected path to InfoFilesActivity. It then cleans the picker and posts event 1
     * right after starting it, without waiting for that screen to close.
     */
    public void showFileInfo() {
        if(selectedItems != null && selectedItems.isEmpty() == false) {
            // show info
            String[] newList = selectedItems.keySet().toArray(new String[0]);
            InfoFilesActivity.showInfoActivity(activity, newList);

            SmartFilePickerDataUtils.getInstance().clean();

            EventPoster.post(1, EventBus.getDefault());
        } else {
            Toast.makeText(activity, R.string.no_files_selected, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ignored when the host is FileBrowserActivity. An empty destPath is replaced by the parent
     * folder of the first selected path if that file exists, else by "". Example: destPath null
     * and /sdcard/a/b.zip selected first and present gives /sdcard/a. ExFile gets the result
     * first, and only unhandled results reach onCommandResult, whose exceptions are swallowed.
     */
    public void onActionResult(int requestCode, int resultCode, @Nullable Intent data, String destPath) {
        if(activity instanceof FileBrowserActivity) return;

        String curPath = destPath;
        if(curPath == null || TextUtils.isEmpty(curPath)) {
            if(selectedItems != null && selectedItems.isEmpty() == false) {
                String[] newList = selectedItems.keySet().toArray(new String[0]);
                File f = new File(newList[0]);if (f.exists()) {curPath = f.getParent();
                } else {curPath = "";}
            } else {
                curPath = "";
            }
        }
        boolean isHandled = ExFile.onActivityResultByPath(activity, requestCode, resultCode, data, curPath);
        if(isHandled) return;

        try {
            onCommandResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switch on the request code of the finished screen. Several branches clean the picker even
     * when the user cancelled, so a cancelled command still drops the selection.
     */
    public void onCommandResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1: { // compress
                // The command runs only on RESULT_OK with data; the cleanup below runs for any
                // result.
                if(resultCode == Activity.RESULT_OK && data != null) {
                    CmdAddUtils.doOptAdd(activity, data);
                }
                SmartFilePickerDataUtils.getInstance().clean();
                EventPoster.post(1, EventBus.getDefault());
            } break;
            case 2: { // extract
                if(resultCode == Activity.RESULT_OK && data != null) {
                    // Extraction goes to AppUtil.getFolderExtractedDefault() with an empty first
                    // argument.
                    CmdExtract.doOptExtract(activity, "", AppUtil.getFolderExtractedDefault(), data);
                }
                SmartFilePickerDataUtils.getInstance().clean();
                EventPoster.post(1, EventBus.getDefault());
            } break;
            // Any result for code 6 only clears the selection and refreshes listeners.
            case 6: {
                SmartFilePickerDataUtils.getInstance().clean();
                EventPoster.post(1, EventBus.getDefault());
            } break;
            // Result of the folder chooser started by doCopy when cloud items were picked.
            case 1111: {
                SmartFilePickerDataUtils manager = SmartFilePickerDataUtils.getInstance();
                // Cancel or missing data drops the selection and posts event 1.
                if(data == null || resultCode != Activity.RESULT_OK) {
                    manager.clean();
                    EventPoster.post(1, EventBus.getDefault());
                    return;
                }
                // Without a network the method returns before cleaning, so the selection survives
                // for another try.
                if(AppUtil.isNetworkConnected(activity) == false) {
                    ToastUtils.toastShort(activity, R.string.no_network_connection);
                    return;
                }

                // Folder picked in the chooser, used as the paste destination.
                String destPath = data.getStringExtra("browseres");
                manager.getCloudItems();

                LinkedHashMap<String, BaseFileItem> localList = manager.getLocalItems();
                // Paste runs only when local items exist, since only they were put on the
                // clipboard in doCopy.
                if(localList != null && localList.isEmpty() == false) {
                    doPaste(activity, destPath);
                }

                // Reached whether or not a paste happened.
                manager.clean();
                EventPoster.post(1, EventBus.getDefault());
            } break;
            case 4: {
                // Success returns to the library only if the file named by arcname exists. A
                // missing or empty arcname returns with no other action.
                if(resultCode == Activity.RESULT_OK && data != null) {
                    data.getStringExtra("extra_cloud_path");
                    String destPath = data.getStringExtra("arcname");
                    if(destPath == null || TextUtils.isEmpty(destPath)) return;
                    File f = new File(destPath);
                    if (f.exists()) {
                        returnToLibrary(false);
                    }
                }

            } break;
            // Same as code 4 but reads destpath and opens the library tab through
            // returnToLibrary(true).
            case 5: {
                if(resultCode == Activity.RESULT_OK && data != null) {
                    String destPath = data.getStringExtra("destpath");
                    data.getStringExtra("extra_cloud_path");
                    if(TextUtils.isEmpty(destPath)) return;
                    File f = new File(destPath);
                    if (f.exists()) {
                        returnToLibrary(true);
                    }
                }

            } break;
            case 42: {
                // Confirmed deletion runs CmdDelete.doDelete with an empty string; any exception
                // is printed and the selection is not cleaned here.
                if(resultCode == Activity.RESULT_OK) {
                    try {
                        CmdDelete.doDelete(activity, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Not confirmed: the selection is dropped and event 2, not 1, is posted.
                    SmartFilePickerDataUtils.getInstance().clean();
                    EventPoster.post(2, EventBus.getDefault());
                }
            } break;
            case 24: {
                if(resultCode == Activity.RESULT_OK) {
                    // Sharing runs only on RESULT_OK; other results leave the selection unchanged.
                    shareItems();
                }

            } break;
            case 22: {
                // Cancel clears and returns. Any result code other than OK or cancel, or OK
                // without data, does nothing.
                if(resultCode == Activity.RESULT_CANCELED) {
                    SmartFilePickerDataUtils.getInstance().clean();
                    EventPoster.post(1, EventBus.getDefault());
                    return;
                }
                if(resultCode == Activity.RESULT_OK && data != null) {
                    SmartFilePickerDataUtils.getInstance().clean();
                    String oldPath = data.getStringExtra("old_path");
                    String name = data.getStringExtra("fname");
                    // The workspace entry is renamed from old_path to fname, then an
                    // UpdateFileEvent is posted on the default EventBus for any listeners.
                    RenameDialog.renameWorkspaceUtil(oldPath, name);
                    EventBus.getDefault().post(new UpdateFileEvent(oldPath, name));
                    Toast.makeText(activity, R.string.all_rename_successfully, Toast.LENGTH_SHORT).show();
                }
            } break;
            case 20: {
                // Other result codes leave the selection untouched.
                if(resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                    SmartFilePickerDataUtils.getInstance().clean();
                    EventPoster.post(1, EventBus.getDefault());
                }
            } break;
            case 7: {
                // The result code is not checked, so the toolbar is hidden and success is shown
                // for any result.
                ClipboardUtils.getInstance().showToolbar = false;
                Toast.makeText(activity, R.string.all_delete_success, Toast.LENGTH_SHORT).show();
            } break;
            // Repairs the paths still held in selectedItems whatever the result code, then clears
            // the picker and posts event 1.
            case 16: {
                if(selectedItems == null
                        || selectedItems.isEmpty()) {

                    Toast.makeText(activity, R.string.no_files_selected, Toast.LENGTH_SHORT).show();
                    return;
                }
                String[] newList = selectedItems.keySet().toArray(new String[0]);
                RepairDialog.doRepair(activity, newList);

                SmartFilePickerDataUtils.getInstance().clean();
                EventPoster.post(1, EventBus.getDefault());
            } break;
            case 19: {
                if(resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK the folder name comes from the foldername extra and
                    // NewFolderDialog.createFileFolder creates it.
                    String newFolderName = data.getStringExtra("foldername");
                    NewFolderDialog.createFileFolder(activity, newFolderName);
                }
            } break;
            case 17: {
                if(resultCode == Activity.RESULT_OK) {
                    // A null arcname is skipped; a path missing on disk is also skipped inside
                    // openPathInBrowser.
                    String arcPath = data.getStringExtra("arcname");
                    if(arcPath != null) {
                        // open browser
                        openPathInBrowser(arcPath);
                    }
                }
            } break;
            // Request codes not listed above are ignored.
            default: {

            } break;
        }
    }
}

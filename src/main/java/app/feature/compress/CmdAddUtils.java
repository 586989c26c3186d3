/*
 * Builds AzipCore.DataCore compress jobs and hands them to TaskActivity, and checks a selection
 * before the compress screen opens. actionOpAdd and the FileListViewer overload of doOptAdd read
 * the archive options from an Intent's extras, while doContextAdd reads them from the default
 * profile. Each of these puts the job under "cmddata" with "cmdoptype" 1 and starts TaskActivity
 * for request code 4. getArcName either opens CompressActivity directly or first calls
 * getDuplicateItem and stops when two selected paths share a file name.
 */
package app.feature.compress;

import android.app.Activity;
import android.content.Intent;

import app.database.ArchivingOptions;
import app.dialog.ProfilesAddDialog;
import app.feature.archive_more.CompressDuplicateListDialog;
import app.feature.archive_more.ErrorMessageAdapter;
import app.feature.compress.config.GetArcAdvancedFragment;
import app.feature.file_advanced.PathF;
import app.file_browser.adapter.FileListViewer;
import app.presenter.FileBrowserPresenter;
import app.utils.AppUtil;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import azip.master.jni.AzipCore;
import azip.master.jni.ExFile;
import azip.master.jni.TaskActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class CmdAddUtils {
    public static void actionOpAdd(Activity activity, String[] list, @NotNull Intent intent) {
        AzipCore.DataCore data = new AzipCore.DataCore();
        data.separateArc = intent.getBooleanExtra("separc", false);
        data.fileNames = list;
        data.arcName = intent.getStringExtra("arcname");
        data.arcFormat = intent.getIntExtra("arcfmt", 0);
        data.rar4 = intent.getBooleanExtra("rar4", false);
        // When the name has no extension, format 0 gets ".rar" and any other format gets ".zip";
        // for example, arcname "backup" with arcfmt 0 becomes "backup.rar".
        if (PathF.getExt(data.arcName).isEmpty())
            data.arcName = data.arcName + (data.arcFormat == 0 ? ".rar" : ".zip");
        // A name that is not a full path is placed in the default compressed folder, so
        // "backup.rar" ends up inside that folder.
        if (!PathF.isFullPath(data.arcName)) data.arcName = AppUtil.getFolderCompressedDefault() + data.arcName;

        data.password = intent.getCharArrayExtra("respsw");
        String resPasswordStr = intent.getStringExtra("resstr");
        // Header encryption is decided only when both a password and the "resstr" string are
        // present, and it is on when that string contains H; otherwise encryptHeaders keeps its
        // DataCore default.
        if (data.password != null && resPasswordStr != null)
            data.encryptHeaders = resPasswordStr.contains("H");

        data.deleteFiles = intent.getBooleanExtra("delfiles", false);
        data.solid = intent.getBooleanExtra("solid", false);
        // Each missing extra falls back to the literal shown: method 3, dictionary 1048576, and
        // zero for recovery size, volume size and recovery volume count.
        data.compMethod = intent.getIntExtra("compmethod", 3);
        data.dictSize = intent.getIntExtra("dictsize", 1048576);
        data.recoverySize = intent.getIntExtra("rrsize", 0);
        data.volSize = intent.getLongExtra("volsize", 0);
        data.volPause = intent.getBooleanExtra("volpause", false);
        data.recVolNumber = intent.getIntExtra("recvolnum", 0);
        data.testArchived = intent.getBooleanExtra("testarchived", false);
        data.blake2 = intent.getBooleanExtra("useblake2", false);
        data.showTime = intent.getBooleanExtra("showtime", false);
        data.genArcName = intent.getBooleanExtra("genaname", false);
        // The mask is read only when name generation is on; otherwise an empty mask is stored.
        data.generateMask = data.genArcName ? intent.getStringExtra("anamemask") : "";
        data.cmdType = 1;

        // The cloud target is copied only for a positive type, so both the -1 default and 0 leave
        // the job local.
        int cloudType = intent.getIntExtra("extra_cloud_type", -1);
        if (cloudType > 0) {
            data.cloudType = cloudType;
            data.cloudPath = intent.getStringExtra("extra_cloud_path");
        }

        Intent intentCmd = new Intent(activity, TaskActivity.class);
        intentCmd.putExtra("cmdoptype", 1);
        intentCmd.putExtra("cmddata", data);
        // The result comes back to the caller's onActivityResult under request code 4.
        activity.startActivityForResult(intentCmd, 4);
    }

    public static void doContextAdd(Activity activity, String arcName, String[] fileNames) {
        AzipCore.DataCore data = new AzipCore.DataCore();
        data.fileNames = fileNames;
        data.arcName = arcName;

        ArchivingOptions arcOpt = new ArchivingOptions();
        // Options come from the default profile loaded into arcOpt, not from extras, and this path
        // sets no password.
        ProfilesAddDialog.loadDefaultProfile(activity, arcOpt);
        data.arcFormat = arcOpt.arcFormat;
        data.rar4 = arcOpt.rar4;
        data.deleteFiles = arcOpt.delFiles;
        data.solid = arcOpt.solid;
        data.compMethod = arcOpt.compMethod;
        data.dictSize = arcOpt.dictSize;
        // A stored dictionary size of 0 means the format's default, which is given in megabytes
        // and converted here; a default of 4 gives 4 * 1024 * 1024 = 4194304.
        if (data.dictSize == 0) {
            GetArcAdvancedFragment.DictRange dictRange = new GetArcAdvancedFragment.DictRange();
            GetArcAdvancedFragment.getDictRange(dictRange, arcOpt.rar4);
            data.dictSize = dictRange.defaultDictSizeMB * 1024 * 1024;
        }
        data.recoverySize = arcOpt.recoverySize;
        data.volSize = arcOpt.volSize;
        data.volPause = arcOpt.volPause;
        data.recVolNumber = arcOpt.recVolNum;
        data.testArchived = arcOpt.testArchived;
        data.blake2 = arcOpt.blake2;
        data.showTime = arcOpt.showTime;
        data.genArcName = arcOpt.genArcName;
        data.generateMask = data.genArcName ? arcOpt.arcNameMask : "";

        Intent intentCmd = new Intent(activity, TaskActivity.class);
        intentCmd.putExtra("cmdoptype", 1);
        intentCmd.putExtra("cmddata", data);
        activity.startActivityForResult(intentCmd, 4);
    }

    public static void doOptAdd(Activity activity, Intent intent) {
        // The picked paths are the keys of the picker's map, and they go on as the file list
        // together with the same intent extras.
        SmartFilePickerDataUtils smartDataUtils = SmartFilePickerDataUtils.getInstance();
        Set<String> listKey = smartDataUtils.getPathFilePicker().keySet();
        String[] pathFiles = listKey.toArray(new String[0]);
        actionOpAdd(activity, pathFiles, intent);
    }

    public static void doOptAdd(Activity activity, @NotNull FileListViewer flv, @NotNull Intent intent) {
        AzipCore.DataCore data = new AzipCore.DataCore();
        data.separateArc = intent.getBooleanExtra("separc", false);
        // The list comes from the viewer's selection, and the flag passed in is the inverse of
        // separateArc.
        data.fileNames = flv.getSelected(!data.separateArc);
        data.arcName = intent.getStringExtra("arcname");
        data.arcFormat = intent.getIntExtra("arcfmt", 0);
        data.rar4 = intent.getBooleanExtra("rar4", false);
        if (PathF.getExt(data.arcName).isEmpty())
            data.arcName = data.arcName + (data.arcFormat == 0 ? ".rar" : ".zip");
        if (!PathF.isFullPath(data.arcName))
            data.arcName = PathF.addEndSlash(flv.getDir()) + data.arcName;

        data.password = intent.getCharArrayExtra("respsw");
        String respass = intent.getStringExtra("resstr");
        if (data.password != null && respass != null)
            data.encryptHeaders = respass.indexOf('H') >= 0;

        data.deleteFiles = intent.getBooleanExtra("delfiles", false);
        data.solid = intent.getBooleanExtra("solid", false);
        data.compMethod = intent.getIntExtra("compmethod", 3);
        data.dictSize = intent.getIntExtra("dictsize", 1048576);
        data.recoverySize = intent.getIntExtra("rrsize", 0);
        data.volSize = intent.getLongExtra("volsize", 0);
        data.volPause = intent.getBooleanExtra("volpause", false);
        data.recVolNumber = intent.getIntExtra("recvolnum", 0);
        data.testArchived = intent.getBooleanExtra("testarchived", false);
        data.blake2 = intent.getBooleanExtra("useblake2", false);
        data.showTime = intent.getBooleanExtra("showtime", false);
        data.genArcName = intent.getBooleanExtra("genaname", false);
        data.generateMask = data.genArcName ? intent.getStringExtra("anamemask") : "";
        // This path sets neither cmdType nor the cloud fields, so both keep their DataCore
        // defaults.
        Intent intentCmd = new Intent(activity, TaskActivity.class);
        intentCmd.putExtra("cmdoptype", 1);
        intentCmd.putExtra("cmddata", data);
        activity.startActivityForResult(intentCmd, 4);
    }

    /**
     * Skips the duplicate-name check and passes disableDelete straight to the compress screen.
     */
    public static void getArcName(Activity activity, @NotNull String[] names, String destPath, boolean disableDelete) {
        CompressActivity.compress(activity, names, destPath, disableDelete);
    }


    public static void getArcName(Activity activity, @NotNull String[] names, String destPath) {
        List<ErrorMessageAdapter.ErrorItem> listDuplicate = getDuplicateItem(names);
        // Any repeated file name stops the flow and shows the duplicates dialog. Only a selection
        // without repeats opens the compress screen, and deletion is left enabled there.
        if (!listDuplicate.isEmpty()) {
            new CompressDuplicateListDialog(activity, listDuplicate).show();
        } else {
            CompressActivity.compress(activity, names, destPath, false);
        }
    }

    /**
     * Compares only the last path component, so files in different folders can clash: "/a/x.txt",
     * "/b/x.txt" and "/c/y.txt" give one item, x.txt. A name seen three times still appears once,
     * because duplicates is a set. Items carry a name and an icon but no message, and an empty
     * list means no clash.
     */
    public static List<ErrorMessageAdapter.ErrorItem> getDuplicateItem(String[] names) {
        HashSet<String> files = new HashSet<>();
        HashSet<String> duplicates = new HashSet<>();
        for (String itemPath : names) {
            ExFile file = new ExFile(itemPath);
            String itemName = file.getName();
            if (files.contains(itemName)) {
                duplicates.add(itemName);
            } else {
                files.add(itemName);
            }
        }

        List<ErrorMessageAdapter.ErrorItem> list = new ArrayList<>();
        if (!duplicates.isEmpty()) {
            for (String param : duplicates) {
                ErrorMessageAdapter.ErrorItem errorItem = new ErrorMessageAdapter.ErrorItem();
                errorItem.name = param;
                errorItem.thumbRes = AppUtil.getMineTypeIcon(FileBrowserPresenter.getBrowserType(param));
                list.add(errorItem);
            }
        }
        return list;
    }

}

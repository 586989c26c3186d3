/*
 * Prepares and launches archive extraction for a selection of paths. getExtrOpt checks the
 * selection, asks proposeDestPath for a destination and opens ExtractActivity for options.
 * doOptExtract and doContextExtract fill an AzipCore.DataCore with the archive, inner path, file
 * list, destination and flags, then hand it to TaskActivity. The operation type and request code
 * depend on whether an options intent is present. When no single archive is named, doOptExtract
 * expands folders with collectArchives and drops non-first volumes through isNextVolume, so each
 * multi-volume set is queued once.
 */
package app.feature.extract;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.feature.file_advanced.ExternalCard;
import app.feature.file_advanced.PathF;
import app.feature.file_advanced.StrF;
import app.setting.SettingsActivity;
import app.utils.AppUtil;
import app.utils.LogUtils;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import azip.master.jni.AZIPApplication;
import azip.master.jni.AzipCore;
import azip.master.jni.TaskActivity;
import azip.master.jni.utils.SystemF;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.StringHelpers;

import zip.unrar.R;

public class CmdExtract {

    /**
     * Result of proposeDestPath: the folder of the source, the output name without extensions, and
     * the full proposed destination.
     */
    public static class DestPathInfo {
        public String appendName;
        public String curDir;
        public String destPath;
    }

    // True for a non-first volume of a multi-volume archive.
    public static boolean isNextVolume(String str) {
        // Examples: "a.part2.rar" and "a.r00" give true; "a.part01.rar" and "a.7z.001" give false
        // because they are first volumes; "a.rar" matches no pattern and gives false.
        return (str.matches(".*\\.part\\d*\\.rar$") && !str.matches(".*\\.part0*1\\.rar$")) || ((str.matches(".*\\.part\\d*\\.rev$") && !str.matches(".*\\.part0*1\\.rev$")) || str.matches(".*\\.[rR]\\d\\d$") || (str.matches(".*\\.7z\\.\\d*$") && !str.matches(".*\\.7z\\.0*1$")));
    }

    /**
     * Walks the folder recursively and appends the absolute path of every archive it finds to
     * list; an unreadable folder or a non-folder gives a null listing and adds nothing.
     */
    public static void collectArchives(boolean includeRev, File file, List<String> list) {
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                // A symlinked folder is not descended into; it is checked by name like a file.
                if (!file2.isDirectory() || SystemF.isSymlink(file2)) {
                    String absolutePath = file2.getAbsolutePath();
                    // Keeps archive names, plus ".rev" files when includeRev is set, and skips
                    // later volumes so a set is added only by its first part.
                    if ((PathF.isArcName(absolutePath) || (includeRev && PathF.cmpExt(absolutePath, "rev"))) && !isNextVolume(absolutePath)) {
                        list.add(absolutePath);
                    }
                } else {
                    collectArchives(includeRev, file2, list);
                }
            }
        }
    }

    public static void getExtrOpt(Activity activity, String arcName, String[] addNamesZip) {
        getExtrOpt(activity, arcName, addNamesZip, false);
    }

    /**
     * Stops with a toast when nothing is selected; the request code 2 result goes back to the
     * calling activity.
     */
    public static void getExtrOpt(Activity activity, String arcName, String[] addNamesZip, boolean extractArcChild) {
        if (addNamesZip.length == 0) {
            Toast.makeText(activity, R.string.no_files_selected, Toast.LENGTH_SHORT).show();
            return;
        }
        // A lone loose selection must be a folder, have an archive name, or pass
        // AppUtil.isArchiveAvail; anything else is rejected as a bad archive before the options
        // screen opens.
        if (addNamesZip.length == 1 && arcName.isEmpty()) {
            String filepath = addNamesZip[0];
            if (!new File(filepath).isDirectory() && !PathF.isArcName(filepath) && !AppUtil.isArchiveAvail(filepath)) {
                Toast.makeText(activity, String.format(StrF.st(R.string.error_bad_archive), filepath), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Intent intent = new Intent(activity, ExtractActivity.class);
        intent.putExtra("arcname", arcName);
        // Checks writability, and appends the archive name as a subfolder unless the user turned
        // that preference off (it defaults to on).
        DestPathInfo ff = proposeDestPath(activity, arcName, addNamesZip, true,
                SystemF.getSharedPref().getBoolean("prefs_extr_folder_append_name", true));
        intent.putExtra("destpath", ff.destPath);
        intent.putExtra("curdir", ff.curDir);
        intent.putExtra("appendname", ff.appendName);
        intent.putExtra("selnames", addNamesZip);
        // Single-archive mode applies when an archive is named or the only selection is a file; a
        // folder or several items count as a batch.
        intent.putExtra("singlearc", !arcName.isEmpty() || (addNamesZip.length == 1 && !new File(addNamesZip[0]).isDirectory()));
        intent.putExtra("file_child_arc", extractArcChild);
        activity.startActivityForResult(intent, 2);
    }

    /**
     * A null intent means no options screen was used; destination and overwrite flags then stay at
     * their DataCore defaults.
     */
    public static void doOptExtract(Activity activity, String cmdFile, String cmdOpt, String[] addNamesZip, Intent intent) {
        StringBuilder logBuilder = StringHelpers.concatFive("doOptExtract: ", cmdFile, " ", cmdOpt, " ");
        StringBuilder sb = logBuilder.append(addNamesZip.toString());
        LogUtils.logE(sb.toString());
        boolean noOptions = intent == null;
        if (addNamesZip.length == 0 && noOptions && cmdFile.isEmpty()) {
            Toast.makeText(activity, R.string.no_files_selected, Toast.LENGTH_SHORT).show();
            return;
        }
        AzipCore.DataCore dt = new AzipCore.DataCore();
        dt.arcName = cmdFile;
        dt.arcPath = cmdOpt;
        dt.fileNames = addNamesZip;
        // With no archive named, the selection is expanded into a flat list of archives to
        // extract.
        if (cmdFile.isEmpty()) {
            List<String> filelist = new ArrayList<>();
            for (String name : addNamesZip) {
                File file = new File(name);
                if (file.isDirectory()) {
                    // Without options, ".rev" files are collected from folders too.
                    collectArchives(noOptions, file, filelist);
                } else if (addNamesZip.length == 1 || !isNextVolume(name)) {
                    filelist.add(name);
                }
            }
            // Fallback when filtering removed everything: for example, selecting only
            // "a.part2.rar" and "a.part3.rar" filters both, so "a.part2.rar" is used. A first item
            // that is a folder adds nothing.
            if (filelist.isEmpty() && addNamesZip.length > 0) {
                if (!new File(addNamesZip[0]).isDirectory()) {
                    filelist.add(addNamesZip[0]);
                }
            }
            dt.fileNames = filelist.toArray(new String[0]);
        }
        if (!noOptions) {
            dt.destPath = intent.getStringExtra("destpath");
            // Overwrite mode falls back to 63 when the options screen did not send one, the same
            // value doContextExtract uses.
            dt.overwriteMode = intent.getIntExtra("ovrmode", 63);
            dt.keepBroken = intent.getBooleanExtra("keepbrk", false);
            dt.noPath = intent.getBooleanExtra("nopath", false);
            dt.arcToSubfolders = intent.getBooleanExtra("arctosubf", false);
            dt.displayExtracted = intent.getBooleanExtra("dispextr", false);
            int cloudType = intent.getIntExtra("extra_cloud_type", -1);
            // Cloud fields are set only for a positive type; the -1 default and 0 both leave the
            // job local.
            if (cloudType > 0) {
                dt.cloudType = cloudType;
                dt.cloudPath = intent.getStringExtra("extra_cloud_path");
            }
        }
        Intent intent2 = new Intent(activity, TaskActivity.class);
        // Operation type 3 with request 6 is the no-options path; type 2 with request 5 is the
        // options path, shared with doContextExtract.
        intent2.putExtra("cmdoptype", noOptions ? 3 : 2);
        intent2.putExtra("cmddata", dt);
        activity.startActivityForResult(intent2, noOptions ? 6 : 5);
    }

    /**
     * Builds the destination from the archive path, or from the selection when arcName is empty.
     * It may move the destination to the default extract folder or to the external card, then
     * picks the first free name.
     */
    public static DestPathInfo proposeDestPath(Activity activity, String arcName, String[] addNamesZip, boolean checkWritable, boolean appendArcName) {
        DestPathInfo ff = new DestPathInfo();
        boolean single = true;
        if (arcName.isEmpty()) {
            // One item stands in for the archive; if it is a folder, its extension is not stripped
            // later.
            if (addNamesZip.length == 1) {
                arcName = addNamesZip[0];
                single = !new File(addNamesZip[0]).isDirectory();
            } else if (addNamesZip.length > 1) {
                // Several items: the name is built from the first item's parent folder joined with
                // that folder's own name.
                String archstripped = PathF.removeNameFromPath(addNamesZip[0]);
                arcName = PathF.addEndSlash(archstripped) + PathF.pointToName(archstripped);
            }
        }
        // curDir is taken before any relocation below, so it always points at the source location.
        ff.curDir = PathF.removeNameFromPath(arcName);
        SharedPreferences sp = SystemF.getSharedPref();
        String apd = sp.getString("prefs_def_extr_folder", SettingsActivity.getInitExtrFolder());
        if (!apd.isEmpty()) {
            String mode = sp.getString("prefs_def_extr_mode", "");
            File home = AZIPApplication.ctx().getExternalFilesDir(null);
            // "Always" relocates every time; "Temp" relocates only archives under the app's
            // external files folder, and is skipped when that folder is unavailable.
            boolean isPossible = mode.equals("Always")
                    || (home != null && mode.equals("Temp") &&
                        arcName.startsWith(home.getAbsolutePath()));
            if (isPossible) {
                arcName = PathF.addEndSlash(apd) + PathF.pointToName(arcName);
            }
        }
        // An unwritable target falls back to the external card path from ExternalCard, keeping the
        // same name.
        if (checkWritable && !ExternalCard.isPathWritable(arcName)) {
            arcName = PathF.addEndSlash(ExternalCard.getExtCardPath(true)) + PathF.pointToName(arcName);
            ExternalCard.homeUsedInfo(activity);
        }
        String destPath = "";
        // Try the base name, then name~1, name~2, ... until a free path or an existing folder is found.
        for (int i = 0; i < 100; i++) {
            // Example: "/x/a.part1.rar" loses its extension to "/x/a.part1", then the part suffix
            // to "/x/a"; "b.tar.gz" goes to "b.tar" and then "b" below.
            String dest = (single ? PathF.setExt(arcName, null) : arcName).replaceFirst("\\.part\\d*$", "");
            if (dest.endsWith(".tar")) {
                dest = PathF.setExt(dest, null);
            }
            ff.appendName = PathF.pointToName(dest);
            // With appending off, the parent folder is the destination; it normally exists as a
            // folder, so the first try is taken.
            if (!appendArcName) {
                dest = PathF.removeNameFromPath(dest);
            }
            if (i > 0) {
                dest = dest + "~" + i;
            }
            File dst = new File(dest);
            // An existing folder is accepted so output merges into it; only a regular file forces
            // the next "~i" suffix, for example "/x/a" being a file leads to "/x/a~1".
            if (!dst.exists() || dst.isDirectory()) {
                destPath = dest;
                break;
            }
        }
        // Stays empty if all 100 candidates are taken by files.
        ff.destPath = destPath;
        return ff;
    }

    /**
     * Uses the paths currently selected in the smart file picker as the file list.
     */
    public static void doOptExtract(Activity activity, String cmdFile, String cmdOpt, Intent intent) {
        doOptExtract(activity,
                cmdFile,
                cmdOpt,
                SmartFilePickerDataUtils.getInstance().getPathFilePicker().keySet().toArray(new String[0]),
                intent);
    }

    /**
     * Extracts without the options screen: saved option settings are loaded first, then the given
     * archive, paths and destination override them.
     */
    public static void doContextExtract(Activity activity, String arcName, String arcPath, String[] fileNames, String destPath) {
        AzipCore.DataCore dt = new AzipCore.DataCore();
        GetExtrOptActivity.readSavedSettings(dt);
        dt.arcName = arcName;
        dt.arcPath = arcPath;
        dt.fileNames = fileNames;
        dt.destPath = destPath;
        dt.overwriteMode = 63;
        Intent intent = new Intent(activity, TaskActivity.class);
        intent.putExtra("cmdoptype", 2);
        intent.putExtra("cmddata", dt);
        activity.startActivityForResult(intent, 5);
    }
}

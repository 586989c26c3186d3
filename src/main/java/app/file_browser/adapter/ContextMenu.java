/*
 * Provides clipboard and archive-naming helpers for a file list viewer. doCopy records the
 * viewer's selected names in the shared ClipboardUtils instance. Inside an archive it also records
 * the open archive name and the archive directory. doPaste later asks that same instance to paste
 * into the open archive or the current folder. Both helpers catch any exception and only print it.
 * getProposedArcName builds a default archive file name from the selection or the current folder,
 * with an extension taken from the default profile.
 */
package app.file_browser.adapter;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.database.ArchivingOptions;
import app.dialog.ProfilesAddDialog;
import app.feature.file_advanced.PathF;
import app.utils.ClipboardUtils;

import azip.master.jni.AZIPApplication;

import unnamed.StringUtil2;

import zip.unrar.R;

public class ContextMenu {

    public FileListViewer listViewer;
    public AppCompatActivity  activity;

    public ContextMenu(AppCompatActivity activity, FileListViewer listViewer) {

        this.activity = activity;
        this.listViewer = listViewer;
    }

    public static void doCopy(AppCompatActivity  activity, FileListViewer listViewer, boolean move) {

        try {
            ClipboardUtils instance = ClipboardUtils.getInstance();

            String[] sel = listViewer.getSelected(false);

            // An empty selection shows a toast and leaves the clipboard untouched.
            if(sel.length==0) {

                Toast.makeText(activity, R.string.no_files_selected, Toast.LENGTH_SHORT).show();
                return;
            }

            instance.addNames(listViewer.arcMode?listViewer.getArcName():null,
                    listViewer.arcDir,
                    sel, move);

            // The clipboard toolbar stays visible only while the clipboard holds names.
            instance.showToolbar = !instance.isEmpty();

        }catch (Exception e) {
            e.printStackTrace();

        }

    }

    public static void doPaste(AppCompatActivity  activity, FileListViewer listViewer) {

        try {
            ClipboardUtils instance = ClipboardUtils.getInstance();

            // File watching is stopped before pasting and is not restarted in this method.
            listViewer.stopFileWatching();

            if(listViewer.arcMode) {
                // The toolbar is hidden only when paste reports success; if paste returns false,
                // the toolbar stays shown.
                if(instance.paste(activity, listViewer.getArcName(), listViewer.arcDir))
                    instance.showToolbar = false;
            } else {
                if(instance.paste(activity, null, listViewer.curDir))
                    instance.showToolbar = false;
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isArchive(String path) {
        // A path counts as an archive only when the native library loaded without error.
        return AZIPApplication.ctx().libLoadError==false && PathF.isArcName(path);
    }

    public String getProposedArcName() {
        String aname = null, ext="";
        try {
            if (listViewer.getSelectedCount() == 1) {

                String[] sel = listViewer.getSelected(false);
                if (sel.length == 1) {
                    aname = PathF.pointToName(sel[0]);
                }
            }
            // With no single selected name, the current folder's name is used, and "archive" is
            // used when that name is empty.
            if (aname == null) {
                aname = PathF.pointToName(listViewer.curDir);
                if (aname.isEmpty()) {
                    aname = "archive";
                }
            }

            ArchivingOptions options = new ArchivingOptions();
            ProfilesAddDialog.loadDefaultProfile(activity, options);
            // An arcFormat of 0 yields "rar"; any other value yields "zip".
            ext = options.arcFormat==0?"rar":"zip";
        }catch (Exception e) {
            e.printStackTrace();
        }

        // If an exception occurs before the extension is chosen, ext stays empty, so the result
        // ends in a bare dot.
        return StringUtil2.concat(aname, ".", ext);
    }





}

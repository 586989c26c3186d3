/*
 * Holds one process-wide clipboard selection and turns it into a background task when pasted.
 * addNames records the selected names, their source archive and folder if any, and whether the
 * selection is a cut. getPasteTitle renders that state as a menu label. paste picks copy or move,
 * compress, or extract from which side is an archive, fills an AzipCore.DataCore and starts
 * TaskActivity for a result. After a cut is pasted as a copy, move or compression, names is
 * cleared, so isEmpty turns true and the next paste returns false.
 */
package app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import app.database.ArchivingOptions;
import app.dialog.ProfilesAddDialog;
import app.feature.compress.config.GetArcAdvancedFragment;
import app.feature.extract.GetExtrOptActivity;
import app.feature.file_advanced.PathF;
import app.feature.file_advanced.StrF;

import azip.master.jni.AZIPApplication;
import azip.master.jni.AzipCore;
import azip.master.jni.TaskActivity;

import unnamed.MimeUtils;

import zip.unrar.R;

public enum ClipboardUtils {

    /**
     * The single enum constant gives one shared instance, and all its state sits in public mutable
     * fields that any caller can change.
     */
    INSTANCE;

    public static ClipboardUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Null means names are plain file paths; non-null means they are entries inside this archive,
     * which sends paste to the extract branch.
     */
    public String srcArcName = null;
    public String srcArcDir = null;
    public String[] names = null;
    public boolean cut = false;
    public boolean showToolbar = false;


    public void addNames(String srcArcName, String srcArcDir, String[] names, boolean cut) {
        this.srcArcName = srcArcName;
        this.srcArcDir = srcArcDir;
        // An empty array is stored as null so that isEmpty reports nothing to paste.
        if (names.length == 0)
            names = null;
        this.names = names;
        this.cut = cut;
    }


    @SuppressLint("DefaultLocale")
    public String getPasteTitle() {
        String title = StrF.st(R.string.menu_mainctx_paste);
        if (cut)
            title = new StringBuilder(StrF.st(R.string.menu_mainctx_cut))
                    .append(" & ").append(title).toString();
        if (isEmpty()) {
            return title;
        }
        StringBuilder sb = new StringBuilder(MimeUtils.concat(title, "\n"));
        // Archive entries are listed under the archive's line, indented by two spaces; plain files
        // get no indent.
        final String SPACES = srcArcName != null ? "  " : "";
        if (srcArcName != null)
            sb.append("\n").append(PathF.pointToName(srcArcName));
        // Up to four names are listed in full.
        if (names.length <= 4) {
            for (String name : names) {
                sb.append("\n").append(SPACES).append(PathF.pointToName(name));
            }
            return sb.toString();
        }
        // Long lists show the first three names, a count of the skipped ones and the last name
        String t2 = sb.toString();
        StringBuilder sb2 = new StringBuilder(t2);
        for (int i = 0; i < 3; i++)
            sb2.append("\n").append(SPACES).append(PathF.pointToName(names[i]));
        t2 = sb2.toString();
        // With 10 names, names[0] to names[2] are shown, then "... (6)" from 10 - 4, then
        // names[9], so 3 + 6 + 1 accounts for all 10.
        t2 += "\n" + SPACES + String.format("... (%d)", names.length - 4);
        t2 += "\n" + SPACES + PathF.pointToName(names[names.length - 1]);
        return t2;
    }


    public boolean isArcSource() {
        return srcArcName != null;
    }

    public boolean isEmpty() {
        return names == null;
    }

    /**
     * Returns false when the clipboard is empty or both sides are archives; otherwise it starts
     * TaskActivity and the result comes back to the activity with request code 20, 4 or 5,
     * depending on the branch.
     */
    public boolean paste(Activity activity, String arcName ,
                         String dir) {
        if (isEmpty()) {
            return false;
        }
        AzipCore.DataCore data;
        Intent intent;
        // The branch depends on the two archive names: neither set copies or moves, only the
        // destination set compresses, only the source set extracts, and both set is refused.
        if (srcArcName == null && arcName == null) {
            // Plain files into a folder: copy or move
            data = new azip.master.jni.AzipCore.DataCore();
            data.fileNames = names;
            data.destPath = dir;
            data.deleteFiles = cut;
            // data.fileNames keeps the array; only this field is reset, so the moved files can't
            // be pasted a second time.
            if (cut) {
                names = null;
            }
            intent = new Intent(activity, TaskActivity.class);
            intent.putExtra("cmdoptype", 8);
            intent.putExtra("cmddata", data);
            activity.startActivityForResult(intent, 20);
        } else if (srcArcName == null) {
            // Plain files into an archive: compress with the default profile
            ArchivingOptions adata = new ArchivingOptions();
            // adata is filled from the default profile before its fields are copied into data
            // below.
            ProfilesAddDialog.loadDefaultProfile(activity, adata);
            data = new azip.master.jni.AzipCore.DataCore();
            data.fileNames = names;
            data.arcName = arcName;
            data.arcFormat = 0;
            data.arcPath = dir;
            data.deleteFiles = cut;
            if (cut) {
                names = null;
            }
            data.compMethod = adata.compMethod;
            data.dictSize = adata.dictSize;
            // A dictionary size of 0 in the profile falls back to the default for the rar4
            // setting, in bytes: a 4 MB default gives 4 * 1024 * 1024 = 4194304.
            if (data.dictSize == 0) {
                GetArcAdvancedFragment.DictRange dr = new GetArcAdvancedFragment.DictRange();
                GetArcAdvancedFragment.getDictRange(dr, adata.rar4);
                data.dictSize = dr.defaultDictSizeMB * 1024 * 1024;
            }
            data.recoverySize = adata.recoverySize;
            data.testArchived = adata.testArchived;
            data.blake2 = adata.blake2;
            intent = new Intent(activity, TaskActivity.class);
            intent.putExtra("cmdoptype", 1);
            intent.putExtra("cmddata", data);
            activity.startActivityForResult(intent, 4);
        } else {
            // Pasting archive entries into another archive is refused with a toast.
            if (arcName != null) {
                Toast.makeText(AZIPApplication.ctx(),
                        R.string.cannot_paste_arc_to_arc, Toast.LENGTH_LONG).show();
                return false;
            }
            // Archive entries into a folder: extract them
            data = new azip.master.jni.AzipCore.DataCore();
            // Saved extraction settings are read first, so the fields set after this line override
            // them.
            GetExtrOptActivity.readSavedSettings(data);
            data.arcName = srcArcName;
            data.arcPath = srcArcDir;
            data.fileNames = names;
            data.destPath = dir;
            data.overwriteMode = 63;
            intent = new Intent(activity, TaskActivity.class);
            intent.putExtra("cmdoptype", 2);
            intent.putExtra("cmddata", data);
            activity.startActivityForResult(intent, 5);
        }
        return true;
    }


}

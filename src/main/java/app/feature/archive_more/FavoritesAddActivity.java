/*
 * Renames or deletes one saved favorite, kept in shared preferences as two parallel string lists,
 * FavNames and FavLocations, whose entries share an index.
 */
package app.feature.archive_more;

import android.content.SharedPreferences;
import android.text.TextUtils;

import azip.master.jni.utils.SystemF;

import java.util.ArrayList;

public class FavoritesAddActivity {

    public static void changeFavSaved(String path, String newNameFavFile, boolean isDelete) {
        SharedPreferences shPref = SystemF.getSharedPref();
        ArrayList<String> groupNames = SystemF.prefStringsRead(shPref, "FavNames");
        ArrayList<String> groupDirs = SystemF.prefStringsRead(shPref, "FavLocations");
        // Finds the first location equal to path, where TextUtils.equals also matches two nulls;
        // with no match nothing is written.
        int respos = -1;
        for (int i = 0; i < groupDirs.size(); i++) {
            if (TextUtils.equals(path, groupDirs.get(i))) {
                respos = i;
                break;
            }
        }
        if (respos == -1) return;
        if (isDelete) {
            // Both lists lose the same index, so names and locations stay paired; a rename changes
            // only the location entry.
            groupNames.remove(respos);
            groupDirs.remove(respos);
        } else {
            groupDirs.set(respos, newNameFavFile);
        }
        SharedPreferences.Editor shPrefEd = shPref.edit();
        SystemF.prefStringsSave(shPrefEd, "FavNames", groupNames);
        SystemF.prefStringsSave(shPrefEd, "FavLocations", groupDirs);
        shPrefEd.apply();
    }

}

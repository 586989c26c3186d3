package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.ArrayAdapter;

import app.setting.SettingsActivity;

import azip.master.jni.utils.SystemF;

/**
 * Saves the charset of the picked archive name encoding and closes the dialog.
 */
public final class CharsetChoiceListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final ArrayAdapter<String> adapter;

    public CharsetChoiceListener(SettingsActivity activity, ArrayAdapter<String> adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The list shows display names; the preference holds the charset the name maps to.
        String name = adapter.getItem(which);
        String charset = activity.localeNames.get(name);
        SharedPreferences.Editor editor = SystemF.getSharedPref().edit();
        editor.putString("prefs_arc_charset", charset);
        editor.apply();
        dialogInterface.dismiss();
    }
}

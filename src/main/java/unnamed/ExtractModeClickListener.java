/*
 * Handles a pick in the default extract mode dialog: it saves the chosen string to shared
 * preferences, shows it as the summary of the matching settings row, refreshes that row and closes
 * the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.ArrayAdapter;

import app.setting.SettingConfig;
import app.setting.SettingsActivity;

import azip.master.jni.utils.SystemF;

public final class ExtractModeClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final ArrayAdapter arrayAdapter;

    public ExtractModeClickListener(SettingsActivity settingsActivity, ArrayAdapter arrayAdapter) {
        this.activity = settingsActivity;
        this.arrayAdapter = arrayAdapter;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String item = (String) this.arrayAdapter.getItem(i);
        SharedPreferences.Editor editor = SystemF.getSharedPref().edit();
        editor.putString("prefs_def_extr_mode", item);
        // apply writes asynchronously, so the UI update below does not wait for the disk write.
        editor.apply();
        // The extract mode entry is the second row of the paths list.
        ((SettingConfig) this.activity.pathItems.get(1)).setSummary(item);
        this.activity.adapter.notifyItemChanged(1);
        dialogInterface.dismiss();
    }
}

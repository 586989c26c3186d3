/*
 * Stores one int under the given key; apply writes it to disk in the background.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefIntWriter {
    public static void putIntPref(SharedPreferences sharedPreferences, String str, int i) {
        sharedPreferences.edit().putInt(str, i).apply();
    }
}

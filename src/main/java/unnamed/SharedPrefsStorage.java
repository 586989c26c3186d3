/*
 * Hawk Storage kept in the SharedPreferences file Hawk2, opened in private mode. Every value is
 * stored as String.valueOf(value) and read back as a String cast to T, so a null value is stored
 * as the text null. Writes use commit, so each call blocks until the write is done and returns
 * whether it succeeded.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.orhanobut.hawk.Storage;

public final class SharedPrefsStorage implements Storage {
    public final SharedPreferences prefs;

    @Override
    public <T> boolean put(String key, T value) {
        NullChecks.checkNull("key", key);
        return editor().putString(key, String.valueOf(value)).commit();
    }

    public final SharedPreferences.Editor editor() {
        return this.prefs.edit();
    }

    @Override
    public boolean contains(String key) {
        return this.prefs.contains(key);
    }

    @Override
    public long count() {
        // Counts every entry in the file, including ones not written through this class.
        return this.prefs.getAll().size();
    }

    @Override
    public boolean delete(String key) {
        return editor().remove(key).commit();
    }

    @Override
    public boolean deleteAll() {
        return editor().clear().commit();
    }

    @Override
    public <T> T get(String key) {
        // Returns null for a missing key; because the cast is unchecked, a caller expecting a
        // non-String type fails only where the value is used.
        return (T) this.prefs.getString(key, null);
    }

    public SharedPrefsStorage(Context context) {
        this.prefs = context.getSharedPreferences("Hawk2", 0);
    }
}

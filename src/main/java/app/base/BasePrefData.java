/*
 * Typed access to one private SharedPreferences file named at construction. Each setter opens its
 * own editor and calls apply, so readers see the value at once and the disk write happens in the
 * background. put routes a boxed value to the matching typed setter.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class BasePrefData {
    public final SharedPreferences preferences;
    public final Context context;

    public BasePrefData(Context context, String name) {
        this.context = context;
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        // A null value is ignored rather than removing the key. Any type other than Boolean,
        // String, Integer, Long or Float, such as Double, is dropped without notice.
        if (value == null) return;
        if (value instanceof Boolean) {
            putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof String) {
            putString(key, (String) value);
        } else if (value instanceof Integer) {
            putInt(key, ((Integer) value).intValue());
        } else if (value instanceof Long) {
            putLong(key, ((Long) value).longValue());
        } else if (value instanceof Float) {
            putFloat(key, ((Float) value).floatValue());
        }
    }

    /**
     * newValue is unboxed, so it must not be null.
     */
    public void putBoolean(final String key, final Boolean newValue) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, newValue);
        // apply reports no failure. Separate put calls are separate edits, not one atomic batch.
        editor.apply();
    }

    public void putFloat(final String key, final float newValue) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, newValue);
        editor.apply();
    }

    public void putInt(final String key, final int newValue) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, newValue);
        editor.apply();
    }

    public void putLong(final String key, final long newValue) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, newValue);
        editor.apply();
    }

    public void putString(final String key, final String newValue) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, newValue);
        editor.apply();
    }

    public void putStringSet(final String key, final Set<String> value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    /**
     * Removing an absent key changes nothing.
     */
    public void remove(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * defValue is unboxed and must not be null. Reading a key stored under another type throws
     * ClassCastException, as with every getter here.
     */
    public boolean getBoolean(final String key, final Boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public Context getContext() {
        return context;
    }

    public float getFloat(final String key, final float defValue) {
        return preferences.getFloat(key, defValue);
    }

    public int getInt(final String key, final int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(final String key, final long defValue) {
        return preferences.getLong(key, defValue);
    }

    public String getString(final String key, final String defValue) {
        return preferences.getString(key, defValue);
    }

    /**
     * Treat the returned set as read-only: change a copy and store it with putStringSet.
     */
    public Set<String> getStringSet(final String key, final Set<String> defValue) {
        return preferences.getStringSet(key, defValue);
    }

    public SharedPreferences pref() {
        return preferences;
    }
}

/*
 * Wraps the "ads_config_pre" SharedPreferences file as a process-wide singleton with typed put and
 * get calls, and AdsInventoryManager stores placement JSON and remote flags here. Each write opens
 * its own editor and calls apply, so reads see the value at once while the disk write happens in
 * the background.
 */
package com.prirara.ad.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import unnamed.MimeUtils;

public class AdsConfigPreferences implements IConfig {

  public SharedPreferences preferences;
  public static AdsConfigPreferences instance;

  @SuppressLint("CommitPrefEdits")
  public AdsConfigPreferences(Context mContext) {
    // Mode 0x0000 is Context.MODE_PRIVATE.
    preferences = mContext.getSharedPreferences("ads_config_pre", 0x0000);
    SharedPreferences.Editor editor = preferences.edit();
  }

  /**
   * The first Context passed creates the instance; later calls return it and ignore their
   * argument.
   */
  public static AdsConfigPreferences getInstance(Context mContext) {
    if (instance == null) {
      synchronized (AdsConfigPreferences.class) {
        instance = new AdsConfigPreferences(mContext);
      }
    }
    return instance;
  }

  /**
   * Dispatches on the runtime type of data; null and any other type, such as Double or a Set,
   * store nothing. Example: put("cap", 3) autoboxes to Integer and goes to putInt.
   */
  public void put(String key, Object data) {
    if (data == null) {
      return;
    }

    if (data instanceof Boolean) {
      putBoolean(key, (Boolean) data);
    } else if (data instanceof String) {
      putString(key, (String) data);
    } else if (data instanceof Integer) {
      putInt(key, (Integer) data);
    } else if (data instanceof Long) {
      putLong(key, (Long) data);
    } else if (data instanceof Float) {
      putFloat(key, (Float) data);
    }
  }

  public void putString(final String name, final String newValue) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString(name, newValue);
    editor.apply();
  }


  public void putStringSet(final String name, final Set<String> values) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putStringSet(name, values);
    editor.apply();
  }


  public void putBoolean(final String name, final Boolean newValue) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean(name, newValue);
    editor.apply();
  }


  public void putLong(final String name, final long newValue) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putLong(name, newValue);
    editor.apply();
  }

  public void putInt(final String name, final int newValue) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putInt(name, newValue);
    editor.apply();

  }

  public void putFloat(final String name, final float newValue) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putFloat(name, newValue);
    editor.apply();
  }

  /*
   * GETTER
   * */
  public String getString(final String key, final String def) {
    return preferences.getString(key, def);
  }

  public Set<String> getStringSet(final String key, final Set<String> def) {
    return preferences.getStringSet(key, def);
  }

  /**
   * def is unboxed, so the caller must pass a non-null default.
   */
  public boolean getBoolean(final String key, final Boolean def) {
    return preferences.getBoolean(key, def);
  }

  public long getLong(final String key, final long def) {
    return preferences.getLong(key, def);
  }

  public int getInt(final String key, final int def) {
    return preferences.getInt(key, def);
  }

  public float getFloat(final String key, final float def) {
    return preferences.getFloat(key, def);
  }


  /**
   * Writes under "capping_" plus netWork, e.g. "capping_admob".
   */
  public void putTimeCapping(String netWork, long time) {
    putLong("capping_" + netWork, time);
  }

  /**
   * Reads the stored time under the key MimeUtils.concat builds from "capping_" and keyPlacement;
   * the int timeCapShow is widened to long and returned when the key is absent.
   */
  public long getTimeCapping(String keyPlacement, int timeCapShow) {
    return getLong(MimeUtils.concat("capping_", keyPlacement), timeCapShow);
  }

  /**
   * Removing a key that is not stored changes nothing.
   */
  public void remove(String key) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.remove(key);
    editor.apply();
  }
}

/*
 * Distributes a remote JSON config object: the "sources" entry goes to AppSourceHelper's
 * list_sources preference, and every other top-level key is stored in Hawk under its own name. A
 * parse failure or a failing put is only printed, and keys written before it stay stored.
 */
package com.prirara.ad.config;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;

import java.util.Iterator;

import org.json.JSONObject;

public class AdOnlineConfig {

  public static volatile AdOnlineConfig instance;

  public static AdOnlineConfig get() {
    if (instance == null) {
      instance = new AdOnlineConfig();
    }
    return instance;
  }

  public void fetchConfigOnline(String config) {
    try {
      if (!TextUtils.isEmpty(config)) {
        JSONObject json = new JSONObject(config);
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
          String value = it.next();
          // The "sources" value is stored as its toString text, which
          // AppSourceHelper.isAllowSourceLoad later splits on commas.
          if (value.equals("sources")) {
            AppSourceHelper.getInstance().putSourceOnline(json.get(value).toString());
            continue;
          }

          Hawk.put(value, json.get(value));
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}

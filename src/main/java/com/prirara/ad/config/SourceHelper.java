/*
 * Reads the Play install referrer and stores its utm_source and utm_medium values in a private
 * preferences file, along with the time of the last successful read. A single shared instance is
 * created lazily from the context held by AdConfigManager. check() opens a referrer client whose
 * asynchronous callback parses the referrer, writes the preferences, then calls endConnection(),
 * which releases the client and clears the shared referrerClient field. putSourceOnline stores a
 * caller-supplied source list in the same preferences file.
 */
package com.prirara.ad.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.prirara.ad.AdConfigManager;

import java.util.HashMap;

public class SourceHelper {
  /**
   * Set lazily by getInstance; it is public, so other code can also replace it directly.
   */
  public static SourceHelper instance;
  public final Context context;
  public final SharedPreferences prefs;
  /**
   * Assigned in check() and read later from the asynchronous setup callback; endConnection() sets
   * it back to null.
   */
  public InstallReferrerClient referrerClient;

  public SourceHelper(Context context) {
    this.context = context;
    prefs = context.getSharedPreferences("GSTEP_source_pref", Context.MODE_PRIVATE);
  }

  /**
   * Synchronized so that concurrent first calls build only one instance. AdConfigManager must
   * already hold a context, because the constructor calls getSharedPreferences on it.
   */
  public static synchronized SourceHelper getInstance() {
    if (instance == null) {
      instance = new SourceHelper(AdConfigManager.getInstance().getContext());
    }
    return instance;
  }

  /**
   * Returns true without checking any condition.
   */
  public boolean isAllowLoadAd() {
    return true;
  }

  public void check() {
    if (context == null) return;
    // Re-read the install referrer at most once every 80 days
    if (System.currentTimeMillis() - prefs.getLong("time_log", 0) < 80 * 24 * 3600 * 1000L) {
      return;
    }
    // A missing time_log defaults to 0, so the first call always proceeds. time_log is written
    // only after an OK response, so a failed attempt is retried on the next call.
    referrerClient = InstallReferrerClient.newBuilder(context).build();
    referrerClient.startConnection(new InstallReferrerStateListener() {
      @Override
      public void onInstallReferrerSetupFinished(int responseCode) {
        switch (responseCode) {
          case InstallReferrerClient.InstallReferrerResponse.OK:
            try {
              ReferrerDetails response = referrerClient.getInstallReferrer();
              if (response == null) return;
              String referrerUrl = response.getInstallReferrer();
              String source = "";
              String medium = "";
              // If the referrer string is null, split throws and the outer catch leaves source and
              // medium empty, but time_log is still stamped below.
              try {
                // "utm_source=abc&utm_medium=cpc" yields source "abc" and medium "cpc". A pair
                // with nothing after "=" (such as "a=") or with no "=" throws on arr2[1] and is
                // skipped. For "a=b=c", only "b" is kept. Later duplicates overwrite earlier ones,
                // and values are not URL-decoded.
                String[] arr = referrerUrl.split("&");
                HashMap<String, String> map = new HashMap<>();
                for (String s : arr) {
                  try {
                    String[] arr2 = s.split("=");
                    map.put(arr2[0], arr2[1]);
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }
                if (map.containsKey("utm_source")) {
                  source = map.get("utm_source");
                }
                if (map.containsKey("utm_medium")) {
                  medium = map.get("utm_medium");
                }
              } catch (Exception e) {
                e.printStackTrace();
              }

              // An empty value leaves any previously stored source or medium in place rather than
              // clearing it.
              if (!TextUtils.isEmpty(source)) {
                prefs.edit().putString("app_source", source).apply();
              }

              if (!TextUtils.isEmpty(medium)) {
                prefs.edit().putString("medium", medium).apply();
              }

              // Stamped even when neither utm key was present, which starts a new 80-day wait.
              prefs.edit().putLong("time_log", System.currentTimeMillis()).apply();

            } catch (Exception e) {
              e.printStackTrace();
            } finally {
              try {
                // Ends the connection once the read is done.
                endConnection();
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
            break;
          default:
            // Any non-OK response closes the client without stamping time_log, so the next check()
            // tries again.
            endConnection();
            break;
        }
      }

      @Override
      public void onInstallReferrerServiceDisconnected() {
      }
    });
  }

  /**
   * Ends the current referrer connection, if there is one, and nulls the field so a later check()
   * starts from a new client.
   */
  public void endConnection() {
    try {
      if (referrerClient != null) {
        referrerClient.endConnection();
      }
      referrerClient = null;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns true only when the reported installer matches one of the two listed package names. A
   * null installer, or any exception, gives false.
   */
  public boolean isInstallFromGooglePlay() {
    boolean result = false;
    try {
      String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
      if (installer != null) {
        if (installer.equals("com.google.market") || installer.equals("com.android.vending")) {
          result = true;
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Returns true without checking any condition.
   */
  public boolean isAllowSourceLoad() {
    return true;
  }

  /**
   * Overwrites list_sources with the given string as it is; write errors are printed and
   * swallowed.
   */
  public void putSourceOnline(String listSources) {
    try {
      prefs.edit().putString("list_sources", listSources).apply();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}

/*
 * Static helpers shared across the app. They cover notification sound, clipboard, CPU and memory
 * estimates, locale and theme checks, font scaling, and a JSON-encoded string list kept in default
 * SharedPreferences. The prefStrings methods work as a group: read decodes the stored JSON array,
 * save encodes one, append keeps a most-recent-first list of bounded length, and remove drops one
 * entry. The last three methods rely on getSharedPref().
 */
package azip.master.jni.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.RingtoneManager;
import android.preference.PreferenceManager;
import android.widget.TextView;

import azip.master.jni.AZIPApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;

@SuppressWarnings("WeakerAccess")
public class SystemF {
    public static void alarm() {
        // Plays the default notification sound only when the "prefs_sound" preference is on.
        // Failures are logged and not rethrown.
        if (getSharedPref().getBoolean("prefs_sound", false)) {
            try {
                AZIPApplication app = AZIPApplication.ctx();
                RingtoneManager.getRingtone(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void copyToClipboard(final String text) {
        try {
            AZIPApplication app = AZIPApplication.ctx();

            ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                // The clip label is the first 10 characters of the text at most. An empty string
                // gives an empty label.
                ClipData clip = ClipData.newPlainText(text.substring(0, Math.min(10, text.length())), text);
                clipboard.setPrimaryClip(clip);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getCpuNumber() {
        int guess1 = 0;
        try {
            File cpuInfo = new File("/sys/devices/system/cpu");
            File[] cpuList = cpuInfo.listFiles();
            int count = cpuList != null ? cpuList.length : 0;
            for (int i = 0; i < count; i++) {
                try {
                    String assumedCpuFile = cpuList[i].getName();
                    // Counts entries named cpu followed by digits only. With cpu0 to cpu7 plus
                    // cpufreq present, the count is 8.
                    if (assumedCpuFile.matches("cpu[0-9]+")) guess1++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
        // Takes the larger of the sysfs count and the runtime count, and never returns below 1.
        int guess2 = Math.max(guess1, Runtime.getRuntime().availableProcessors());
        return guess2 > 0 ? guess2 : 1;
    }

    @SuppressLint({"ObsoleteSdkInt", "WrongConstant"})
    public static long getFreeMem() {
        ActivityManager.MemoryInfo i = new ActivityManager.MemoryInfo();
        Object systemService = AZIPApplication.ctx().getSystemService(Context.ACTIVITY_SERVICE);
        Objects.requireNonNull((ActivityManager) systemService).getMemoryInfo(i);
        // Estimates usable memory as total memory minus the low-memory threshold. The result is
        // floored at 64 MiB (67,108,864 bytes).
        long assumed_used = (i.totalMem - i.threshold);
        return assumed_used < 64 * 1024 * 1024 ? 64 * 1024 * 1024L : assumed_used;
    }


    public static String[] getLocales() {
        Locale[] locales = Locale.getAvailableLocales();
        ArrayList<String> list = new ArrayList<>();
        for (Locale l : locales) {
            // Gives one display-language name per available locale, in the default locale's
            // language. Several locales can share a language, so the array may contain repeats.
            list.add(l.getDisplayLanguage());
        }
        return list.toArray(new String[0]);
    }

    public static boolean isLightTheme() {
        String prefs_theme = SystemF.getSharedPref().getString("prefs_theme", "");
        return prefs_theme.equals("HoloLight") || prefs_theme.equals("Light");
    }


    /**
     * Most-recent-first list. For a stored list ["a","b","c"], appending "b" with size 2 saves
     * ["b","a"]. The entry moves to the front and the tail is cut. A negative size makes subList
     * throw.
     */
    public static void prefStringsAppend(String cfg_key, String config_str, int size) {
        SharedPreferences preferences = SystemF.getSharedPref();

        ArrayList<String> arrstrings = prefStringsRead(preferences, cfg_key);

        arrstrings.remove(config_str);
        arrstrings.add(0, config_str);

        List<String> saved_entries = arrstrings.size() > size ? arrstrings.subList(0, size) : arrstrings;
        SharedPreferences.Editor edit = preferences.edit();

        prefStringsSave(edit, cfg_key, saved_entries);

        edit.apply();
    }

    public static void prefStringsSave(SharedPreferences.Editor edit, String cfg_key, List<String> arrstrings) {
        edit.putString(cfg_key, new JSONArray(arrstrings).toString());
    }

    /**
     * Stored JSON that cannot be parsed is logged, and the method returns the entries read so far,
     * or an empty list. It never returns null.
     */
    public static ArrayList<String> prefStringsRead(SharedPreferences preferences, String cfg_key) {
        ArrayList<String> basicStrings = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(preferences.getString(cfg_key, "[]"));

            for (int i = 0; i < jsonArray.length(); i++) {
                String config_str = jsonArray.getString(i);
                basicStrings.add(config_str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return basicStrings;
    }

    /**
     * Only stages the change on the caller's editor. The caller must apply or commit it.
     */
    public static void prefStringsRemove(SharedPreferences preferences, SharedPreferences.Editor edit, String cfg_key, String edit_value) {
        ArrayList<String> basicStrings = prefStringsRead(preferences, cfg_key);

        basicStrings.remove(edit_value);

        // Removes only the first matching entry, because ArrayList.remove(Object) stops there.
        edit.putString(cfg_key, new JSONArray(basicStrings).toString());
    }

    public static void scaleFont(Context context, TextView tv) {
        // read prefs_fontsize
        int ps = 0;

        try {
            // The preference is a signed sp offset stored as a string. A value that is not a
            // number leaves it at 0, which means no change.
            ps = Integer.parseInt(getSharedPref().getString("prefs_fontsize", "0"));
        } catch (NumberFormatException ignore) { // pass
        }

        if (ps != 0 && tv != null) {
            // Converts the current pixel size to sp and adds the offset. For example, 28 px at
            // scaledDensity 2 is 14 sp, and with ps = 2 the new size is 16 sp. A result of 0 or
            // below is ignored.
            float ns = tv.getTextSize() / context.getResources().getDisplayMetrics().scaledDensity + ps;

            if (ns > 0) {
                tv.setTextSize(ns);
            }
        }
    }

    public static void setLocale(Activity context, String lang) {
        Locale locale;
        // "pt_BR" becomes language "pt" with country "BR", while "en" becomes a language-only
        // locale. Parts after the second are ignored.
        String[] sp = lang.split("_");
        if (sp.length < 2)
            locale = new Locale(lang);
        else
            locale = new Locale(sp[0], sp[1]);

        // Changes the JVM default locale as well as the resources of the activity's base context.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getBaseContext().getResources().updateConfiguration(config,
                context.getBaseContext().getResources().getDisplayMetrics());
    }

    public static SharedPreferences getSharedPref() {
        return PreferenceManager.getDefaultSharedPreferences(AZIPApplication.ctx());
    }

    public static boolean isPathWritable(String path) {
        return new File(path).canWrite();
    }

    public static boolean isRTL() {
        // Checks only the first character of the default locale's display name. Any directionality
        // other than left-to-right counts as RTL.
        return Character.getDirectionality(java.util.Locale.getDefault().getDisplayName().charAt(0)) != Character.DIRECTIONALITY_LEFT_TO_RIGHT;
    }

    public static boolean isSymlink(File file) {
        boolean result;
        try {
            // The absolute and canonical paths also differ for paths with "." or ".." segments. If
            // resolution throws, the file is reported as not a symlink.
            result = !file.getAbsolutePath().equals(file.getCanonicalPath());
        } catch (IOException e) {
            result = false;
        }
        return result;
    }
}

/*
 * Holds a fixed table of supported language codes and their native names, in insertion order,
 * shared through a lazily created singleton. getDefaultLangCode maps the device locale onto that
 * table and falls back to English. getLanguageName turns a code into a display name.
 */
package app.setting.language;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Locale;

public class LanguageHandle {
    /**
     * volatile so that the double-checked locking in instance() hands other threads a fully
     * constructed object.
     */
    public static volatile LanguageHandle instance;

    public final LinkedHashMap languages = new LinkedHashMap();

    public LanguageHandle() {
        languages.put("en", "English");
        languages.put("de", "Deutsch");
        languages.put("es", "Español");
        languages.put("fr", "Français");
        languages.put("in", "Indonesia");
        languages.put("it", "Italiano");
        languages.put("ja", "日本語");
        languages.put("ko", "한국어");
        languages.put("pt", "Português");
        languages.put("ru", "P\u0443\u0441\u0441\u043a\u0438\u0439");
        languages.put("tr", "Türkçe");
        languages.put("vi", "Tiếng Việt");
    }

    public static LanguageHandle instance() {
        if (instance == null) {
            synchronized (LanguageHandle.class) {
                if (instance == null) {
                    instance = new LanguageHandle();
                }
            }
        }
        return instance;
    }

    public String getDefaultLangCode() {
        String defaultLangCode;
        String preLangCode = Locale.getDefault().getLanguage();
        // The table keys Indonesian as "in", so a device reporting "id" is remapped first; a
        // locale such as "zh" is not in the table and yields "en".
        if (TextUtils.equals(preLangCode, "id")) {
            preLangCode = "in";
        }

        if(!TextUtils.isEmpty(preLangCode) && languages.containsKey(preLangCode)){
            defaultLangCode = preLangCode;
        }
        else{
            defaultLangCode = "en";
        }
        return defaultLangCode;
    }

    public String getLanguageName(String code) {
        // Codes outside the table are named by Locale in their own language; null, empty and table
        // codes go to the map lookup, so null returns null.
        if (!TextUtils.isEmpty(code) && !languages.containsKey(code)) {
            Locale locale = new Locale(code);
            return locale.getDisplayLanguage(locale);
        } else {
            return (String) languages.get(code);
        }
    }
}

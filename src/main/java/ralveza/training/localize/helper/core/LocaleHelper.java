package ralveza.training.localize.helper.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Stores the locale picked in LocaleHelperActivity and applies it to contexts. Nothing stored means
 * the system locale.
 */
public class LocaleHelper {

    public static final String PREFS_NAME = "locale_helper_prefs";
    public static final String KEY_LANGUAGE = "key_language";
    public static final String KEY_COUNTRY = "key_country";

    public static volatile LocaleHelper instance;

    public interface OnLocaleChangeListener {
        void onLocaleChanged();
    }

    public static LocaleHelper getInstance() {
        if (instance == null) {
            synchronized (LocaleHelper.class) {
                if (instance == null) {
                    instance = new LocaleHelper();
                }
            }
        }
        return instance;
    }

    public SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored locale, or the system default when none has been stored yet.
     */
    public Locale getLocale(Context context) {
        SharedPreferences preferences = getPreferences(context);
        String language = preferences.getString(KEY_LANGUAGE, null);
        if (TextUtils.isEmpty(language)) {
            return Locale.getDefault();
        }
        return new Locale(language, preferences.getString(KEY_COUNTRY, ""));
    }

    /**
     * Stores the locale when it differs from the current one, sets it on the context's resources
     * and returns a context configured with it.
     */
    public Context applyLocale(Context context, Locale locale) {
        if (!locale.equals(getLocale(context))) {
            getPreferences(context).edit()
                    .putString(KEY_LANGUAGE, locale.getLanguage())
                    .putString(KEY_COUNTRY, locale.getCountry())
                    .apply();
        }
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    /**
     * The name of the current language in that language, for example "Deutsch".
     */
    public String getCurrentDisplayLanguage(Context context) {
        Locale locale = getLocale(context);
        String name = locale.getDisplayLanguage(locale);
        if (TextUtils.isEmpty(name)) return name;
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }
}

/*
 * Provides one shared activity delegate that resolves and applies the LocaleHelper locale to an
 * activity's base context, and switches an activity's locale at runtime.
 */
package ralveza.training.localize.helper.core;

import android.app.Activity;
import android.content.Context;

import java.util.Locale;

public class LocaleHelperActivityDelegateImpl implements LocaleHelperActivityDelegate {

    public static volatile LocaleHelperActivityDelegateImpl instance;


    public LocaleHelperActivityDelegateImpl() {
        Locale.getDefault();
    }

    /**
     * Double-checked locking on the volatile field gives one instance even with concurrent first
     * calls.
     */
    public static LocaleHelperActivityDelegateImpl getInstance() {
        if (instance == null) {
            synchronized (LocaleHelperActivityDelegateImpl.class) {
                if (instance == null) {
                    instance = new LocaleHelperActivityDelegateImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void setLocale(Activity activity, Locale locale) {
        LocaleHelper.getInstance().applyLocale(activity, locale);
        // Recreating makes the activity rebuild its views so resources reload in the newly applied
        // locale.
        activity.recreate();
    }

    @Override
    public Context attachBaseContext(Context context) {
        // Wrap the base context with the locale resolved by LocaleHelper
        LocaleHelper instance = LocaleHelper.getInstance();
        return instance.applyLocale(context, instance.getLocale(context));
    }


}
